package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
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
    if(name.equals("getString") || name.equals("getObject") || name.equals("getInt"))
    {
      if(_row < 0 || _row >= _rows.size())
      {
        throw new SQLException("No current row");
      }
      Object value = ((Object[]) _rows.elementAt(_row))[column(args[0])];
      return name.equals("getInt") ? (Object) Integer.valueOf(String.valueOf(value)) : value;
    }
    if(name.equals("getMetaData"))
    {
      return StandInDriver.proxy(java.sql.ResultSetMetaData.class, this);
    }
    if(name.equals("getColumnCount"))
    {
      return new Integer(_columns.length);
    }
    if(name.equals("getColumnName") || name.equals("getColumnLabel"))
    {
      return _columns[column(args[0])];
    }
    if(name.equals("close"))
    {
      return null;
    }
    return StandInDriver.unsupported(proxy, method, args);
  }

  /**
   * The index in a row of a column given by its number, from 1, or by its name.
   */
  private int column(Object column) throws SQLException
  {
    if(column instanceof Integer)
    {
      int i = ((Integer) column).intValue();
      if(i >= 1 && i <= _columns.length)
      {
        return i - 1;
      }
    }
    for(int i = 0; i < _columns.length; i++)
    {
      if(_columns[i].equalsIgnoreCase(String.valueOf(column)))
      {
        return i;
      }
    }
    throw new SQLException("Column not found: " + column);
  }

  private String[] _columns;
  private Vector _rows;
  private int _row = -1;
}
