/*
 * Exercises the main window with a console started as "uid=dba;pwd=sql;con=console". It covers the
 * connections and properties panes, the disconnect popup, one-time display and copying of
 * messages, recovery after a failed update, File > Disconnect and Connect, and Help > About. Tests
 * open their own client connections named with con=... and find them in the connections pane by
 * that name.
 */
package com.sybase.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The main window: its panes, updating and menus, over the stand-in server.
 */
public class DBConsoleFrameTest extends ConsoleTestSupport
{
  @Before
  public void startConsole() throws Exception
  {
    _frame = start("uid=dba;pwd=sql;con=console");
  }

  @After
  public void stopConsole() throws Exception
  {
    stop(_frame);
  }

  @Test
  public void connectionsShowAndDisconnectEndsTheSelectedOne() throws Exception
  {
    Connection alice = DriverManager.getConnection("jdbc:odbc:uid=alice;con=first");
    Connection bob = DriverManager.getConnection("jdbc:odbc:uid=bob;con=second");
    // Refreshing through the F5 menu item updates the panes at once instead of waiting for the
    // timer.
    refresh();
    assertTrue(row("first") >= 0);
    assertTrue(row("second") >= 0);

    select(row("first"));
    // The popup's first component is the disconnect-selected-connection item.
    edt(clicking((JMenuItem) _frame._connections.getComponentPopupMenu().getComponent(0)));
    assertEquals(-1, row("first"));
    assertTrue(row("second") >= 0);
    try
    {
      // Any statement on the dropped connection must now fail.
      alice.prepareStatement("select current time").executeQuery();
      fail("a dropped connection answered");
    }
    catch(SQLException expected)
    {
    }
    bob.close();
  }

  @Test
  public void propertiesShowTheSelectedConnectionsUser() throws Exception
  {
    Connection carol = DriverManager.getConnection("jdbc:odbc:uid=carol;con=third");
    refresh();
    select(row("third"));
    // The properties were filled by the selection listener when select ran.
    DefaultTableModel properties = _frame._propertiesModel;
    String user = null;
    for(int i = 0; i < properties.getRowCount(); i++)
    {
      // Column 0 holds the property name and column 1 its value, because fill skipped the result
      // set's first column.
      if(properties.getValueAt(i, 0).equals("Userid"))
      {
        user = (String) properties.getValueAt(i, 1);
      }
    }
    assertEquals("carol", user);
    carol.close();
  }

  @Test
  public void aServerMessageShowsOnceAcrossUpdates() throws Exception
  {
    Connection dave = DriverManager.getConnection("jdbc:odbc:uid=dave");
    refresh();
    refresh();
    String messages = _frame._messageViewer.getText();
    String line = "user dave\n";
    assertTrue(messages, messages.indexOf(line) >= 0);
    // After two refreshes the line must appear exactly once: the first and last indexes are equal.
    assertEquals(messages.indexOf(line), messages.lastIndexOf(line));
    dave.close();

    // The popup's Select All, then Copy.
    JPopupMenu popup = _frame._messageViewer.getComponentPopupMenu();
    // Component 1 is Select All and component 0 is Copy, in the popup's order. The clipboard must
    // then hold the whole text.
    edt(clicking((JMenuItem) popup.getComponent(1)));
    edt(clicking((JMenuItem) popup.getComponent(0)));
    assertEquals(messages, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
  }

  @Test
  public void failedUpdateStopsUpdatingAndRefreshStartsIt() throws Exception
  {
    Connection console = _frame._parent._connection;
    Connection closed = DriverManager.getConnection("jdbc:odbc:uid=erin");
    closed.close();
    // A closed connection makes update's first statement fail.
    _frame._parent._connection = closed;
    // Run through later, because the failure opens a modal error box.
    Thread update = later(new Runnable()
    {
      public void run()
      {
        _frame.update();
      }
    });
    String message = (String) answer(null);
    update.join();
    assertTrue(message, message.endsWith(DBConsole.getI18NMessage("dbconsoleframe.errorAddendum")));
    assertFalse(_frame._timer.isRunning());

    _frame._parent._connection = console;
    // The rows are emptied, so a "console" row found afterwards must come from this refresh.
    _frame._connectionsModel.setRowCount(0);
    refresh();
    assertTrue(_frame._timer.isRunning());
    assertTrue(row("console") >= 0);
  }

  @Test
  public void disconnectThenConnectRestoresThePanes() throws Exception
  {
    edt(clicking(menuItem(_frame, "dbconsoleframe.disconnectMenuItem")));
    assertNull(_frame._parent._connection);
    assertEquals(0, _frame._connectionsModel.getRowCount());
    assertEquals("", _frame._messageViewer.getText());

    // Connect opens an input box. answer types the string, and the join waits until connect and
    // refresh are done.
    Thread connect = later(clicking(menuItem(_frame, "dbconsoleframe.connectMenuItem")));
    answer("uid=dba;con=again");
    connect.join();
    assertTrue(row("again") >= 0);
    // The message pane fills again, because disconnect reset the viewer's last line number.
    assertTrue(_frame._messageViewer.getText().length() > 0);
  }

  @Test
  public void aboutShowsTheVersion() throws Exception
  {
    Thread about = later(clicking(menuItem(_frame, "dbconsoleframe.aboutMenuItem")));
    String text = ((JTextArea) answer(null)).getText();
    about.join();
    assertTrue(text, text.startsWith(DBConsole.getI18NMessage("aboutdialog.version") + DBConsole._version));
    // The About text is expected to end with the address paragraph, the last key in about.
    assertTrue(text, text.endsWith(DBConsole.getI18NMessage("aboutdialog.address")));
  }

  private void refresh() throws Exception
  {
    edt(clicking(menuItem(_frame, "dbconsoleframe.refreshMenuItem")));
  }

  /**
   * The row of the connections pane that shows the connection of that name, or -1.
   */
  private int row(String name)
  {
    for(int i = 0; i < _frame._connectionsModel.getRowCount(); i++)
    {
      // Column 1 of sa_conn_info holds the name given with con=.
      if(name.equals(_frame._connectionsModel.getValueAt(i, 1)))
      {
        return i;
      }
    }
    return -1;
  }

  private void select(final int row) throws Exception
  {
    edt(new Runnable()
    {
      public void run()
      {
        _frame._connections.setRowSelectionInterval(row, row);
      }
    });
  }

  private DBConsoleFrame _frame;
}
