package com.sybase.util;

import javax.swing.JButton;

/**
 * Stand-in for the maker's button: a JButton that takes the letter after & as its mnemonic.
 */
public class SybButton extends JButton
{
  public void setText(String text)
  {
    super.setText(UIUtils.removeMnemonic(text));
    setMnemonic(UIUtils.getMnemonic(text));
  }
}
