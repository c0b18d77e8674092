/*
 * Supplies the English text for the console's labels, menus, tooltips, dialogs and command-line
 * help as a key/value table that Java's ResourceBundle lookup reads through getContents(). As the
 * class with the base name, it is the parent of the _de and _fr bundles. It therefore answers for
 * any locale that has no class of its own, and for any key a localized table leaves out. The text
 * under customizer.property.error is formatted by DBConsoleProperties.store() with MessageFormat,
 * which replaces {0} with the preferences file path.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a two-element array: the String key first, then the value returned for
 * it.
 */
public class DBConsoleResourceBundle extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this to build its lookup table. It returns the static array itself
   * rather than a copy, so the rows are the same objects any code in this package reads through
   * contents.
   */
  public Object[][] getContents ()
  {
	return contents;
  }

  /**
   * Keys are matched exactly, including case and spaces, as in "OK Button" and
   * "dbconsoleframe.Properties". The localized bundles must use the same spellings or their text
   * is never picked. Text that goes through MessageFormat must write a literal apostrophe as two
   * single quotes, because a lone single quote starts quoted text there.
   */
  static final Object[][] contents =
  {
	  { "dbconsole.console", "Console" },
	 
    // Default command line syntax message
	  { "commandLineHelp",
		  "Usage: DBConsole [options]\n\n"
		  + "    Connection options:\n"
		  + "        -c \"connectionString\"\n"
		  + "        -dataSource odbcDataSourceName\n"
		  + "        -host databaseServerMachineName\n"
		  + "        -jConnect\n"
		  + "        -ODBC\n"
		  + "        -port portNumber\n\n" },

	  // Completion
	  { "OK Button", "OK" },
	  { "OK description", "Processes your input and does any default action, such as closing the dialog" },
	  { "Cancel Button", "Cancel" },
	  { "Cancel description", "Cancel the current operation and close the dialog" },
	  { "Error Message Title", "Error" },

	  // About Dialog information
	  { "aboutdialog.title", "About Adaptive Server Anywhere Console" },
	  { "aboutdialog.version", "Sybase Adaptive Server Anywhere Console Version " },
	  { "aboutdialog.trademark", "Copyright \u00A9 1989-2004, Sybase, Inc. "
		+ "Portions Copyrighted 2001, iAnywhere Solutions, Inc. "
		+ "All rights reserved. All unpublished rights reserved. This "
		+ "software contains confidential and trade secret information "
		+ "of iAnywhere Solutions, Inc. Use, duplication, or disclosure "
		+ "of the software and documentation by the U.S. Government is "
		+ "subject to restrictions set forth in a license agreement between "
		+ "the Government and iAnywhere Solutions, Inc. or other written agreement "
		+ "specifying the Government's rights to use the software and any "
		+ "applicable FAR provisions, for example, FAR 52.227-19.\n\n"
		+ "This product includes code licensed from RSA Security, Inc.  "
		+ "Some portions licensed from IBM are available at "
		+ "http://oss.software.ibm.com/icu4j/." },
	  { "aboutdialog.copyright1", "" },
	  { "aboutdialog.copyright2", "" },
	  { "aboutdialog.address", "Example Corp., 1 Example Way, Sampletown, XX 00000, USA" },

      // Commands configuration panel information
     
	  { "configure.disableNewConnection", "&Disable new connections" },
    { "configure.requestLevelLogging", "Enable &request-level logging" },
	  { "configure.rememberLastStatement", "Remember &last statement" },
	  { "configure.shutdownTime", "&Idle client shutdown time (seconds):" },
	  { "configure.quittingTime", "&Quitting time" },
	  { "configure.currentTime", "Current time:" },
	  { "configure.defaultQuittingTime", "none" },

	  // Customizer
	  {"customizer.property.error", "Unable to write to the file:\n{0}\n\nProperty changes will not be saved." },
	  {"customizer.property.error.title", "Error Saving Properties" },

	  // DBConsoleFrame
	  { "dbconsoleframe.title", "Adaptive Server Anywhere Console" },
	  { "dbconsoleframe.disconnectSelectedConnectionMenuItem", "Disconnect" },
	  { "dbconsoleframe.customizeMenuItem", "&Options..." },
	  { "dbconsoleframe.exitMenuItem", "E&xit" },
	  { "dbconsoleframe.refreshMenuItem", "&Refresh" },
	  { "dbconsoleframe.checkForUpdates", "&Check For Updates" },
	  { "dbconsoleframe.aboutMenuItem", "&About Adaptive Server Anywhere Console" },
	  { "dbconsoleframe.fileMenu", "&File" },
	  { "dbconsoleframe.customizeToolTip", "Configure the monitor" },
	  { "dbconsoleframe.exitToolTip", "End this monitor session" },
	  { "dbconsoleframe.commandMenu", "&Command" },
	  { "dbconsoleframe.refreshToolTip", "Refresh the display" },
	  { "dbconsoleframe.serverStatisticsToolTip", "Display server statistics" },
    
	  { "dbconsoleframe.helpMenu", "&Help" },
	  { "dbconsoleframe.checkForUpdatesToolTip", "Check for updates to this version of SQL Anywhere Studio" },
	  { "dbconsoleframe.aboutToolTip", "About Adaptive Server Anywhere Console" },
	  { "dbconsoleframe.connections", "Connections:" },
	  { "dbconsoleframe.messages", "Messages:" },
	  { "dbconsoleframe.Properties", "Properties:" },
	  { "dbconsoleframe.copy", "Copy" },
    { "dbconsoleframe.selectAll", "Select All" },
	  { "dbconsoleframe.errorAddendum",
		"Auto updating of information has stopped, use refresh (F5) to restart auto updating." },

	  { "dbconsoleframe.connectMenuItem", "&Connect..." },
	  { "dbconsoleframe.connectTip", "Connect to an ASA server" },
	  { "dbconsoleframe.disconnectMenuItem", "&Disconnect" },
	  { "dbconsoleframe.disconnectTip", "Disconnect from the ASA server" },
	  // LogFileOptions dialog
	  { "logfileoptions.title", "Log File Options" },
	  { "logfileoptions.logMessages", "L&og messages to file" },
	  { "logfileoptions.browse", "&Browse..." },
	  { "logfileoptions.selectNewLogFile", "Select new log file" }
  };
}
