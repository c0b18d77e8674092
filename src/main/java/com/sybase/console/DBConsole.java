/*
 * Reads the command line into one DBConsole's driver choice and connection fields, opens a single
 * JDBC connection with them, then builds and shows the window. The order matters: connect runs
 * before DBConsoleFrame is built, because the frame's constructor refreshes from _connection at
 * once. The connection and the frame both live on this DBConsole instance. The frame later reads
 * and replaces _connection through it.
 */
package com.sybase.console;

import com.sybase.util.ExceptionHandler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Starts the console: reads the command line, connects to the server and opens the window.
 */
public class DBConsole
{
  public static void main(String[] args)
  {
    DBConsole console = new DBConsole();
    // The handler is registered before any argument is parsed, so anything thrown during startup
    // already reaches it.
    ExceptionHandler.register(new DBConsoleExceptionHandlerClient(console));
    for(int i = 0; i < args.length; i++)
    {
      String option = args[i];
      // An option that takes a value needs a following argument. Without one, as with a trailing
      // "-c", it falls through to the help branch and the program ends.
      boolean hasValue = i + 1 < args.length;
      if(option.equals("-jConnect"))
      {
        console._jConnect = true;
      }
      else if(option.equals("-ODBC"))
      {
        console._jConnect = false;
      }
      else if(option.equals("-c") && hasValue)
      {
        console._connectionString = args[++i];
      }
      else if(option.equals("-dataSource") && hasValue)
      {
        console._dataSource = args[++i];
      }
      else if(option.equals("-host") && hasValue)
      {
        console._host = args[++i];
      }
      else if(option.equals("-port") && hasValue)
      {
        console._port = args[++i];
      }
      else
      {
        // An unknown option, or a value option in last place, prints the help text and exits with
        // status 1, so the window never opens.
        System.err.print(getI18NMessage("commandLineHelp"));
        System.exit(1);
      }
    }
    // _connectionString may still be null here when -c was not given, and connect treats null as
    // an empty string.
    console.connect(console._connectionString);
    console._frame = new DBConsoleFrame(console);
    console._frame.setVisible(true);
  }

  /**
   * Connects with the driver that the command line chose, jConnect or ODBC, and keeps the
   * connection. A connection that fails shows its message in an error box.
   * @param connectionString keyword=value pairs split by ';', or null
   */
  void connect(String connectionString)
  {
    String c = connectionString == null ? "" : connectionString;
    try
    {
      // For jConnect the pairs become driver properties: "uid=dba;pwd=sql" becomes user=dba and
      // password=sql, and other keys pass through as written. For ODBC the whole string is
      // appended to the URL.
      if(_jConnect)
      {
        Properties info = new Properties();
        StringTokenizer pairs = new StringTokenizer(c, ";");
        while(pairs.hasMoreTokens())
        {
          String pair = pairs.nextToken();
          int equals = pair.indexOf('=');
          // A token with no '=' gives -1, and one starting with '=' gives 0. Both are dropped, so
          // only pairs with a non-empty key reach the driver.
          if(equals > 0)
          {
            String key = pair.substring(0, equals).trim();
            if(key.equalsIgnoreCase("uid"))
            {
              key = "user";
            }
            else if(key.equalsIgnoreCase("pwd"))
            {
              key = "password";
            }
            info.put(key, pair.substring(equals + 1).trim());
          }
        }
        // Host and port come only from the command line and never from the connection string.
        _connection = DriverManager.getConnection("jdbc:sybase:Tds:" + _host + ":" + _port, info);
      }
      else if(_dataSource != null)
      {
        // With -dataSource the name leads the URL and the string follows after ';'. For example,
        // "ds" and "uid=dba" give "jdbc:odbc:ds;uid=dba".
        _connection = DriverManager.getConnection("jdbc:odbc:" + _dataSource + ";" + c);
      }
      else
      {
        _connection = DriverManager.getConnection("jdbc:odbc:" + c);
      }
    }
    catch(SQLException e)
    {
      // On failure the assignment never happens, so _connection keeps its earlier value. At
      // startup that value is null, and the frame then shows empty panes.
      JOptionPane.showMessageDialog(_frame, e.getLocalizedMessage(), getI18NMessage("Error Message Title"), JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * A text of the user's language.
   */
  static String getI18NMessage(String key)
  {
    // The bundle is looked up on every call. An unknown key throws MissingResourceException, as
    // ResourceBundle.getString does.
    return ResourceBundle.getBundle("com.sybase.console.DBConsoleResourceBundle").getString(key);
  }

  /**
   * The folder of the help set that the DBConsole.helpFolder system property names, or null to
   * read it from the class path.
   */
  static String getHelpFolder()
  {
    return System.getProperty("DBConsole.helpFolder");
  }

  static String _version = "9.0";

  Connection _connection;
  DBConsoleFrame _frame;
  /**
   * Starts false, so ODBC is used unless -jConnect is given.
   */
  boolean _jConnect;
  String _connectionString;
  String _dataSource;
  /**
   * _host and _port are read only on the jConnect path.
   */
  String _host = "localhost";
  String _port = "2638";
}
