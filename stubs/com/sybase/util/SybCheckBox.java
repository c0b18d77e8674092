package com.sybase.util;

import javax.swing.JCheckBox;

/**
 * Stand-in for the maker's check box: a JCheckBox that takes the letter after & as its mnemonic.
 */
public class SybCheckBox extends JCheckBox
{
  public SybCheckBox()
  {
    super();
  }

  public SybCheckBox(String text)
  {
    super(text);
  }

  public void setText(String text)
  {
    super.setText(UIUtils.removeMnemonic(text));
    setMnemonic(UIUtils.getMnemonic(text));
  }
}
