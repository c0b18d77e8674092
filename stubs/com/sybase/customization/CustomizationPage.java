package com.sybase.customization;

import java.awt.Component;

/**
 * Stand-in for the maker's interface: a tab of an options dialog, as the dialog calls it.
 */
public interface CustomizationPage
{
  /** Shows the page's help (F1). */
  void showHelp();

  /** Moves a help window that is already showing to the page's help. */
  void updateHelp();

  Component getComponent();

  /** Loads the current settings into the page, when the dialog opens. */
  void initialize();

  /** Checks the page on OK; the dialog closes only when this returns true. */
  boolean validateChanges();

  String getTitle();

  /** Releases the page, when the dialog closes. */
  void destroy();
}
