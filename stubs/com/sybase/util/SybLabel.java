package com.sybase.util;

import javax.swing.JLabel;

/**
 * Stand-in for the maker's label: a JLabel that takes the letter after & as its mnemonic.
 */
public class SybLabel extends JLabel
{
  public SybLabel(String text)
  {
    super(text);
  }

  public void setText(String text)
  {
    super.setText(UIUtils.removeMnemonic(text));
    setDisplayedMnemonic(UIUtils.getMnemonic(text));
  }
}
