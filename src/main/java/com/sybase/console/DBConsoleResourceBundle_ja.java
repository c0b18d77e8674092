/*
 * Supplies the Japanese text of the console's user interface as a ListResourceBundle: one fixed
 * table of key/value pairs covering the command-line usage text, the shared dialog buttons, the
 * about dialog, the configuration options, the main window's menus, labels and tool tips, and the
 * log file options dialog. ResourceBundle lookup picks this class for a Japanese locale because
 * its name is a base name followed by the _ja suffix. Any key not found here is searched for in
 * the parent bundle for the less specific locale. getContents hands the static table to the
 * library, which reads it once to build its key map.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * The class has to stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively from its name; a non-public class or a
 * constructor taking arguments would make the lookup skip it.
 */
public class DBConsoleResourceBundle_ja extends ListResourceBundle
{ 

    /**
     * ListResourceBundle calls this itself on the first lookup, not the console code. Every row
     * must be a String key followed by a non-null value, or the library throws while building its
     * map.
     */
    public Object[][] getContents()
    {
        // The library puts the rows into its map in table order, so if a key were ever listed
        // twice the later row would replace the earlier one.
        return contents;
	}           

	/**
	 * Keys are matched exactly and with case, so dbconsoleframe.Properties, with its capital P,
	 * has to be requested with that spelling. The zh_CN bundle lists the same keys in the same
	 * order. Values keep the literal newlines of the usage text, the {0} token in the property
	 * error message, the parenthesised ampersand letters on menu labels and the trailing space of
	 * the version label, so edits have to keep them for the code that reads these values. The
	 * usage text is built with + from string literals, so it is one compile-time constant. The
	 * comma after the last row is legal in a Java array initializer.
	 */
	static final Object[][] contents =
    {
        	{ "dbconsole.console",
        		"コンソール" },
        	{ "commandLineHelp",
        		"使用法 : DBConsole [オプション]\n\n" +
        		"    接続オプション :\n" +
        		"        -c \"connectionString\"\n" +
        		"        -dataSource odbcDataSourceName\n" +
        		"        -host databaseServerMachineName\n" +
                "        -jConnect\n" +
        		"        -ODBC\n" +
        		"        -port portNumber\n\n"
        	},
        	{ "OK Button",
        		"OK" 
        	},
        	{ "OK description",
               	"入力内容を処理し、ダイアログを閉じるなどデフォルトのアクションを行う"
        	},
        	{ "Cancel Button",
        		"キャンセル"
        	},
        	{ "Cancel description",
               	"現在の処理を取り消し、ダイアログを閉じる"
        	},
        	{ "Error Message Title",
        		"エラー" 
        	},
        	{ "aboutdialog.title",
        		"Adaptive Server Anywhere コンソールのバージョン情報"
        	},
        	{ "aboutdialog.version",
        		"Sybase Adaptive Server Anywhere コンソール・バージョン "
        	},
        	{ "aboutdialog.trademark",
        		"Copyright © 1989-2004, Sybase, Inc. Portions Copyrighted 2004, iAnywhere Solutions, Inc. All rights reserved. All unpublished rights reserved. This software contains confidential and trade secret information of iAnywhere Solutions, Inc. Use, duplication, or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and iAnywhere Solutions, Inc. or other written agreement specifying the Government's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19" + 
        		"\n\n" +
        		"This product includes code licensed from RSA Security, Inc.  Some portions licensed from IBM are available at http://oss.software.ibm.com/icu4j/."
        	},
        	{ "aboutdialog.copyright1",
        		""
        	},
        	{ "aboutdialog.copyright2",
        		""
        	},
        	{ "aboutdialog.address",
        		"Example Software, Inc., 100 Example Drive, Springfield, 00000, USA"
        	},
           	{ "configure.disableNewConnection",
           		"新しい接続を禁止(&D)" 
           	},
           	{ "configure.requestLevelLogging",
           		"要求レベルのロギングを可能にする(&E)" 
           	},
           	{ "configure.rememberLastStatement",
           		"最後の文を記憶(&L)"
           	},
           	{ "configure.shutdownTime",
           		"アイドル・クライアントのシャットダウン時間 (秒)(&I) :" 
           	},
           	{ "configure.quittingTime", 
           		"終了時間(&Q)" 
           	},
        	{ "configure.currentTime",
        		"現在の時刻 :" 
        	},    
        	{ "configure.defaultQuittingTime",
        		"なし" 
        	},
           	{ "customizer.property.error",
           		"ファイルに書き込めません : \n{0}\n\nプロパティの変更は保存されません。" 
           	},
           	{ "customizer.property.error.title",
           		"プロパティの保存エラー"
           	},
           	{ "dbconsoleframe.title",
           		"Adaptive Server Anywhere コンソール" 
           	},
           	{ "dbconsoleframe.disconnectSelectedConnectionMenuItem",
           		"切断" 
           	},
           	{ "dbconsoleframe.customizeMenuItem",
           		"オプション(&O)..."
           	},
           	{ "dbconsoleframe.exitMenuItem",
           		"終了(&X)" 
           	},
           	{ "dbconsoleframe.refreshMenuItem",
           		"再表示(&R)" 
           	}, 		
           	{ "dbconsoleframe.checkForUpdates",
           		"更新のチェック(&C)"
           	},
           	{ "dbconsoleframe.aboutMenuItem",
           		"Adaptive Server Anywhere コンソールのバージョン情報(&A)" 
           	},
           	{ "dbconsoleframe.fileMenu",
           		"ファイル(&F)" 
           	},        	
           	{ "dbconsoleframe.customizeToolTip",
           		"モニタの設定"
           	},
           	{ "dbconsoleframe.exitToolTip",
           		"このモニタ・セッションを終了" 
           	},
           	{ "dbconsoleframe.commandMenu",
           		"コマンド(&C)"
           	},
           	{ "dbconsoleframe.refreshToolTip",
           		"表示内容の再表示"
           	},
           	{ "dbconsoleframe.serverStatisticsToolTip",
           		"サーバ統計情報の表示" 
           	},
           	{ "dbconsoleframe.helpMenu",
           		"ヘルプ(&H)"
           	},
           	{ "dbconsoleframe.checkForUpdatesToolTip",
              	"このバージョンの SQL Anywhere Studio の更新をチェックする"
           	},
           	{ "dbconsoleframe.aboutToolTip",
              	"Adaptive Server Anywhere コンソールのバージョン情報"
           	},          	
           	{ "dbconsoleframe.connections",
               	"接続 :"
           	},
           	{ "dbconsoleframe.messages", 
               	"メッセージ :" 
           	},
           	{ "dbconsoleframe.Properties",
               	"プロパティ :"
           	},
           	{ "dbconsoleframe.copy",
               	"コピー"
           	},
           	{ "dbconsoleframe.selectAll",
                "すべて選択"
           	},
           	{ "dbconsoleframe.errorAddendum", 
               	"情報の自動更新が停止しました。自動更新を再開するには再表示 (F5) を使用してください。"
           	},
           	{ "dbconsoleframe.connectMenuItem",
           		"接続(&C)..." 
           	},
           	{ "dbconsoleframe.connectTip", 
               "ASA サーバに接続"
           	},
           	{ "dbconsoleframe.disconnectMenuItem", 
               "切断(&D)" 
           	},
           	{ "dbconsoleframe.disconnectTip",
               "ASA サーバから切断"
           	},
           	{ "logfileoptions.title",
           		"ログ・ファイルのオプション"
           	},
           	{ "logfileoptions.logMessages",
               	"メッセージをファイルへログ(&O)"
           	},
           	{ "logfileoptions.browse",
               	"参照(&B)..."
           	},
           	{ "logfileoptions.selectNewLogFile", 
               	"新しいログ・ファイルの選択"
           	},
        };
}
