package com.sybase.util;

import java.io.PrintStream;

import javax.swing.JFrame;

/**
 * Stand-in for the maker's interface: what an application tells ExceptionHandler about itself.
 */
public interface ExceptionHandlerClient
{
  boolean useGUI();

  void printApplicationInformation(PrintStream stream);

  String getDefaultFileName();

  JFrame getParent();

  String getDialogTitle();

  String getContactInformation();
}
