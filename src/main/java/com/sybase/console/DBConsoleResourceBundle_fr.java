/*
 * Supplies French text for the keys of the base DBConsoleResourceBundle. ResourceBundle chooses it
 * when the requested locale's language is French, and lookups of keys absent here continue to the
 * base bundle. The message shown when the preferences file cannot be written is formatted with
 * MessageFormat, so its apostrophe is doubled. The dialog title beside it is passed as plain text
 * and keeps a single apostrophe.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * The _fr suffix ties this class to the base name under ResourceBundle's naming rules.
 */
public class DBConsoleResourceBundle_fr extends ListResourceBundle
{

  /**
   * Returns the static table itself for ListResourceBundle to build its lookup from.
   */
  public Object[][] getContents ()
  {
	return contents;
  }

  /**
   * In customizer.property.error, "d''écrire" becomes "d'écrire" after formatting, because
   * MessageFormat reads two single quotes as one literal quote. A lone quote there would start
   * quoted text and stop {0} from being replaced by the file path. customizer.property.error.title
   * goes straight to the dialog in store(), so a doubled quote there would show as two quotes.
   * Other strings here keep single apostrophes, so they lose them if passed through MessageFormat
   * as they are. Accented letters are typed literally, so the source encoding must match what the
   * compiler expects.
   */
  static final Object[][] contents =
  {
	  { "dbconsole.console", "Console" },
    
    // Default command line syntax message

	  { "commandLineHelp",
		  "Syntaxe : DBConsole [options]\n\n"
		  + "    Options de connexion :\n"
		  + "        -c \"ChaîneConnexion\"\n"
		  + "        -dataSource NomSourceDonnéesODBC\n"
		  + "        -host NomMachineServeurBasededonnées\n"
		  + "        -jConnect\n"
		  + "        -ODBC\n"
		  + "        -port NuméroPort\n\n" },

	  // Completion
	  { "OK Button", "OK" },
	  { "OK description", "Traite les données entrées et effectue n'importe quelle action par défaut, telle que la fermeture d'une boîte de dialogue" },
	  { "Cancel Button", "Annuler" },
	  { "Cancel description", "Annule l'opération en cours et ferme la boîte de dialogue" },
	  { "Error Message Title", "Erreur" },

	  // About Dialog information
	  { "aboutdialog.title", "A propos de la console Adaptive Server Anywhere" },
	  { "aboutdialog.version", "Version de la console Sybase Adaptive Server Anywhere " },
	  { "aboutdialog.trademark", "Copyright \u00A9 1989-2003, Sybase, Inc. "
		+ "Copyright partiel 2003, iAnywhere Solutions, Inc. "
		+ "Tous droits réservés. Tous droits non publiés réservés. "
    + "Ce logiciel contient des informations confidentielles "
		+ "d'iAnywhere Solutions, Inc. Use, duplication, or disclosure of the software and "
		+ "documentation by the U.S. Government is subject to restrictions "
		+ "set forth in a license agreement between the Government and "
		+ "iAnywhere Solutions, Inc. or other written agreement specifying the "
		+ "Government's rights to use the software and any applicable FAR "
		+ "provisions, for example, FAR 52.227-19\n\n"
		+ "Ce produit contient du code soumis au contrat de licence de "
		+ "RSA Security, Inc. Certaines parties sous licence IBM sont "
		+ "disponibles sur le site http://oss.software.ibm.com/icu4j/."},

	  { "aboutdialog.copyright1", "" },
	  { "aboutdialog.copyright2", "" },
	  { "aboutdialog.address", "Example Corp., 1 Example Way, Sampletown, XX 00000, USA" },

      // Commands configuration panel information
     
	  { "configure.disableNewConnection", "&Désactiver les nouvelles connexions" },
    { "configure.requestLevelLogging", "Activer la journalisation de niveau &requête" },
	  { "configure.rememberLastStatement", "Mémoriser la dernière &instruction" },
	  { "configure.shutdownTime", "&Temps d'arrêt du client en veille (secondes):" },
	  { "configure.quittingTime", "&Heure de fin" },
	  { "configure.currentTime", "Heure courante :" },
	  { "configure.defaultQuittingTime", "aucun" },
	  
	  { "customizer.property.error", "Impossible d''écrire dans le fichier :\n{0}\n\nLes modifications de propriétés ne seront pas enregistrées." },
	  { "customizer.property.error.title", "Erreur lors de l'enregistrement des propriétés" },

	  // DBConsoleFrame
	  { "dbconsoleframe.title", "Console Adaptive Server Anywhere" },
	  { "dbconsoleframe.disconnectSelectedConnectionMenuItem", "Déconnecter" },
	  { "dbconsoleframe.customizeMenuItem", "&Options..." },
	  { "dbconsoleframe.exitMenuItem", "&Quitter" },
	  { "dbconsoleframe.refreshMenuItem", "Actua&liser" },
	  { "dbconsoleframe.checkForUpdates", "&Mises à jour disponibles" },
	  { "dbconsoleframe.aboutMenuItem", "&A propos de la console Adaptive Server Anywhere" },
	  { "dbconsoleframe.fileMenu", "&Fichier" },
	  { "dbconsoleframe.customizeToolTip", "Configure le moniteur" },
	  { "dbconsoleframe.exitToolTip", "Termine cette session du moniteur" },
	  { "dbconsoleframe.commandMenu", "Co&mmande" },
	  { "dbconsoleframe.refreshToolTip", "Actualise l'affichage" },
	  { "dbconsoleframe.serverStatisticsToolTip", "Affiche les statistiques du serveur" },

	  { "dbconsoleframe.helpMenu", "&Aide" },
	  { "dbconsoleframe.checkForUpdatesToolTip", "Mises à jour disponibles pour cette version de SQL Anywhere Studio" },
	  { "dbconsoleframe.aboutToolTip", "A propos de la console Adaptive Server Anywhere" },
	  { "dbconsoleframe.connections", "Connexions :" },
	  { "dbconsoleframe.messages", "Messages :" },
	  { "dbconsoleframe.Properties", "Propriétés :" },
	  { "dbconsoleframe.copy", "Copie" },
    { "dbconsoleframe.selectAll", "Sélectionner tout" },
	  { "dbconsoleframe.errorAddendum",
		"La mise à jour automatique des informations s'est interrompue, utilisez la fonction d'actualisation (F5) pour relancer la mise à jour automatique." },
    
	  { "dbconsoleframe.connectMenuItem", "&Connecter..." },
	  { "dbconsoleframe.connectTip", "Connecte à un serveur ASA" },
	  { "dbconsoleframe.disconnectMenuItem", "&Déconnecter" },
	  { "dbconsoleframe.disconnectTip", "Déconnecte du serveur ASA" },
	  // LogFileOptions dialog
	  { "logfileoptions.title", "Options du fichier journal" },
	  { "logfileoptions.logMessages", "Consi&gner les messages dans un fichier" },
	  { "logfileoptions.browse", "Pa&rcourir..." },
	  { "logfileoptions.selectNewLogFile", "Sélectionnez le nouveau journal de transactions" }
  };
}
