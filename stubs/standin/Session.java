package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Part of the stand-in server: one connection, and the statements that it runs against the
 * server's state.
 */
class Session implements InvocationHandler
{
  Session(int number, String name, String userid, String commLink)
  {
    _number = number;
    _name = name;
    _userid = userid;
    _commLink = commLink;
    _loginTime = new Date();
    _lastReqTime = _loginTime;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws SQLException
  {
    String name = method.getName();
    if(name.equals("prepareStatement") && args.length == 1)
    {
      if(_closed)
      {
        throw new SQLException("Connection was terminated");
      }
      return StandInDriver.proxy(PreparedStatement.class, new Statement(this, (String) args[0]));
    }
    if(name.equals("close"))
    {
      synchronized(StandInDriver.class)
      {
        if(!_closed)
        {
          end("Disconnected: connection " + _number);
        }
      }
      return null;
    }
    // Every Connection method other than one-argument prepareStatement and close, such as
    // createStatement, commit or isClosed, throws SQLFeatureNotSupportedException here, whereas a
    // JDBC driver's connection serves them.
    return StandInDriver.unsupported(proxy, method, args);
  }

  /**
   * Runs one statement.
   * @return its rows, or null for a statement that gives none
   */
  Result execute(String sql, Object[] parameters) throws SQLException
  {
    synchronized(StandInDriver.class)
    {
      if(_closed)
      {
        throw new SQLException("Connection was terminated");
      }
      _lastReqTime = new Date();
      _requests++;
      if(StandInDriver.getOption("RememberLastStatement").equals("On"))
      {
        _lastStatement = sql;
      }
      String s = sql.trim().replaceAll("\\s+", " ").replaceAll(" ?([(),]) ?", "$1").toLowerCase();
      if(s.startsWith("select connection_property('") && s.endsWith("')"))
      {
        return new Result(new String[] { "value" }, row(property(s.substring(28, s.length() - 2))));
      }
      if(s.startsWith("select property('") && s.endsWith("')"))
      {
        return new Result(new String[] { "value" }, row(StandInDriver.getOption(s.substring(17, s.length() - 2))));
      }
      if(s.equals("select current time"))
      {
        return new Result(new String[] { "current time" }, row(format(_timeFormat, new Date())));
      }
      if(s.equals("call sa_conn_info()"))
      {
        Vector rows = new Vector();
        for(int i = 0; i < StandInDriver._sessions.size(); i++)
        {
          Session c = (Session) StandInDriver._sessions.elementAt(i);
          rows.addElement(new Object[] { String.valueOf(c._number), c._name, c._userid,
                                         timestamp(c._lastReqTime), c._commLink });
        }
        return new Result(new String[] { "Number", "Name", "Userid", "LastReqTime", "CommLink" }, rows);
      }
      if(s.equals("call sa_conn_properties(?)"))
      {
        Session c = find(parameters[0]);
        Vector rows = new Vector();
        for(int i = 0; i < PROPERTIES.length; i++)
        {
          rows.addElement(new Object[] { String.valueOf(c._number), PROPERTIES[i], c.property(PROPERTIES[i]) });
        }
        if(StandInDriver.getOption("RememberLastStatement").equals("On"))
        {
          rows.addElement(new Object[] { String.valueOf(c._number), "LastStatement", c.property("LastStatement") });
        }
        return new Result(new String[] { "Number", "PropName", "Value" }, rows);
      }
      if(s.equals("call sa_get_server_messages(?)"))
      {
        Vector rows = new Vector();
        Vector messages = StandInDriver._messages;
        for(int i = Integer.parseInt(String.valueOf(parameters[0])); i < messages.size(); i++)
        {
          rows.addElement(new Object[] { String.valueOf(i + 1), messages.elementAt(i) });
        }
        return new Result(new String[] { "line_num", "msg_text" }, rows);
      }
      if(s.equals("drop connection ?"))
      {
        find(parameters[0]).end("Connection " + parameters[0] + " dropped by connection " + _number);
        return null;
      }
      if(s.equals("call sa_server_option(?,?)"))
      {
        StandInDriver.setOption(this, String.valueOf(parameters[0]), String.valueOf(parameters[1]));
        return null;
      }
      // Any statement outside this fixed set is refused, where a real database server would parse
      // and run it.
      throw new SQLException("Syntax error or unknown statement: " + sql);
    }
  }

  /**
   * A property of this connection, from its state.
   */
  String property(String name) throws SQLException
  {
    String p = name.toLowerCase();
    if(p.equals("number")) return String.valueOf(_number);
    if(p.equals("name")) return _name;
    if(p.equals("userid")) return _userid;
    if(p.equals("logintime")) return timestamp(_loginTime);
    if(p.equals("lastreqtime")) return timestamp(_lastReqTime);
    if(p.equals("requestsreceived")) return String.valueOf(_requests);
    if(p.equals("commlink")) return _commLink;
    if(p.equals("date_format")) return _dateFormat;
    if(p.equals("time_format")) return _timeFormat;
    if(p.equals("laststatement")) return _lastStatement == null ? "" : _lastStatement;
    throw new SQLException("Invalid property: '" + name + "'");
  }

  private static Vector row(String value)
  {
    Vector rows = new Vector();
    rows.addElement(new Object[] { value });
    return rows;
  }

  private static String format(String serverFormat, Date date)
  {
    return new SimpleDateFormat(StandInDriver.javaFormat(serverFormat)).format(date);
  }

  /**
   * The date and time in this connection's formats.
   */
  private String timestamp(Date date)
  {
    return format(_dateFormat + " " + _timeFormat, date);
  }

  private static Session find(Object number) throws SQLException
  {
    for(int i = 0; i < StandInDriver._sessions.size(); i++)
    {
      Session c = (Session) StandInDriver._sessions.elementAt(i);
      if(String.valueOf(c._number).equals(String.valueOf(number)))
      {
        return c;
      }
    }
    throw new SQLException("Connection " + number + " does not exist");
  }

  private void end(String message)
  {
    _closed = true;
    StandInDriver._sessions.removeElement(this);
    StandInDriver.message(message);
  }

  static final String[] PROPERTIES = { "Number", "Name", "Userid", "LoginTime", "LastReqTime", "RequestsReceived",
                                       "CommLink", "Date_format", "Time_format" };

  int _number;
  String _name;
  String _userid;
  String _commLink;
  Date _loginTime;
  Date _lastReqTime;
  int _requests;
  String _lastStatement;
  String _dateFormat = "YYYY-MM-DD";
  String _timeFormat = "HH:NN:SS.SSS";
  boolean _closed;
}
