/*
 * Supplies the Simplified Chinese text of the console's user interface as a ListResourceBundle,
 * with the same keys in the same order as the Japanese bundle. Lookup picks this class for a
 * locale whose language is zh and country is CN, matching the _zh_CN suffix. A request for another
 * Chinese locale, such as zh_TW, does not reach it, and falls back through zh to the base bundle.
 * A key missing here falls back to the zh bundle and then to the base bundle, so gaps do not fail
 * as long as a parent defines the key.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * Like every bundle class, this one has to stay public with a public no-argument constructor so
 * that ResourceBundle.getBundle can create it reflectively by name.
 */
public class DBConsoleResourceBundle_zh_CN extends ListResourceBundle
{ 

    /**
     * This is called once per bundle instance by ListResourceBundle when the first key is looked
     * up; callers use getString or getObject on the bundle instead.
     */
    public Object[][] getContents()
    {
        // The table is returned as is. A null key or value in any row would only surface as an
        // exception at that first lookup, not when the class loads.
        return contents;
	}           

	/**
	 * Each row is a two-element array whose first element must be a String key. Menu labels end
	 * with an ampersand letter in parentheses, such as 文件(&F), which has to stay in that form. The
	 * property error message carries a {0} token that has to survive translation. The about dialog
	 * keys hold the same legal text as the Japanese bundle, partly left in English. The usage text
	 * is concatenated from string literals with embedded newlines into one constant value.
	 */
	static final Object[][] contents =
    {
        	{ "dbconsole.console",
        		"控制台" },
        	{ "commandLineHelp",
        		"用法: DBConsole [选项]\n\n" +
        		"    连接选项:\n" +
        		"        -c \"连接参数\"\n" +
        		"        -dataSource DSN\n" +
        		"        -host 数据库服务器机器名\n" +
        		"        -jConnect\n" +
        		"        -ODBC\n" +
        		"        -port 端口号\n\n"
        	},
        	{ "OK Button",
        		"确定" 
        	},
        	{ "OK description",
               	"处理您的输入并执行缺省操作，例如关闭对话框"
        	},
        	{ "Cancel Button",
        		"取消"
        	},
        	{ "Cancel description",
               	"取消当前操作并关闭对话框"
        	},
        	{ "Error Message Title",
        		"错误" 
        	},
        	{ "aboutdialog.title",
        		"关于 Adaptive Server Anywhere 主控台"
        	},
        	{ "aboutdialog.version",
        		"Sybase Adaptive Server Anywhere 主控台版本 "
        	},
        	{ "aboutdialog.trademark",
        		"Copyright (c) 1989-2004, Sybase, Inc. Portions Copyrighted 2001, iAnywhere Solutions, Inc. 保留所有权利。保留所有未公开的 权利。This software contains confidential and trade secret information of iAnywhere Solutions, Inc. Use, duplication, or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and iAnywhere Solutions, Inc. or other written agreement specifying the Government's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19." + 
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
           		"禁止新连接(&D)" 
           	},
           	{ "configure.requestLevelLogging",
           		"启用请求级记录(&R)" 
           	},
           	{ "configure.rememberLastStatement",
           		"记住最后一条语句(&L)"
           	},
           	{ "configure.shutdownTime",
           		"客户关机前空闲时间（秒）(&I):" 
           	},
           	{ "configure.quittingTime", 
           		"退出时间(&Q)" 
           	},
        	{ "configure.currentTime",
        		"当前时间:" 
        	},    
        	{ "configure.defaultQuittingTime",
        		"无" 
        	},
           	{ "customizer.property.error",
           		"无法写入到文件:\n{0}\n\n将不保存属性更改。" 
           	},
           	{ "customizer.property.error.title",
           		"保存属性时出错"
           	},
           	{ "dbconsoleframe.title",
           		"Adaptive Server Anywhere 主控台" 
           	},
           	{ "dbconsoleframe.disconnectSelectedConnectionMenuItem",
           		"断开连接" 
           	},
           	{ "dbconsoleframe.customizeMenuItem",
           		"选项(&O)..."
           	},
           	{ "dbconsoleframe.exitMenuItem",
           		"退出(&X)" 
           	},
           	{ "dbconsoleframe.refreshMenuItem",
           		"刷新(&R)" 
           	}, 		
           	{ "dbconsoleframe.checkForUpdates",
           		"检查更新信息(&C)"
           	},
           	{ "dbconsoleframe.aboutMenuItem",
           		"关于 Adaptive Server Anywhere 主控台(&A)" 
           	},
           	{ "dbconsoleframe.fileMenu",
           		"文件(&F)" 
           	},        	
           	{ "dbconsoleframe.customizeToolTip",
           		"配置监控器"
           	},
           	{ "dbconsoleframe.exitToolTip",
           		"结束此次监控器会话" 
           	},
           	{ "dbconsoleframe.commandMenu",
           		"命令(&C)"
           	},
           	{ "dbconsoleframe.refreshToolTip",
           		"刷新显示"
           	},
           	{ "dbconsoleframe.serverStatisticsToolTip",
           		"显示服务器统计" 
           	},
           	{ "dbconsoleframe.helpMenu",
           		"帮助(&H)"
           	},
           	{ "dbconsoleframe.checkForUpdatesToolTip",
              	"检查此版本的 SQL Anywhere Studio 的更新"
           	},
           	{ "dbconsoleframe.aboutToolTip",
              	"关于 Adaptive Server Anywhere 主控台"
           	},          	
           	{ "dbconsoleframe.connections",
               	"连接:"
           	},
           	{ "dbconsoleframe.messages", 
               	"消息:" 
           	},
           	{ "dbconsoleframe.Properties",
               	"属性:"
           	},
           	{ "dbconsoleframe.copy",
               	"复制"
           	},
           	{ "dbconsoleframe.selectAll",
                "全选"
           	},
           	{ "dbconsoleframe.errorAddendum", 
               	"自动更新信息已停止，使用刷新 (F5) 可重新启动自动更新。"
           	},
           	{ "dbconsoleframe.connectMenuItem",
           		"连接(&C)..." 
           	},
           	{ "dbconsoleframe.connectTip", 
               "连接到 ASA 服务器"
           	},
           	{ "dbconsoleframe.disconnectMenuItem", 
               "断开连接(&D)" 
           	},
           	{ "dbconsoleframe.disconnectTip",
               "断开与 ASA 服务器的连接"
           	},
           	{ "logfileoptions.title",
           		"日志文件选项"
           	},
           	{ "logfileoptions.logMessages",
               	"将消息记录到文件(&O)"
           	},
           	{ "logfileoptions.browse",
               	"浏览(&B)..."
           	},
           	{ "logfileoptions.selectNewLogFile", 
               	"选择新日志文件"
           	},
        };
}
