package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Part of the stand-in server: a prepared statement of one connection, with its parameters.
 */
class Statement implements InvocationHandler
{
  Statement(Session session, String sql)
  {
    _session = session;
    _sql = sql;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws SQLException
  {
    String name = method.getName();
    if(name.startsWith("set") && args != null && args.length == 2 && args[0] instanceof Integer)
    {
      int index = ((Integer) args[0]).intValue();
      if(index > _parameters.length)
      {
        Object[] parameters = new Object[index];
        System.arraycopy(_parameters, 0, parameters, 0, _parameters.length);
        _parameters = parameters;
      }
      _parameters[index - 1] = args[1];
      return null;
    }
    if(name.equals("executeQuery"))
    {
      Result result = _session.execute(_sql, _parameters);
      // A statement that gives no result yields an empty result set in this stub, unlike JDBC,
      // where executeQuery throws SQLException.
      return StandInDriver.proxy(ResultSet.class, result == null ? new Result(new String[0], new java.util.Vector()) : result);
    }
    if(name.equals("execute"))
    {
      return Boolean.valueOf(_session.execute(_sql, _parameters) != null);
    }
    if(name.equals("close"))
    {
      return null;
    }
    return StandInDriver.unsupported(proxy, method, args);
  }

  private Session _session;
  private String _sql;
  private Object[] _parameters = new Object[0];
}
