package com.sybase.util;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

/**
 * Stand-in for the maker's UI utility class: only the members that the console calls.
 */
public class UIUtils
{
  /**
   * The screen's usable area, without task bars and docks.
   */
  public static Rectangle getWorkArea()
  {
    return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
  }

  /**
   * The text without the & that marks its mnemonic letter.
   */
  public static String removeMnemonic(String text)
  {
    int i = mnemonicIndex(text);
    return i < 0 ? text : new StringBuffer(text.substring(0, i - 1)).append(text.substring(i)).toString();
  }

  /**
   * The letter that follows the &, or 0 where there is none.
   */
  public static char getMnemonic(String text)
  {
    int i = mnemonicIndex(text);
    return i < 0 ? 0 : text.charAt(i);
  }

  private static int mnemonicIndex(String text)
  {
    int i = text == null ? -1 : text.indexOf('&');
    return (i < 0 || i + 1 >= text.length()) ? -1 : i + 1;
  }
}
