/*
 * Gives a generic exception handler this console's details: whether a dialog is used, which frame
 * owns it, the report file name, title and contact line, and a header printed at the start of a
 * report. GUI use depends only on whether the console has a frame.
 */
package com.sybase.console;

import com.sybase.util.ExceptionHandler;
import com.sybase.util.ExceptionHandlerClient;

import java.io.PrintStream;
import java.util.Calendar;

import javax.swing.JFrame;

class DBConsoleExceptionHandlerClient implements ExceptionHandlerClient
{
	DBConsole _parent;

	DBConsoleExceptionHandlerClient(DBConsole p)
	{
		_parent = p;
	}

	public boolean useGUI()
	{
		return (_parent._frame != null);
	}

	public void printApplicationInformation(PrintStream stream)
	{
    ExceptionHandler.printBox(stream, "DBConsole", 80);
    // The timestamp comes from the default calendar at the moment of printing.
    Calendar c = Calendar.getInstance();
    stream.println(c.getTime());
    // Prints the console's version field followed by a fixed build number.
    stream.println("Version = "+DBConsole._version+", Build "+2052);
	}

	public String getDefaultFileName()
	{
		return "DBConsolelInternalError.txt";
	}

	public JFrame getParent()
	{
		return _parent._frame;
	}

	public String getDialogTitle()
	{
		return "DBConsole Internal Error";
	}

	public String getContactInformation()
	{
		return "Please report this information to Sybase";
	}
}
