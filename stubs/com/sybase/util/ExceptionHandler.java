package com.sybase.util;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Stand-in for the maker's internal error reporter. An uncaught throwable is written, after the
 * client's application information, to the client's file, and shown in a dialog or on stderr.
 */
public class ExceptionHandler
{
  /**
   * Reports every uncaught throwable of the program through the client.
   */
  public static void register(final ExceptionHandlerClient client)
  {
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
    {
      public void uncaughtException(Thread thread, Throwable throwable)
      {
        handle(client, throwable);
      }
    });
  }

  static void handle(ExceptionHandlerClient client, Throwable throwable)
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream report = new PrintStream(bytes);
    client.printApplicationInformation(report);
    throwable.printStackTrace(report);
    report.close();
    String text = bytes.toString();
    try
    {
      FileOutputStream file = new FileOutputStream(client.getDefaultFileName());
      file.write(bytes.toByteArray());
      file.close();
    }
    catch(IOException e)
    {
      System.err.println(e);
    }
    if(client.useGUI())
    {
      JTextArea area = new JTextArea(text, 20, 80);
      area.setEditable(false);
      Object[] message = new Object[] { client.getContactInformation(), new JScrollPane(area) };
      JOptionPane.showMessageDialog(client.getParent(), message, client.getDialogTitle(), JOptionPane.ERROR_MESSAGE);
    }
    else
    {
      System.err.print(text);
    }
  }

  /**
   * Prints the text centred in a box of that width.
   */
  public static void printBox(PrintStream stream, String text, int width)
  {
    StringBuffer line = new StringBuffer("+");
    StringBuffer middle = new StringBuffer("|");
    int left = (width - 2 - text.length()) / 2;
    for(int i = 0; i < width - 2; i++)
    {
      line.append('-');
      middle.append(i >= left && i < left + text.length() ? text.charAt(i - left) : ' ');
    }
    stream.println(line.append('+'));
    stream.println(middle.append('|'));
    stream.println(line);
  }
}
