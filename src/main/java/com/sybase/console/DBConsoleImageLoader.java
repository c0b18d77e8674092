package com.sybase.console;

import com.sybase.util.ImageLoader;

import java.awt.Image;

import javax.swing.ImageIcon;

public class DBConsoleImageLoader extends ImageLoader
{
	public static final String CONSOLE = "console";

	public static ImageIcon getImageIcon(String imageName, int mode)
	{
    Class cl_ = imageLoaderClass;
    if (cl_ == null)
    {
      cl_ = classForName("com.sybase.console.DBConsoleImageLoader");
      imageLoaderClass = cl_;
    }
    return ImageLoader.getImageIcon(cl_, imageName, mode);
  }

	public static Image getImage(String imageName, int mode)
	{
    Class cl_ = imageLoaderClass;
    if (cl_ == null)
    {
      cl_ = classForName("com.sybase.console.DBConsoleImageLoader");
      imageLoaderClass = cl_;
    }
    return ImageLoader.getImage(cl_, imageName, mode);
  }

  private static Class classForName(String clName_)
  {
    try
    {
      return Class.forName(clName_);
    }
    catch (ClassNotFoundException exc)
    {
      String msg_ = exc.getMessage();
      throw new NoClassDefFoundError(msg_);
    }
  }
  
  private static Class imageLoaderClass;
}
