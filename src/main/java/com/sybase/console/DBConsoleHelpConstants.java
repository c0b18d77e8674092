package com.sybase.console;

/**
 * Help constants for DBConsole.
 * 
 */
interface DBConsoleHelpConstants
{
  /**
   * DBMA Help filename.
   */
  public static final String DBCONSOLE_HELP_FILE = "dbma";


  /**
   * Help Topic constants.
   */
	/*-----------------------------
	 * Help badge Keys
     * DBCONSOLE_HELP_FILE
     *-----------------------------
     */
  public static final String HELP_DBCONSOLE_CUSTOMIZATION = "HELP_DBCONSOLE_CUSTOMIZATION";
 }
