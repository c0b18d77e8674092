/*
 * Drives the real DBConsole from JUnit through Swing's event thread. start runs main there and
 * finds the new window, and menuItem locates items by their bundle labels. later, showing and
 * answer cope with modal boxes that block an event-thread call until closed. A test that opens a
 * modal box starts it with later, answers it from the test thread, then joins the returned thread.
 */
package com.sybase.console;

import com.sybase.util.UIUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the console as its users do, clicks its menus and answers its dialogs.
 */
class ConsoleTestSupport
{
  /**
   * Starts DBConsole against the stand-in server and returns its window.
   */
  static DBConsoleFrame start(final String connectionString) throws Exception
  {
    edt(new Runnable()
    {
      public void run()
      {
        // Only -c is given, so the console uses ODBC with no data source and the URL is
        // "jdbc:odbc:" followed by the string.
        DBConsole.main(new String[] { "-c", connectionString });
      }
    });
    // The search runs from the newest frame and skips frames disposed by earlier tests.
    Frame[] frames = Frame.getFrames();
    for(int i = frames.length - 1; i >= 0; i--)
    {
      if(frames[i] instanceof DBConsoleFrame && frames[i].isDisplayable())
      {
        return (DBConsoleFrame) frames[i];
      }
    }
    throw new AssertionError("no window");
  }

  static void stop(final DBConsoleFrame frame) throws Exception
  {
    edt(new Runnable()
    {
      public void run()
      {
        frame.disconnect();
        frame.dispose();
      }
    });
  }

  static void edt(Runnable action) throws Exception
  {
    // Blocks the caller until the action ends. An action that opens a modal box would block it
    // until the box closes, which is why later exists.
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * Runs the action on the event thread without waiting, for one that opens a modal dialog; join
   * the thread to wait for the action's end.
   */
  static Thread later(final Runnable action)
  {
    Thread thread = new Thread()
    {
      public void run()
      {
        try
        {
          SwingUtilities.invokeAndWait(action);
        }
        catch(Exception e)
        {
          throw new RuntimeException(e);
        }
      }
    };
    thread.start();
    return thread;
  }

  static Runnable clicking(final AbstractButton button)
  {
    return new Runnable()
    {
      public void run()
      {
        button.doClick();
      }
    };
  }

  /**
   * The menu item of the window's menu bar labelled with the bundle's text.
   */
  static JMenuItem menuItem(DBConsoleFrame frame, String labelKey)
  {
    // Labels are compared after removeMnemonic, because the items' text is set the same way in
    // DBConsoleFrame.action.
    String label = UIUtils.removeMnemonic(DBConsole.getI18NMessage(labelKey));
    for(int m = 0; m < frame.getJMenuBar().getMenuCount(); m++)
    {
      JMenu menu = frame.getJMenuBar().getMenu(m);
      for(int i = 0; i < menu.getItemCount(); i++)
      {
        // Separators come back as null items and are skipped.
        if(menu.getItem(i) != null && menu.getItem(i).getText().equals(label))
        {
          return menu.getItem(i);
        }
      }
    }
    throw new AssertionError("no menu item " + label);
  }

  /**
   * The component of that type in the modal dialog that is showing, once it shows.
   */
  static Component showing(Class type) throws InterruptedException
  {
    // Polls up to 200 times, 50 ms apart, so it waits about 10 seconds for the dialog.
    for(int i = 0; i < 200; i++)
    {
      Window[] windows = Window.getWindows();
      for(int w = 0; w < windows.length; w++)
      {
        // JOptionPane boxes are shown in JDialogs too, so this one search finds both the Options
        // page and message boxes.
        Component found = windows[w] instanceof JDialog && windows[w].isShowing() ? find(windows[w], type) : null;
        if(found != null)
        {
          return found;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog");
  }

  /**
   * Answers the message or input box that is showing with OK.
   * @param input the text typed into an input box, or null
   * @return the box's message
   */
  static Object answer(final String input) throws Exception
  {
    final JOptionPane pane = (JOptionPane) showing(JOptionPane.class);
    edt(new Runnable()
    {
      public void run()
      {
        if(input != null)
        {
          // The input value is set before the value, so showInputDialog returns the typed text.
          pane.setInputValue(input);
        }
        // Setting the value closes the box as if OK had been pressed.
        pane.setValue(new Integer(JOptionPane.OK_OPTION));
      }
    });
    return pane.getMessage();
  }

  static Component find(Container container, Class type)
  {
    Component[] children = container.getComponents();
    for(int i = 0; i < children.length; i++)
    {
      // Depth-first search: the first match in component order wins, including matches inside
      // nested containers.
      Component found = type.isInstance(children[i]) ? children[i]
        : children[i] instanceof Container ? find((Container) children[i], type) : null;
      if(found != null)
      {
        return found;
      }
    }
    return null;
  }
}
