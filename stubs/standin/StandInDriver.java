package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Stand-in for the database server that the console watches, and for its jConnect and ODBC
 * drivers, which can't be had here. One JDBC driver for the URLs that DBConsole builds keeps a
 * single server's state in this process: its connections, its options and its message lines. It
 * answers the statements that the console sends from that state and the clock, and refuses any
 * other statement with an SQLException that names it.
 */
public class StandInDriver implements Driver
{
  public boolean acceptsURL(String url)
  {
    return url.startsWith(JCONNECT) || url.startsWith(ODBC);
  }

  /**
   * Opens a connection. jConnect URLs carry the user in the properties; ODBC URLs carry the data
   * source and the connection string's keyword=value pairs.
   */
  public Connection connect(String url, Properties info) throws SQLException
  {
    if(!acceptsURL(url))
    {
      return null;
    }
    Hashtable parameters = new Hashtable();
    for(Enumeration e = info.propertyNames(); e.hasMoreElements();)
    {
      String key = (String) e.nextElement();
      parameters.put(key.toLowerCase(), info.getProperty(key));
    }
    if(url.startsWith(ODBC))
    {
      StringTokenizer pairs = new StringTokenizer(url.substring(ODBC.length()), ";");
      while(pairs.hasMoreTokens())
      {
        String pair = pairs.nextToken();
        int equals = pair.indexOf('=');
        // A token without =, such as the data source name at the head of an ODBC URL, is skipped,
        // so every data source reaches this one in-process server, whereas an ODBC driver opens
        // the data source named.
        if(equals > 0)
        {
          parameters.put(pair.substring(0, equals).trim().toLowerCase(), pair.substring(equals + 1).trim());
        }
      }
    }
    String user = (String) (parameters.containsKey("uid") ? parameters.get("uid") : parameters.get("user"));
    String name = (String) (parameters.containsKey("con") ? parameters.get("con") : parameters.get("connectionname"));
    synchronized(StandInDriver.class)
    {
      // Only a missing or empty user is refused; no password is ever checked, whereas a real
      // server login fails on a wrong one.
      if(user == null || user.length() == 0)
      {
        throw new SQLException("Invalid user ID or password");
      }
      if(getOption("ConnsDisabled").equals("On"))
      {
        throw new SQLException("Connections to the database have been disabled");
      }
      // The host and port after a Tds URL's prefix are never read, so every accepted URL opens a
      // session on this same in-process state.
      Session session = new Session(_nextNumber++, name == null ? "" : name, user, url.startsWith(ODBC) ? "local" : "TCPIP");
      _sessions.addElement(session);
      message("Connection " + session._number + " made: user " + user);
      return (Connection) proxy(Connection.class, session);
    }
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 9;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException("getParentLogger");
  }

  static Object proxy(Class type, InvocationHandler handler)
  {
    return Proxy.newProxyInstance(StandInDriver.class.getClassLoader(), new Class[] { type }, handler);
  }

  /**
   * What a proxy does for the methods that its handler does not serve.
   */
  static Object unsupported(Object proxy, Method method, Object[] args) throws SQLException
  {
    String name = method.getName();
    if(name.equals("toString"))
    {
      return "standin." + method.getDeclaringClass().getName() + "@" + System.identityHashCode(proxy);
    }
    if(name.equals("hashCode"))
    {
      return new Integer(System.identityHashCode(proxy));
    }
    if(name.equals("equals"))
    {
      return Boolean.valueOf(proxy == args[0]);
    }
    throw new SQLFeatureNotSupportedException(method.getDeclaringClass().getName() + "." + name);
  }

  static void message(String line)
  {
    _messages.addElement(line);
  }

  static String getOption(String name) throws SQLException
  {
    String key = optionKey(name);
    if(key == null)
    {
      throw new SQLException("Invalid property: '" + name + "'");
    }
    return (String) _options.get(key);
  }

  /**
   * sa_server_option: keeps a valid value of a known option, or refuses it.
   */
  static void setOption(Session session, String name, String value) throws SQLException
  {
    String key = optionKey(name);
    if(key == null)
    {
      throw new SQLException("Invalid option '" + name + "'");
    }
    String setting = value.trim().toUpperCase();
    String kept = null;
    if(key.equals("ConnsDisabled") || key.equals("RememberLastStatement"))
    {
      kept = setting.equals("ON") ? "On" : setting.equals("OFF") ? "Off" : null;
    }
    else if(key.equals("RequestLogging"))
    {
      kept = (setting.equals("ALL") || setting.equals("SQL") || setting.equals("NONE")) ? setting : null;
    }
    else if(key.equals("LivenessTimeout"))
    {
      kept = setting.matches("[0-9]+") ? String.valueOf(Integer.parseInt(setting)) : null;
    }
    else
    {
      SimpleDateFormat format = new SimpleDateFormat(javaFormat(session._dateFormat + " HH:NN"));
      format.setLenient(false);
      try
      {
        format.parse(value.trim());
        kept = value.trim();
      }
      catch(ParseException e)
      {
      }
    }
    if(kept == null)
    {
      throw new SQLException("Invalid setting for option '" + key + "': '" + value + "'");
    }
    _options.put(key, kept);
    message("Option " + key + " set to " + kept);
  }

  /**
   * The option's name as the server spells it, or null for an unknown option.
   */
  private static String optionKey(String name)
  {
    for(int i = 0; i < OPTIONS.length; i++)
    {
      if(OPTIONS[i].equalsIgnoreCase(name))
      {
        return OPTIONS[i];
      }
    }
    return null;
  }

  /**
   * The server's date and time formats (YYYY-MM-DD, HH:NN:SS.SSS) as SimpleDateFormat patterns.
   */
  static String javaFormat(String format)
  {
    return format.replaceAll("YYYY", "yyyy").replaceAll("DD", "dd").replaceAll("NN", "mm").replaceFirst("SS", "ss");
  }

  static final String JCONNECT = "jdbc:sybase:Tds:";
  static final String ODBC = "jdbc:odbc:";
  static final String[] OPTIONS = { "ConnsDisabled", "RememberLastStatement", "RequestLogging", "LivenessTimeout", "QuittingTime" };

  static Vector _sessions = new Vector();
  static Vector _messages = new Vector();
  static int _nextNumber = 1;
  static Hashtable _options = new Hashtable();
  static
  {
    String[] defaults = { "Off", "Off", "NONE", "120", "" };
    for(int i = 0; i < OPTIONS.length; i++)
    {
      _options.put(OPTIONS[i], defaults[i]);
    }
    message("Database server started at " + new Date());
    try
    {
      DriverManager.registerDriver(new StandInDriver());
    }
    catch(SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }
}
