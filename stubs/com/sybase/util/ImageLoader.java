package com.sybase.util;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Stand-in for the maker's image loader. An image is read as a resource beside the class: its
 * name followed by the size in pixels that the mode gives, as in console16.png.
 */
public class ImageLoader
{
  public static ImageIcon getImageIcon(Class cl, String imageName, int mode)
  {
    URL url = cl.getResource(imageName + mode + ".png");
    return url == null ? null : new ImageIcon(url);
  }

  public static Image getImage(Class cl, String imageName, int mode)
  {
    ImageIcon icon = getImageIcon(cl, imageName, mode);
    return icon == null ? null : icon.getImage();
  }
}
