/*
 * Keeps a text area in step with the server's messages by asking only for lines after the last
 * number it has seen, and copies each new line to an optional log file opened for appending.
 * _lastLine is the state shared between calls: update advances it and clear resets it to 0.
 */
package com.sybase.console;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JTextArea;

/**
 * The messages pane: the server's message lines, each shown once, and written to the log file
 * while one is open.
 */
class DBConsoleMessageViewer extends JTextArea
{
  DBConsoleMessageViewer()
  {
    setEditable(false);
  }

  /**
   * Appends the server's lines that follow the last one shown.
   */
  void update(Connection connection) throws SQLException
  {
    PreparedStatement statement = connection.prepareStatement("call sa_get_server_messages( ? )");
    // The last number seen is sent, starting from 0. Each row returns its number in column 1 and
    // its text in column 2.
    statement.setInt(1, _lastLine);
    ResultSet rs = statement.executeQuery();
    while(rs.next())
    {
      // The number is advanced per row, so if a row fails partway, the next update resumes right
      // after the last line appended.
      _lastLine = Integer.parseInt(rs.getString(1));
      String line = rs.getString(2);
      append(line + "\n");
      if(_writer != null)
      {
        _writer.println(line);
      }
    }
    // Closing the statement also closes its result set.
    statement.close();
  }

  /**
   * @return the writer of the log file, or null while messages are not logged
   */
  PrintWriter getWriter()
  {
    return _writer;
  }

  /**
   * Closes the log file, and opens the named one for appending.
   * @param fileName the new log file, or null to log no more
   */
  void setLogFile(String fileName) throws IOException
  {
    if(_writer != null)
    {
      // The old file is closed first. If opening the new one throws, _writer stays null and
      // logging is off.
      _writer.close();
      _writer = null;
    }
    if(fileName != null)
    {
      // Append mode keeps earlier content. Autoflush makes each println reach the file at once, so
      // the file can be read right after an update.
      _writer = new PrintWriter(new FileWriter(fileName, true), true);
    }
  }

  /**
   * Empties the pane; the server's lines are shown again from the first.
   */
  void clear()
  {
    setText("");
    _lastLine = 0;
  }

  private int _lastLine;
  private PrintWriter _writer;
}
