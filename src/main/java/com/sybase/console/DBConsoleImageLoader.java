/*
 * Loads console icons through the shared ImageLoader, passing this class as the reference class
 * and forwarding the mode unchanged.
 */
package com.sybase.console;

import com.sybase.util.ImageLoader;

import java.awt.Image;

import javax.swing.ImageIcon;

public class DBConsoleImageLoader extends ImageLoader
{
	public static final String CONSOLE = "console";

	public static ImageIcon getImageIcon(String imageName, int mode)
	{
    return ImageLoader.getImageIcon(DBConsoleImageLoader.class, imageName, mode);
  }

	public static Image getImage(String imageName, int mode)
	{
    return ImageLoader.getImage(DBConsoleImageLoader.class, imageName, mode);
  }
}
