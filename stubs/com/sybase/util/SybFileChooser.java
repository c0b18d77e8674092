package com.sybase.util;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Stand-in for the maker's file chooser, over JFileChooser. The number given to the constructor
 * names the caller's chooser in the maker's library; it changes nothing here.
 */
public class SybFileChooser
{
  public SybFileChooser(int id)
  {
  }

  public void setTitle(String title)
  {
    _chooser.setDialogTitle(title);
  }

  public void setFilters(SybFileFilter[] filters, int selected)
  {
    _chooser.resetChoosableFileFilters();
    _chooser.setAcceptAllFileFilterUsed(false);
    for(int i = 0; i < filters.length; i++)
    {
      _chooser.addChoosableFileFilter(filters[i]);
    }
    _chooser.setFileFilter(filters[selected]);
  }

  /**
   * Shows the chooser over the parent, starting at the file when it is not null.
   * @return true when the user picked a file
   */
  public boolean showDialog(Component parent, String approveText, File file)
  {
    if(file != null)
    {
      _chooser.setSelectedFile(file);
    }
    return _chooser.showDialog(parent, approveText) == JFileChooser.APPROVE_OPTION;
  }

  public File getSelectedFile()
  {
    return _chooser.getSelectedFile();
  }

  private JFileChooser _chooser = new JFileChooser();
}
