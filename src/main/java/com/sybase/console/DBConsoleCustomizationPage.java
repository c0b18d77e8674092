/*
 * Builds the console settings tab of the customization dialog. The constructor lays out three
 * check boxes, two time fields and a log-file panel, and reads the connection's date and time
 * formats to label the quitting-time field. initialize fills the controls from server properties,
 * fetched one query at a time over the frame's parent connection, and from the frame's log file
 * name and message viewer. validateChanges unticks the log option when no file name is given. The
 * item and action listeners tie the file field and browse button to the log box and fill the field
 * from a file chooser. Help viewer state is static, so all instances share one viewer or one
 * recorded lookup failure.
 */
package com.sybase.console;

import com.sybase.customization.CustomizationPage;
import com.sybase.helpManager.FactoryHelp;
import com.sybase.helpManager.HelpNotFoundException;
import com.sybase.helpManager.HelpViewer;
import com.sybase.util.SybButton;
import com.sybase.util.SybCheckBox;
import com.sybase.util.SybFileChooser;
import com.sybase.util.SybFileFilter;
import com.sybase.util.SybLabel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A tab in the customization dialog
 */

class DBConsoleCustomizationPage extends JPanel implements ActionListener, ItemListener, CustomizationPage
{
  /**
   * Shared by every instance: once a help lookup fails, the exception is kept here so later help
   * requests do not try the lookup again.
   */
  static private HelpNotFoundException _notFound = null;
  /**
   * Built on the first showHelp or updateHelp call that succeeds, then reused by every instance of
   * the page.
   */
  static private HelpViewer _helpViewer = null;
    
  /**
   * Tab for dbconsole shutdown information
   */
	public DBConsoleCustomizationPage(DBConsoleFrame p)
	{
    // Must be set first, because the format queries below reach the database connection through
    // this frame's own parent.
    _parent = p;
    _currentTimeLabel = new SybLabel(DBConsole.getI18NMessage("configure.currentTime"));
    _currentTimeLabel.setLabelFor(_currentTimeLabel);
    _shutdownTime = new JTextField();
    // Starts with a localized default text, which initialize later replaces with the server's
    // QuittingTime property.
    _quittingTime = new JTextField(DBConsole.getI18NMessage("configure.defaultQuittingTime"));
    _disableNewConnection = new SybCheckBox(DBConsole.getI18NMessage("configure.disableNewConnection"));
    _disableNewConnection.getAccessibleContext().setAccessibleDescription(DBConsole.getI18NMessage("configure.disableNewConnection"));
    _requestLevelLogging = new SybCheckBox(DBConsole.getI18NMessage("configure.requestLevelLogging"));
    _requestLevelLogging.getAccessibleContext().setAccessibleDescription(DBConsole.getI18NMessage("configure.requestLevelLogging"));
    _rememberLastStatement = new SybCheckBox(DBConsole.getI18NMessage("configure.rememberLastStatement"));
    _rememberLastStatement.getAccessibleContext().setAccessibleDescription(DBConsole.getI18NMessage("configure.rememberLastStatement"));

    JLabel shutdown = new SybLabel(DBConsole.getI18NMessage("configure.shutdownTime"));
    shutdown.setLabelFor(_shutdownTime);
    _shutdownTime.getAccessibleContext().setAccessibleDescription(DBConsole.getI18NMessage("configure.shutdownTime"));
    // If a query fails, the label keeps whatever was gathered before the failure, which is empty
    // when the first query fails.
    String format = "";
    try
    {
      // Each query yields a single row, so one rs.next() moves onto it before column 1 is read.
      PreparedStatement statement = _parent._parent._connection.prepareStatement("select connection_property ( 'Date_format' )");
      ResultSet rs = statement.executeQuery();
      rs.next();
      format = rs.getString(1);
      statement.close();
      statement = _parent._parent._connection.prepareStatement("select connection_property ( 'Time_format' )");
      rs = statement.executeQuery();
      rs.next();
      // Joins the two formats with one space, so a date format D and a time format T become "D T".
      format += new StringBuffer(" ").append(rs.getString(1)).toString();
      statement.close();
    }
    catch(Exception e)
    {
      // Falls back to toString when the localized message is null or blank, so the error dialog
      // has text to show.
      String msg = e.getLocalizedMessage();
      if(msg == null || msg.trim().length() == 0)
      {
        msg = e.toString();
      }
      JOptionPane.showMessageDialog(_parent, msg, DBConsole.getI18NMessage("Error Message Title"), JOptionPane.ERROR_MESSAGE);
    }
    
    // Puts the gathered format in parentheses after the localized label text and ends with a
    // colon.
    JLabel quitting = new SybLabel(DBConsole.getI18NMessage("configure.quittingTime")+" ("+format+"):");
    quitting.setLabelFor(_quittingTime);
    _quittingTime.getAccessibleContext().setAccessibleDescription(DBConsole.getI18NMessage("configure.quittingTime"));

    JPanel logTrace = new JPanel();
    logTrace.setBorder(BorderFactory.createTitledBorder(DBConsole.getI18NMessage("logfileoptions.title")));
    logTrace.add(_logMessages);
    logTrace.add(_fileName);
    logTrace.add(_browseButton);
    _logMessages.setText(DBConsole.getI18NMessage("logfileoptions.logMessages"));
    _logMessages.addItemListener(this);
    _logMessages.getAccessibleContext().setAccessibleDescription(DBConsole.getI18NMessage("logfileoptions.logMessages"));
    // The file field and browse button start disabled, and itemStateChanged turns them on or off
    // as the log box changes state.
    _fileName.setEnabled(false);
    _browseButton.addActionListener(this);
    _browseButton.setText(DBConsole.getI18NMessage("logfileoptions.browse"));
    _browseButton.setEnabled(false);

    GridBagLayout gridBag = new GridBagLayout();
    // Switches the log panel to a GridBag layout after its three components were added; the
    // constraints set below position them.
    logTrace.setLayout(gridBag);
		GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.gridx = 0;
		c.gridy = 0;
		gridBag.setConstraints(_logMessages, c);

    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridy = 1;
    c.weightx = 1.0;
    // A left inset equal to the field's preferred height indents the file name beneath the check
    // box.
    c.insets = new Insets(0, _fileName.getPreferredSize().height, 0, 0);
		gridBag.setConstraints(_fileName, c);

    // Resetting fill lets the button keep its preferred size; gridy is still 1, so it sits to the
    // right of the field on the same row.
    c.fill = GridBagConstraints.NONE;
    c.gridx = 1;
		gridBag.setConstraints(_browseButton, c);

    // This blank label takes the last row with all the extra weight, which pushes the other
    // controls to the top of the tab.
    JLabel dummy = new JLabel(" ");

    add(_disableNewConnection);
    add(_requestLevelLogging);
    add(_rememberLastStatement);
    add(shutdown);
    add(quitting);
    add(_currentTimeLabel);
    add(_shutdownTime);
    add(_quittingTime);
    add(logTrace);
    add(dummy);
    
    // Configure the layout.
    GridBagLayout gridBag2 = new GridBagLayout();
    setLayout(gridBag2);
    GridBagConstraints c2 = new GridBagConstraints();

    // Labels and check boxes fill rows 0 to 5 of column 0, each with a 5-pixel margin on all
    // sides.
    c2.anchor = GridBagConstraints.NORTHWEST;
    c2.gridx = 0;
    c2.gridy = 0;
    c2.insets = new Insets(5, 5, 5, 5);
    gridBag2.setConstraints(_disableNewConnection, c2);

    c2.gridy = 1;
    gridBag2.setConstraints(_requestLevelLogging, c2);

    c2.gridy = 2;
    gridBag2.setConstraints(_rememberLastStatement, c2);

    c2.gridy = 3;
    gridBag2.setConstraints(shutdown, c2);

    c2.gridy = 4;
    gridBag2.setConstraints(quitting, c2);

    c2.gridy = 5;
    gridBag2.setConstraints(_currentTimeLabel, c2);

    // From here on, fill HORIZONTAL carries over into every later component set with c2.
    c2.fill = GridBagConstraints.HORIZONTAL;

    // The text fields sit in column 1 beside their labels in rows 3 and 4. weightx 1.0 lets them
    // take spare width, and ipadx 50 adds 50 pixels to their width.
    c2.gridx = 1;
    c2.gridy = 3;
    c2.ipadx = 50;
    c2.weightx = 1.0;
    gridBag2.setConstraints(_shutdownTime, c2);

    c2.gridy = 4;
    gridBag2.setConstraints(_quittingTime, c2);

    // The log panel spans both columns in row 6; fill, weightx and ipadx carry over from the text
    // field settings.
    c2.gridx = 0;
    c2.gridy = 6;
    c2.gridwidth = 2;
    gridBag2.setConstraints(logTrace, c2);

    c2.fill = GridBagConstraints.BOTH;
    c2.gridx = 0;
    c2.gridy = 7;
    c2.gridwidth = 2;
    c2.weightx = 1.0;
    c2.weighty = 1.0;
    gridBag2.setConstraints(dummy, c2);
	}

  /**
   * Called to initialize help with the current page help
   */
  public void showHelp()
  {
    // Both branches are skipped once a viewer exists or a HelpNotFoundException has been recorded,
    // so only the first successful or failing lookup does any work.
    if(_helpViewer == null && _notFound == null)
    {
      try
      {
        // With a help folder, the viewer is built from that folder and the base file name; without
        // one, from the file name with an .hs suffix.
        if(DBConsole.getHelpFolder() != null)
          _helpViewer = FactoryHelp.getViewer(DBConsole.getHelpFolder(), DBConsoleHelpConstants.DBCONSOLE_HELP_FILE, Long.toString(9));
        else
          _helpViewer = FactoryHelp.getViewer(DBConsoleHelpConstants.DBCONSOLE_HELP_FILE+".hs");
      }
      catch (HelpNotFoundException e)
      {
        _notFound = e;
      }
    }
    
    // After a failed lookup the call does nothing and shows no error.
    if (_helpViewer != null)
    {
      // Passes the customization topic key and the window that contains this page.
      _helpViewer.turnPage(DBConsoleHelpConstants.HELP_DBCONSOLE_CUSTOMIZATION, SwingUtilities.windowForComponent(this));
    }
  }  

  /**
   * Called to update help with the current page help
   */
  public void updateHelp()
  {
    // Same lazy lookup as showHelp; the two must stay the same, because either may run first.
    if(_helpViewer == null && _notFound == null)
    {
      try
      {
        if(DBConsole.getHelpFolder() != null)
          _helpViewer = FactoryHelp.getViewer(DBConsole.getHelpFolder(), DBConsoleHelpConstants.DBCONSOLE_HELP_FILE, Long.toString(9));
        else
          _helpViewer = FactoryHelp.getViewer(DBConsoleHelpConstants.DBCONSOLE_HELP_FILE+".hs");
      }
      catch (HelpNotFoundException e)
      {
        _notFound = e;
      }
    }
    
    if (_helpViewer != null)
    {
      // Differs from showHelp only in calling turnPageSilent instead of turnPage.
      _helpViewer.turnPageSilent(DBConsoleHelpConstants.HELP_DBCONSOLE_CUSTOMIZATION, SwingUtilities.windowForComponent(this));
    }
  }  

  /**
   * We implement a method that returns the component associated with this page. This components should normally
   * be the entire page itself.
   */
  public Component getComponent()
  {
    return this;
  }

  /**
   * Loads the current server settings into the page.
   */
  public void initialize()
  {
    // set our components.
    try
    {
      // The queries run in a fixed order; an exception at any step skips the rest and leaves the
      // remaining controls as they were.
      PreparedStatement statement = _parent._parent._connection.prepareStatement("select current time");
      ResultSet rs = statement.executeQuery();
      rs.next();
      // The label becomes the localized prefix, a space and the server's current time, so prefix P
      // and time T give "P T".
      _currentTimeLabel.setText(new StringBuffer(DBConsole.getI18NMessage("configure.currentTime"))
                                .append(" ").append(rs.getString(1)).toString());
      statement.close();
      statement = _parent._parent._connection.prepareStatement("select property( 'ConnsDisabled' )");
      rs = statement.executeQuery();
      rs.next();
      String s = rs.getString(1);
      statement.close();
      // Only the exact text On ticks the box; any other value clears it.
      if(s.equals("On"))
      {
        _disableNewConnection.setSelected(true);
      }
      else
      {
        _disableNewConnection.setSelected(false);
      }
      statement = _parent._parent._connection.prepareStatement("select property( 'RequestLogging' )");
      rs = statement.executeQuery();
      rs.next();
      s = rs.getString(1);
      statement.close();
      // Request logging counts as on for either SQL or ALL; any other value clears the box.
      if(s.equals("SQL") || s.equals("ALL"))
      {
        _requestLevelLogging.setSelected(true);
      }
      else
      {
        _requestLevelLogging.setSelected(false);
      }
      statement = _parent._parent._connection.prepareStatement("select property( 'RememberLastStatement' )");
      rs = statement.executeQuery();
      rs.next();
      s = rs.getString(1);
      statement.close();
      if(s.equals("On"))
      {
        _rememberLastStatement.setSelected(true);
      }
      else
      {
        _rememberLastStatement.setSelected(false);
      }
      // The LivenessTimeout property goes into the shutdown time field as returned, with no
      // conversion.
      statement = _parent._parent._connection.prepareStatement("select property( 'LivenessTimeout' )");
      rs = statement.executeQuery();
      rs.next();
      s = rs.getString(1);
      _shutdownTime.setText(s);
      statement.close();
      statement = _parent._parent._connection.prepareStatement("select property( 'QuittingTime' )");
      rs = statement.executeQuery();
      rs.next();
      s = rs.getString(1);
      _quittingTime.setText(s);
      statement.close();
    }
    catch(Exception e)
    {
      String msg = e.getLocalizedMessage();
      if(msg == null || msg.trim().length() == 0)
      {
        msg = e.toString();
      }
      // Same message fallback as in the constructor.
      JOptionPane.showMessageDialog(_parent, msg, DBConsole.getI18NMessage("Error Message Title"), JOptionPane.ERROR_MESSAGE);
    }
    // Sits outside the try block, so the log file controls are set from the frame even after a
    // query failure.
    _fileName.setText(_parent._logFileName);
    // Ticks the log box only when the name is non-blank and the message viewer already has a
    // writer; there is no branch here that clears the box.
    if(_parent._logFileName.trim().length() > 0 && _parent._messageViewer.getWriter() != null)
    {
      _logMessages.setSelected(true);
    }
  }

  /**
   * Validates the page. The log option is cleared when no log file name is given.
	 * @return always true
   */
  public boolean validateChanges()
  {
    // A blank or whitespace-only name unticks the box instead of rejecting the page, so validation
    // passes in every case.
    if(_logMessages.isSelected() && _fileName.getText().trim().length() == 0)
    {
      _logMessages.setSelected(false);
    }
    return true;
  }

  /**
   * This is called by the customization page container to dynamically update the tab text
   */
  public String getTitle()
  {
    return DBConsole.getI18NMessage("dbconsole.console");
  }

  /**
   * We remove all our listeners here
   */
  public void destroy()
  {
    // Removes the only two listeners the constructor registers on this page.
    _browseButton.removeActionListener(this);
    _logMessages.removeItemListener(this);
  }

	/**
	 * This is called when the user clicks on the browse button
   */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == _browseButton)
    {
      SybFileChooser chooser = new SybFileChooser(18);
      chooser.setTitle(DBConsole.getI18NMessage("logfileoptions.selectNewLogFile"));
      // Offers only the all-files filter, selected at index 0.
      chooser.setFilters(new SybFileFilter[] { SybFileFilter.getAllFilesFilter() }, 0);
      // The chooser starts at the current field text only when that path exists; otherwise null is
      // passed as the start file.
      File file = new File(_fileName.getText());
      if(!file.exists())
      {
        file = null;
      }
      // The field changes only when showDialog returns true; otherwise the previous name stays.
      if(chooser.showDialog(_parent, null, file))
      {
        File fd = chooser.getSelectedFile();
        // Stores the absolute path, so a relative choice still gives a full name.
        _fileName.setText(fd.getAbsolutePath());
      }
    }
  }

  /**
   * This is called when the log messages checkbox changes state.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if(event.getSource() == _logMessages)
    {
      // The field and the browse button follow the box: both are enabled while it is ticked and
      // disabled otherwise.
      _browseButton.setEnabled(_logMessages.isSelected());
      _fileName.setEnabled(_logMessages.isSelected());
    }
  }
  
  // The parent frame.
  DBConsoleFrame _parent;

  // The check boxes.
  SybCheckBox _disableNewConnection;
  SybCheckBox _requestLevelLogging;
  SybCheckBox _rememberLastStatement;
  // The time label, text fields and log file controls.
	SybLabel _currentTimeLabel;
	/**
	 * Holds the LivenessTimeout property read in initialize.
	 */
	JTextField _shutdownTime;
	/**
	 * Holds the QuittingTime property, or the localized default until initialize runs.
	 */
	JTextField _quittingTime;
	/**
	 * These three are created at declaration, before the constructor body runs, so the constructor
	 * can add them to the log panel before setting their text.
	 */
	SybCheckBox _logMessages = new SybCheckBox();
	/**
	 * Holds the log file name, copied from the frame in initialize and replaced by the browse
	 * dialog.
	 */
	JTextField _fileName = new JTextField();
	SybButton _browseButton = new SybButton();
}
