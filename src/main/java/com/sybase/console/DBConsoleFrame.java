/*
 * Builds the console window around three panes, each fed by server procedures over the DBConsole's
 * connection. sa_conn_info fills the connections table, sa_conn_properties fills the properties of
 * the selected row, and the message viewer appends new server message lines. A Swing Timer calls
 * update every 5000 ms on the event thread. Any SQLException stops that timer, and only refresh
 * (called from the constructor, File > Connect and F5) starts it again. Each menu action is given
 * the name of the frame method it stands for, so a renamed method needs its string changed too.
 * Window geometry and divider positions go to DBConsoleProperties as they change, and are stored
 * on exit.
 */
package com.sybase.console;

import com.sybase.util.UIUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * The console's window: the server's connections, the properties of the selected one and the
 * server's messages, updated every few seconds.
 */
class DBConsoleFrame extends JFrame
{
  DBConsoleFrame(DBConsole p)
  {
    super(DBConsole.getI18NMessage("dbconsoleframe.title"));
    _parent = p;
    setIconImage(DBConsoleImageLoader.getImage(DBConsoleImageLoader.CONSOLE, 16));
    // load must come before the getters below, which read the stored geometry.
    DBConsoleProperties.load();
    setBounds(DBConsoleProperties.getFrameX(), DBConsoleProperties.getFrameY(),
              DBConsoleProperties.getFrameWidth(), DBConsoleProperties.getFrameHeight());
    // Closing the window goes through exit, so the geometry is stored before the program ends.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        exit();
      }
    });
    addComponentListener(new ComponentAdapter()
    {
      public void componentMoved(ComponentEvent e)
      {
        DBConsoleProperties.setFrameX(getX());
        DBConsoleProperties.setFrameY(getY());
      }

      public void componentResized(ComponentEvent e)
      {
        DBConsoleProperties.setFrameWidth(getWidth());
        DBConsoleProperties.setFrameHeight(getHeight());
      }
    });

    JMenuBar bar = new JMenuBar();
    JMenu menu = menu(bar, "dbconsoleframe.fileMenu");
    menu.add(action(this, "connect", "dbconsoleframe.connectMenuItem", "dbconsoleframe.connectTip"));
    menu.add(action(this, "disconnect", "dbconsoleframe.disconnectMenuItem", "dbconsoleframe.disconnectTip"));
    menu.addSeparator();
    menu.add(action(this, "exit", "dbconsoleframe.exitMenuItem", "dbconsoleframe.exitToolTip"));
    menu = menu(bar, "dbconsoleframe.commandMenu");
    menu.add(action(this, "customize", "dbconsoleframe.customizeMenuItem", "dbconsoleframe.customizeToolTip"));
    menu.add(action(this, "refresh", "dbconsoleframe.refreshMenuItem", "dbconsoleframe.refreshToolTip"))
      .setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
    menu = menu(bar, "dbconsoleframe.helpMenu");
    menu.add(action(this, "about", "dbconsoleframe.aboutMenuItem", "dbconsoleframe.aboutToolTip"));
    setJMenuBar(bar);

    // With no default editor for Object cells, the connections table is read-only.
    _connections.setDefaultEditor(Object.class, null);
    _connections.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Only the final event of a selection change reloads the properties, not each step of a
        // mouse drag.
        if(!e.getValueIsAdjusting())
        {
          updateProperties();
        }
      }
    });
    JPopupMenu popup = new JPopupMenu();
    popup.add(action(this, "disconnectSelectedConnection", "dbconsoleframe.disconnectSelectedConnectionMenuItem", null));
    _connections.setComponentPopupMenu(popup);
    _properties.setDefaultEditor(Object.class, null);
    popup = new JPopupMenu();
    // Here the target is the message area itself, so "copy" and "selectAll" name its own JTextArea
    // methods rather than frame methods.
    popup.add(action(_messageViewer, "copy", "dbconsoleframe.copy", null));
    popup.add(action(_messageViewer, "selectAll", "dbconsoleframe.selectAll", null));
    _messageViewer.setComponentPopupMenu(popup);

    final JSplitPane subSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, pane("dbconsoleframe.Properties", _properties),
                                               pane("dbconsoleframe.messages", _messageViewer));
    final JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, pane("dbconsoleframe.connections", _connections), subSplit);
    // The positions are restored before the listeners are added, so restoring them does not write
    // them straight back.
    split.setDividerLocation(DBConsoleProperties.getDividerLocation());
    subSplit.setDividerLocation(DBConsoleProperties.getSubDividerLocation());
    split.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        DBConsoleProperties.setDividerLocation(split.getDividerLocation());
      }
    });
    subSplit.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        DBConsoleProperties.setSubDividerLocation(subSplit.getDividerLocation());
      }
    });
    getContentPane().add(split, BorderLayout.CENTER);

    // The timer is created stopped. refresh starts it only when a connection exists.
    _timer = new Timer(5000, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        update();
      }
    });
    // Must come after _timer is assigned, because refresh starts it.
    refresh();
  }

  /**
   * A menu action on the target's method, with the bundle's label, its & giving the mnemonic, and
   * tooltip.
   */
  static ReflectiveAction action(Object target, String methodName, String labelKey, String tipKey)
  {
    // The label's mnemonic marker is stripped for the text, and the mnemonic character is passed
    // upper-cased as the action's key.
    String label = DBConsole.getI18NMessage(labelKey);
    return new ReflectiveAction(target, methodName, UIUtils.removeMnemonic(label), null,
                                new Integer(Character.toUpperCase(UIUtils.getMnemonic(label))),
                                tipKey == null ? null : DBConsole.getI18NMessage(tipKey));
  }

  private static JMenu menu(JMenuBar bar, String labelKey)
  {
    String label = DBConsole.getI18NMessage(labelKey);
    JMenu menu = new JMenu(UIUtils.removeMnemonic(label));
    menu.setMnemonic(UIUtils.getMnemonic(label));
    bar.add(menu);
    return menu;
  }

  private static JPanel pane(String labelKey, Component component)
  {
    JPanel pane = new JPanel(new BorderLayout());
    pane.add(new JLabel(DBConsole.getI18NMessage(labelKey)), BorderLayout.NORTH);
    pane.add(new JScrollPane(component), BorderLayout.CENTER);
    return pane;
  }

  /**
   * Shows the rows in the table, from the column given, keeping the columns while they are the same.
   */
  private static void fill(DefaultTableModel model, ResultSet rs, int firstColumn) throws SQLException
  {
    // Columns run from firstColumn to the last one. With firstColumn 2, the result set's first
    // column is neither a header nor a cell.
    ResultSetMetaData meta = rs.getMetaData();
    Vector columns = new Vector();
    for(int i = firstColumn; i <= meta.getColumnCount(); i++)
    {
      columns.addElement(meta.getColumnName(i));
    }
    // The identifiers are reset only when the column count changes, because resetting them
    // rebuilds the JTable's columns and loses widths and order the user set.
    if(model.getColumnCount() != columns.size())
    {
      model.setColumnIdentifiers(columns);
    }
    // Rows are replaced wholesale on each fill. This method closes the result set, and the caller
    // closes the statement.
    model.setRowCount(0);
    while(rs.next())
    {
      Vector row = new Vector();
      for(int i = firstColumn; i <= meta.getColumnCount(); i++)
      {
        row.addElement(rs.getString(i));
      }
      model.addRow(row);
    }
    rs.close();
  }

  /**
   * Updates the three panes from the server. A failure stops the updating until Refresh.
   */
  void update()
  {
    Connection connection = _parent._connection;
    if(connection == null)
    {
      return;
    }
    try
    {
      // The selection is read before fill, because emptying the model clears the table's
      // selection.
      String selected = selectedConnection();
      PreparedStatement statement = connection.prepareStatement("call sa_conn_info()");
      fill(_connectionsModel, statement.executeQuery(), 1);
      statement.close();
      for(int i = 0; i < _connectionsModel.getRowCount(); i++)
      {
        // Rows are matched by the connection number in column 0, so the same connection stays
        // selected even if its row moved. If it is gone, no row is selected.
        if(_connectionsModel.getValueAt(i, 0).equals(selected))
        {
          // Reselecting fires the selection listener, which reloads the properties pane for that
          // connection.
          _connections.setRowSelectionInterval(i, i);
        }
      }
      // Messages are fetched after the connections. A failure in either one stops updating through
      // the catch below.
      _messageViewer.update(connection);
    }
    catch(SQLException e)
    {
      stopUpdating(e);
    }
  }

  /**
   * The number of the connection selected in the connections pane, or null.
   */
  private String selectedConnection()
  {
    int row = _connections.getSelectedRow();
    // Column 0 holds the connection number as text. updateProperties and
    // disconnectSelectedConnection parse it with Integer.parseInt.
    return row < 0 ? null : (String) _connectionsModel.getValueAt(row, 0);
  }

  /**
   * Shows the properties of the selected connection, or none.
   */
  void updateProperties()
  {
    String selected = selectedConnection();
    // Cleared first, so a missing selection or connection leaves the pane empty rather than stale.
    _propertiesModel.setRowCount(0);
    if(selected == null || _parent._connection == null)
    {
      return;
    }
    try
    {
      PreparedStatement statement = _parent._connection.prepareStatement("call sa_conn_properties( ? )");
      statement.setInt(1, Integer.parseInt(selected));
      // Column 1 of the result set is skipped, so the pane shows name and value in its two
      // columns.
      fill(_propertiesModel, statement.executeQuery(), 2);
      statement.close();
    }
    catch(SQLException e)
    {
      stopUpdating(e);
    }
  }

  private void stopUpdating(SQLException e)
  {
    // The timer stops before the modal box opens. The box keeps dispatching events, so a running
    // timer could fail again and stack more error boxes.
    _timer.stop();
    showError(e.getLocalizedMessage() + "\n" + DBConsole.getI18NMessage("dbconsoleframe.errorAddendum"));
  }

  private void showError(String message)
  {
    JOptionPane.showMessageDialog(this, message, DBConsole.getI18NMessage("Error Message Title"), JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Command > Refresh (F5): updates the panes at once and starts the updating again.
   */
  void refresh()
  {
    if(_parent._connection != null)
    {
      _timer.start();
      update();
    }
  }

  /**
   * Popup Disconnect: ends the selected connection on the server.
   */
  void disconnectSelectedConnection()
  {
    String selected = selectedConnection();
    if(selected == null || _parent._connection == null)
    {
      return;
    }
    try
    {
      PreparedStatement statement = _parent._connection.prepareStatement("drop connection ?");
      statement.setInt(1, Integer.parseInt(selected));
      statement.execute();
      statement.close();
    }
    catch(SQLException e)
    {
      showError(e.getLocalizedMessage());
    }
    // update runs even after a failed drop, so the pane shows the server's current list either
    // way.
    update();
  }

  /**
   * File > Connect...: connects with a connection string that the user gives.
   */
  void connect()
  {
    String connectionString = JOptionPane.showInputDialog(this, DBConsole.getI18NMessage("dbconsoleframe.connectTip"),
      UIUtils.removeMnemonic(DBConsole.getI18NMessage("dbconsoleframe.connectMenuItem")), JOptionPane.QUESTION_MESSAGE);
    // Cancel returns null and leaves the current connection alone. An empty string still
    // disconnects and then connects with "".
    if(connectionString != null)
    {
      // The old connection is closed and the timer stopped first. refresh then restarts the timer
      // only if connect set a new connection.
      disconnect();
      _parent.connect(connectionString);
      refresh();
    }
  }

  /**
   * File > Disconnect: closes the console's connection and empties the panes.
   */
  void disconnect()
  {
    _timer.stop();
    if(_parent._connection != null)
    {
      try
      {
        // An error on close is ignored, and the field is cleared regardless, so the console treats
        // itself as disconnected.
        _parent._connection.close();
      }
      catch(SQLException e)
      {
      }
      _parent._connection = null;
    }
    _connectionsModel.setRowCount(0);
    // clear also resets the viewer's last line number, so a later connection shows the server's
    // messages from the first.
    _messageViewer.clear();
  }

  /**
   * File > Exit: keeps the window's geometry and ends the program.
   */
  void exit()
  {
    // The geometry kept by the listeners is written out before the JVM exits with status 0.
    DBConsoleProperties.store();
    System.exit(0);
  }

  /**
   * Help > About.
   */
  void about()
  {
    StringBuffer text = new StringBuffer(DBConsole.getI18NMessage("aboutdialog.version")).append(DBConsole._version);
    String[] keys = { "aboutdialog.trademark", "aboutdialog.copyright1", "aboutdialog.copyright2", "aboutdialog.address" };
    for(int i = 0; i < keys.length; i++)
    {
      // Keys whose text is empty are skipped, so no blank paragraphs appear between the sections.
      if(DBConsole.getI18NMessage(keys[i]).length() > 0)
      {
        text.append("\n\n").append(DBConsole.getI18NMessage(keys[i]));
      }
    }
    JTextArea area = new JTextArea(text.toString(), 0, 50);
    area.setLineWrap(true);
    area.setWrapStyleWord(true);
    area.setEditable(false);
    area.setOpaque(false);
    // A wrapped text area knows its height only once it has a width.
    area.setSize(area.getPreferredSize());
    JOptionPane.showMessageDialog(this, area, DBConsole.getI18NMessage("aboutdialog.title"), JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Command > Options...: the Console tab in a modal dialog.
   */
  void customize()
  {
    final DBConsoleCustomizationPage page = new DBConsoleCustomizationPage(this);
    final JDialog dialog = new JDialog(this, UIUtils.removeMnemonic(DBConsole.getI18NMessage("dbconsoleframe.customizeMenuItem")), true);
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(page.getTitle(), page.getComponent());
    JButton ok = button("OK Button", "OK description");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // When validation fails the dialog stays open and nothing is applied.
        if(page.validateChanges())
        {
          apply(page);
          dialog.dispose();
        }
      }
    });
    JButton cancel = button("Cancel Button", "Cancel description");
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dialog.dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    dialog.getContentPane().add(tabs, BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.getRootPane().setDefaultButton(ok);
    dialog.getRootPane().registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        page.showHelp();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    // Loaded before pack, so the dialog is sized for the values it shows.
    page.initialize();
    dialog.pack();
    dialog.setLocationRelativeTo(this);
    page.updateHelp();
    // The dialog is modal, so this call returns only after OK, Cancel or the close box hides it.
    // destroy then runs in every case.
    dialog.setVisible(true);
    page.destroy();
  }

  private static JButton button(String textKey, String descriptionKey)
  {
    JButton button = new JButton(DBConsole.getI18NMessage(textKey));
    button.setToolTipText(DBConsole.getI18NMessage(descriptionKey));
    button.getAccessibleContext().setAccessibleDescription(DBConsole.getI18NMessage(descriptionKey));
    return button;
  }

  /**
   * Options OK: sets the page's options on the server and its message log.
   */
  void apply(DBConsoleCustomizationPage page)
  {
    String quittingTime = page._quittingTime.getText().trim();
    String[][] options = {
      { "ConnsDisabled", page._disableNewConnection.isSelected() ? "ON" : "OFF" },
      { "RememberLastStatement", page._rememberLastStatement.isSelected() ? "ON" : "OFF" },
      { "RequestLogging", page._requestLevelLogging.isSelected() ? "ALL" : "NONE" },
      { "LivenessTimeout", page._shutdownTime.getText().trim() },
      { "QuittingTime", quittingTime } };
    // QuittingTime is sent only when it is non-empty and differs from the bundle's default text.
    // Because it is last in the array, the loop skips it by stopping one short: an empty field
    // gives 4 iterations instead of 5.
    boolean quitting = quittingTime.length() > 0 && !quittingTime.equals(DBConsole.getI18NMessage("configure.defaultQuittingTime"));
    try
    {
      // One statement is reused for each name/value pair. The first refused option ends the loop,
      // and the options sent before it stay set.
      PreparedStatement statement = _parent._connection.prepareStatement("call sa_server_option( ?, ? )");
      for(int i = 0; i < (quitting ? options.length : options.length - 1); i++)
      {
        statement.setString(1, options[i][0]);
        statement.setString(2, options[i][1]);
        statement.execute();
      }
      statement.close();
    }
    catch(Exception e)
    {
      // Falls back to toString for exceptions that carry no message, so the box never shows only
      // "null".
      showError(e.getLocalizedMessage() == null ? e.toString() : e.getLocalizedMessage());
    }
    // The log settings are applied in their own try, so they take effect even when a server option
    // was refused.
    _logFileName = page._fileName.getText().trim();
    try
    {
      // An unchecked box closes any open log. A checked one opens _logFileName for appending.
      _messageViewer.setLogFile(page._logMessages.isSelected() ? _logFileName : null);
    }
    catch(IOException e)
    {
      showError(e.getLocalizedMessage());
    }
  }

  DBConsole _parent;
  String _logFileName = "";
  DBConsoleMessageViewer _messageViewer = new DBConsoleMessageViewer();
  DefaultTableModel _connectionsModel = new DefaultTableModel();
  JTable _connections = new JTable(_connectionsModel);
  DefaultTableModel _propertiesModel = new DefaultTableModel();
  JTable _properties = new JTable(_propertiesModel);
  Timer _timer;
}
