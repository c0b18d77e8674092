package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Part of the stand-in server: the rows of one statement, read as a ResultSet, which is also its
 * own ResultSetMetaData.
 */
class Result implements InvocationHandler
{
  Result(String[] columns, Vector rows)
  {
    _columns = columns;
    _rows = rows;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws SQLException
  {
    String name = method.getName();
    if(name.equals("next"))
    {
      _row++;
      return Boolean.valueOf(_row < _rows.size());
    }
    if(name.equals("getString") && args[0] instanceof Integer)
    {
      if(_row < 0 || _row >= _rows.size())
      {
        throw new SQLException("No current row");
      }
      return ((Object[]) _rows.elementAt(_row))[column(args[0])];
    }
    if(name.equals("getMetaData"))
    {
      return StandInDriver.proxy(ResultSetMetaData.class, this);
    }
    if(name.equals("getColumnCount"))
    {
      return new Integer(_columns.length);
    }
    if(name.equals("getColumnName"))
    {
      return _columns[column(args[0])];
    }
    // close does nothing here, so next and getString still work afterwards, unlike a JDBC
    // ResultSet, which throws SQLException once it is closed.
    if(name.equals("close"))
    {
      return null;
    }
    return StandInDriver.unsupported(proxy, method, args);
  }

  /**
   * The index in a row of a column numbered from 1.
   */
  private int column(Object column) throws SQLException
  {
    int i = ((Integer) column).intValue();
    if(i < 1 || i > _columns.length)
    {
      throw new SQLException("Column not found: " + column);
    }
    return i - 1;
  }

  private String[] _columns;
  private Vector _rows;
  private int _row = -1;
}
