/*
 * Each test drives the console through its public statics or through a child JVM, then checks what
 * it leaves behind: the first output line, a returned text, values read back after a reload, or a
 * report file. The default locale and the default uncaught exception handler are JVM-wide, so the
 * tests that change them undo the change in a finally block. The geometry test clears the
 * DBConsole. system properties and reloads, so that only the stored file can supply the values it
 * checks.
 */
package com.sybase.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybase.util.ExceptionHandler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.junit.Test;

/**
 * The start: command line, texts, kept window geometry and the internal error report.
 */
public class DBConsoleTest
{
  @Test
  public void badOptionPrintsUsageInUsersLanguageAndFails() throws Exception
  {
    // The child JVM gets the test's class path and starts with user.language=de, so its default
    // locale is German from the start of main; redirectErrorStream merges stderr into the stream
    // read below, so the usage line is found whichever stream it is printed to.
    Process process = new ProcessBuilder(new String[] { new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-Duser.language=de", "-cp", System.getProperty("java.class.path"), "com.sybase.console.DBConsole", "-port" })
      .redirectErrorStream(true).start();
    BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String firstLine = output.readLine();
    // waitFor blocks until the child ends, and its exit status must be non-zero because -port is
    // the last argument, with nothing after it.
    assertTrue(process.waitFor() != 0);
    assertEquals("Syntax: DBConsole [Parameter]", firstLine);
  }

  @Test
  public void textsInEachLanguage()
  {
    // The default locale is JVM-wide, so it is saved here and put back in finally, which keeps
    // later tests in the locale they started with.
    Locale saved = Locale.getDefault();
    try
    {
      Locale.setDefault(Locale.GERMAN);
      // The same key is looked up again after each setDefault, so this passes only if
      // getI18NMessage reads the default locale on every call.
      assertEquals("&Datei", DBConsole.getI18NMessage("dbconsoleframe.fileMenu"));
      Locale.setDefault(Locale.JAPANESE);
      assertEquals("ファイル(&F)", DBConsole.getI18NMessage("dbconsoleframe.fileMenu"));
      Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
      assertEquals("文件(&F)", DBConsole.getI18NMessage("dbconsoleframe.fileMenu"));
      Locale.setDefault(Locale.FRENCH);
      assertEquals("&Fichier", DBConsole.getI18NMessage("dbconsoleframe.fileMenu"));
      // As DBConsoleProperties.store() reports a file it can't write.
      String text = MessageFormat.format(DBConsole.getI18NMessage("customizer.property.error"), new Object[] { "/home/x/.DBConsole9" });
      assertTrue(text, text.startsWith("Impossible d'écrire dans le fichier :\n/home/x/.DBConsole9\n"));
    }
    finally
    {
      Locale.setDefault(saved);
    }
  }

  @Test
  public void geometryAndBothDividersComeBackAfterStoreAndLoad() throws Exception
  {
    DBConsoleProperties.load();
    DBConsoleProperties.setFrameX(11);
    DBConsoleProperties.setFrameY(12);
    DBConsoleProperties.setFrameWidth(600);
    DBConsoleProperties.setFrameHeight(500);
    DBConsoleProperties.setDividerLocation(100);
    DBConsoleProperties.setSubDividerLocation(200);
    DBConsoleProperties.store();

    // A new run: only the file holds the values.
    for(Iterator i = new ArrayList(System.getProperties().keySet()).iterator(); i.hasNext();)
    {
      String key = (String) i.next();
      if(key.startsWith("DBConsole."))
      {
        // Clearing is allowed here only because the loop walks a copy of the keys; removing
        // entries from the live key set while iterating it would throw
        // ConcurrentModificationException.
        System.clearProperty(key);
      }
    }
    // Setting the private static _loaded back to false (null target, since the field is static)
    // makes the next load() read the file as if on a fresh start.
    Field loaded = DBConsoleProperties.class.getDeclaredField("_loaded");
    loaded.setAccessible(true);
    loaded.setBoolean(null, false);
    DBConsoleProperties.load();

    assertEquals(11, DBConsoleProperties.getFrameX());
    assertEquals(12, DBConsoleProperties.getFrameY());
    assertEquals(600, DBConsoleProperties.getFrameWidth());
    assertEquals(500, DBConsoleProperties.getFrameHeight());
    assertEquals(100, DBConsoleProperties.getDividerLocation());
    assertEquals(200, DBConsoleProperties.getSubDividerLocation());
  }

  @Test
  public void uncaughtExceptionWritesReportFile() throws Exception
  {
    DBConsoleExceptionHandlerClient client = new DBConsoleExceptionHandlerClient(new DBConsole());
    File file = new File(client.getDefaultFileName());
    ExceptionHandler.register(client);
    try
    {
      Thread thread = new Thread()
      {
        public void run()
        {
          throw new IllegalStateException("broken job");
        }
      };
      thread.start();
      // join returns only after the thread has ended, and the uncaught handler runs in that thread
      // before it ends, so the report file is complete here.
      thread.join();
      ByteArrayOutputStream expected = new ByteArrayOutputStream();
      client.printApplicationInformation(new PrintStream(expected, true));
      String[] lines = expected.toString().split("\n");
      BufferedReader report = new BufferedReader(new FileReader(file));
      for(int i = 0; i < lines.length; i++)
      {
        String line = report.readLine();
        if(i != 3) // the time
        {
          assertEquals(lines[i], line);
        }
      }
      // The stack trace follows the application information, and its first line is the exception's
      // class and message.
      assertEquals("java.lang.IllegalStateException: broken job", report.readLine());
      report.close();
    }
    finally
    {
      // The handler is reset to null, not to any earlier one, so later uncaught exceptions no
      // longer go to this client.
      Thread.setDefaultUncaughtExceptionHandler(null);
      file.delete();
    }
  }
}
