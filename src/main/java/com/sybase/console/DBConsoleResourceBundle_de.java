/*
 * Supplies German text for the keys of the base DBConsoleResourceBundle. ResourceBundle chooses it
 * when the requested locale's language is German. Lookups of keys it lacks continue to the base
 * bundle through the parent chain, so a key spelled differently here quietly shows the English
 * text instead of failing.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * The _de suffix links this class to the base class under ResourceBundle's naming scheme; renaming
 * it breaks that match and German locales fall back to English.
 */
public class DBConsoleResourceBundle_de extends ListResourceBundle
{

  /**
   * Returns the shared static table for ListResourceBundle to index.
   */
  public Object[][] getContents ()
  {
	return contents;
  }

  static final Object[][] contents =
  {
	  { "dbconsole.console", "Konsole" },
    
    // Default command line syntax message

	  { "commandLineHelp",
		  "Syntax: DBConsole [Parameter]\n\n"
		  + "    Verbindungsoptionen:\n"
		  + "        -c \"Verbindungszeichenfolge\"\n"
		  + "        -dataSource ODBC-Datenquellenname\n"
		  + "        -host Datenbankserverrechnername\n"
		  + "        -jConnect\n"
		  + "        -ODBC\n"
		  + "        -port Portnummer\n\n" },

	  // Completion
	  { "OK Button", "OK" },
	  { "OK description", "Verarbeitet die Eingaben und führt Standardaktionen durch, z.B. Schließen des Dialogfelds" },
	  { "Cancel Button", "Abbrechen" },
	  { "Cancel description", "Bricht den aktuellen Vorgang ab und schließt das Dialogfeld" },
	  { "Error Message Title", "Fehler" },

	  // About Dialog information
	  { "aboutdialog.title", "Info über Adaptive Server Anywhere-Konsole" },
	  { "aboutdialog.version", "Sybase Adaptive Server Anywhere-Konsolenversion " },
	  { "aboutdialog.trademark", "Copyright \u00A9 1989-2003, Sybase Inc. "
		+ "Teil-Copyright 2003, iAnywhere Solutions Inc. "
		+ "Alle Rechte vorbehalten. Alle unver- öffentlichten Rechte vorbehalten. Diese "
		+ "Software enthält vertrauliche und vom Geschäftsgeheimnis "
		+ "erfasste Informationen von iAnywhere Solutions Inc. Use, duplication, or disclosure "
		+ "of the software and documentation by the U.S. Government is "
		+ "subject to restrictions set forth in a license agreement between "
		+ "the Government and iAnywhere Solutions, Inc. or other written agreement "
		+ "specifying the Government's rights to use the software and any "
		+ "applicable FAR provisions, for example, FAR 52.227-19.\n\n"
    + "Dieses Produkt enthält von RSA Security, Inc. lizenzierten Code. "
    + "Teile sind von IBM lizenziert und verfügbar unter http://oss.software.ibm.com/icu4j/."},
    
	  { "aboutdialog.copyright1", "" },
	  { "aboutdialog.copyright2", "" },
	  { "aboutdialog.address", "Example Corp., 1 Example Way, Sampletown, XX 00000, USA" },

      // Commands configuration panel information
     
	  { "configure.disableNewConnection", "&Neue Verbindungen deaktivieren" },
    { "configure.requestLevelLogging", "Protokollierung auf &Anforderungsebene aktivieren" },
	  { "configure.rememberLastStatement", "&Letzte Anweisung merken" },
	  { "configure.shutdownTime", "&Zeit bis zur Trennung eines nicht aktiven Clients (Sekunden):" },
	  { "configure.quittingTime", "B&eendigungszeit" },
	  { "configure.currentTime", "Aktuelle Zeit:" },
	  { "configure.defaultQuittingTime", "Keine" },
	  
	  { "customizer.property.error", "In die folgende Datei kann nicht geschrieben werden:\n{0}\n\nDie Änderungen an den Eigenschaften werden nicht gespeichert." },
	  { "customizer.property.error.title", "Fehler beim Speichern der Eigenschaften" },

	  // DBConsoleFrame
	  { "dbconsoleframe.title", "Adaptive Server Anywhere-Konsole" },
	  { "dbconsoleframe.disconnectSelectedConnectionMenuItem", "Trennen" },
	  { "dbconsoleframe.customizeMenuItem", "&Optionen..." },
	  { "dbconsoleframe.exitMenuItem", "&Beenden" },
	  { "dbconsoleframe.refreshMenuItem", "&Aktualisieren" },
	  { "dbconsoleframe.checkForUpdates", "&Updates suchen" },
	  { "dbconsoleframe.aboutMenuItem", "&Info über Adaptive Server Anywhere-Konsole" },
	  { "dbconsoleframe.fileMenu", "&Datei" },
	  { "dbconsoleframe.customizeToolTip", "Monitor konfigurieren" },
	  { "dbconsoleframe.exitToolTip", "Monitorsitzung beenden" },
	  { "dbconsoleframe.commandMenu", "&Befehl" },
	  { "dbconsoleframe.refreshToolTip", "Anzeige aktualisieren" },
	  { "dbconsoleframe.serverStatisticsToolTip", "Serverstatistiken anzeigen" },

	  { "dbconsoleframe.helpMenu", "&Hilfe" },
	  { "dbconsoleframe.checkForUpdatesToolTip", "Aktuellere Version von SQL Anywhere Studio suchen" },
	  { "dbconsoleframe.aboutToolTip", "Info über Adaptive Server Anywhere-Konsole" },
	  { "dbconsoleframe.connections", "Verbindungen:" },
	  { "dbconsoleframe.messages", "Meldungen:" },
	  { "dbconsoleframe.Properties", "Eigenschaften:" },
	  { "dbconsoleframe.copy", "Kopieren" },
    { "dbconsoleframe.selectAll", "Alles markieren" },
	  { "dbconsoleframe.errorAddendum",
		"Automatische Aktualisierung der Daten wurde angehalten, benutzen Sie 'Aktualisieren' (F5), um das automatische Aktualisieren neu zu starten." },
    
	  { "dbconsoleframe.connectMenuItem", "&Verbinden..." },
	  { "dbconsoleframe.connectTip", "Mit einem ASA-Server verbinden" },
	  { "dbconsoleframe.disconnectMenuItem", "&Trennen" },
	  { "dbconsoleframe.disconnectTip", "Verbindung mit einem ASA-Server trennen" },
	  // LogFileOptions dialog
	  { "logfileoptions.title", "Optionen für die Logdatei" },
	  { "logfileoptions.logMessages", "Meldungen in einer Datei &protokollieren" },
	  { "logfileoptions.browse", "D&urchsuchen..." },
	  { "logfileoptions.selectNewLogFile", "Neue Logdatei wählen" },
  };
}
