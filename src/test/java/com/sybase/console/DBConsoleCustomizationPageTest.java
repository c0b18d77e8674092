/*
 * Checks, through the Command menu's Options dialog, that the Console tab shows and changes the
 * server's options, reports a refused value, controls the message log file, and opens its help
 * topic. Each test runs against a console started with "uid=dba;pwd=sql" and stopped afterwards.
 * open starts the modal dialog on a background thread and returns its page once shown. ok presses
 * the default button and joins that thread, so each open needs a matching ok or answered box
 * before the next one.
 */
package com.sybase.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.help.JHelp;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Options dialog's Console tab, opened from the window's Command menu.
 */
public class DBConsoleCustomizationPageTest extends ConsoleTestSupport
{
  @Before
  public void startConsole() throws Exception
  {
    _frame = start("uid=dba;pwd=sql");
  }

  @After
  public void stopConsole() throws Exception
  {
    stop(_frame);
  }

  @Test
  public void pageShowsTheSettingsThatOkSet() throws Exception
  {
    // Pass 0 turns the boxes on and pass 1 turns them off. Each setting is read back through a
    // fresh dialog, not the page that set it.
    for(int pass = 0; pass < 2; pass++)
    {
      boolean on = pass == 0;
      DBConsoleCustomizationPage page = open();
      page._disableNewConnection.setSelected(on);
      page._requestLevelLogging.setSelected(on);
      page._rememberLastStatement.setSelected(on);
      ok();
      page = open();
      assertEquals(on, page._disableNewConnection.isSelected());
      assertEquals(on, page._requestLevelLogging.isSelected());
      assertEquals(on, page._rememberLastStatement.isSelected());
      ok();
    }
    // Request logging of SQL alone, as another client may set it.
    Connection other = DriverManager.getConnection("jdbc:odbc:uid=dba");
    // A separate connection, so the change reaches the server from outside the page.
    PreparedStatement statement = other.prepareStatement("call sa_server_option( ?, ? )");
    statement.setString(1, "RequestLogging");
    statement.setString(2, "SQL");
    statement.execute();
    other.close();
    // The test expects a request-logging level other than ALL, here SQL, to show the box checked.
    assertTrue(open()._requestLevelLogging.isSelected());
    ok();
  }

  @Test
  public void disabledConnectionsAreRefused() throws Exception
  {
    open()._disableNewConnection.setSelected(true);
    ok();
    try
    {
      DriverManager.getConnection("jdbc:odbc:uid=frank");
      fail("a new connection was made");
    }
    catch(SQLException expected)
    {
    }
    finally
    {
      // Runs even after fail, re-enabling connections so later tests can still connect.
      open()._disableNewConnection.setSelected(false);
      ok();
    }
  }

  @Test
  public void refusedValueShowsError() throws Exception
  {
    // "soon" is not a valid LivenessTimeout. apply shows its error box while OK's handler is still
    // running, so the click goes through later and answer closes the box before the join.
    open()._shutdownTime.setText("soon");
    Thread ok = later(clicking(_dialog.getRootPane().getDefaultButton()));
    String message = (String) answer(null);
    ok.join();
    assertTrue(message, message.indexOf("LivenessTimeout") >= 0);
  }

  @Test
  public void logWithoutFileNameIsUnchecked() throws Exception
  {
    DBConsoleCustomizationPage page = open();
    page._logMessages.setSelected(true);
    // A blank file name. The page is expected to uncheck the box, and the viewer to have no
    // writer.
    page._fileName.setText(" ");
    ok();
    assertFalse(page._logMessages.isSelected());
    assertNull(_frame._messageViewer.getWriter());
  }

  @Test
  public void newServerMessageLandsInTheLog() throws Exception
  {
    File log = new File("messages.log");
    // Deleted first, so text from an earlier run cannot satisfy the check.
    log.delete();
    DBConsoleCustomizationPage page = open();
    page._logMessages.setSelected(true);
    page._fileName.setText(log.getAbsolutePath());
    ok();
    // Opening and closing a connection is expected to put a line containing "user grace" among the
    // server messages. Refresh then pulls it into the viewer and the log.
    DriverManager.getConnection("jdbc:odbc:uid=grace").close();
    edt(clicking(menuItem(_frame, "dbconsoleframe.refreshMenuItem")));
    BufferedReader reader = new BufferedReader(new FileReader(log));
    StringBuffer text = new StringBuffer();
    for(String line = reader.readLine(); line != null; line = reader.readLine())
    {
      text.append(line).append('\n');
    }
    reader.close();
    assertTrue(text.toString(), text.toString().indexOf("user grace\n") >= 0);

    // The reopened page must still show logging on with the same path. Turning it off must close
    // the writer.
    page = open();
    assertTrue(page._logMessages.isSelected());
    assertEquals(log.getAbsolutePath(), page._fileName.getText());
    page._logMessages.setSelected(false);
    ok();
    assertNull(_frame._messageViewer.getWriter());
  }

  @Test
  public void helpShowsTheConsoleTabsTopic() throws Exception
  {
    final DBConsoleCustomizationPage page = open();
    edt(new Runnable()
    {
      public void run()
      {
        // Called directly on the event thread, not through the dialog's F1 binding.
        page.showHelp();
      }
    });
    JHelp help = null;
    Window[] windows = Window.getWindows();
    for(int i = 0; i < windows.length && help == null; i++)
    {
      help = windows[i].isShowing() ? (JHelp) find(windows[i], JHelp.class) : null;
    }
    assertNotNull(help);
    assertEquals(DBConsoleHelpConstants.HELP_DBCONSOLE_CUSTOMIZATION, help.getModel().getCurrentID().id);
    assertTrue(help.getModel().getCurrentURL().toString().endsWith("console.html"));
    ok();
  }

  /**
   * Opens Options from the Command menu and returns its page.
   */
  private DBConsoleCustomizationPage open() throws Exception
  {
    // Through later, because the Options dialog is modal and would block the test thread.
    _open = later(clicking(menuItem(_frame, "dbconsoleframe.customizeMenuItem")));
    DBConsoleCustomizationPage page = (DBConsoleCustomizationPage) showing(DBConsoleCustomizationPage.class);
    // The dialog is kept so ok can find its default button.
    _dialog = (JDialog) SwingUtilities.getWindowAncestor(page);
    return page;
  }

  private void ok() throws Exception
  {
    edt(clicking(_dialog.getRootPane().getDefaultButton()));
    // The join waits until customize returns, which is after apply and page.destroy.
    _open.join();
  }

  private DBConsoleFrame _frame;
  private JDialog _dialog;
  private Thread _open;
}
