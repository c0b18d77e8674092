package com.sybase.util;

import java.io.File;

import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * Stand-in for the maker's file filter: only the filter that accepts every file.
 */
public class SybFileFilter extends FileFilter
{
  public static SybFileFilter getAllFilesFilter()
  {
    return new SybFileFilter();
  }

  public boolean accept(File f)
  {
    return true;
  }

  public String getDescription()
  {
    return UIManager.getString("FileChooser.acceptAllFileFilterText");
  }
}
