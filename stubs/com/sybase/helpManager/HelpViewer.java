package com.sybase.helpManager;

import java.awt.Window;

import javax.help.DefaultHelpBroker;

/**
 * Stand-in for the maker's help viewer, over a JavaHelp broker.
 */
public class HelpViewer
{
  HelpViewer(DefaultHelpBroker broker)
  {
    _broker = broker;
  }

  /**
   * Shows the help at the topic, over the window.
   */
  public void turnPage(String topic, Window window)
  {
    _broker.setActivationWindow(window);
    _broker.setCurrentID(topic);
    _broker.setDisplayed(true);
  }

  /**
   * Moves a help window that is already showing to the topic; opens nothing.
   */
  public void turnPageSilent(String topic, Window window)
  {
    if(_broker.isDisplayed())
    {
      _broker.setCurrentID(topic);
    }
  }

  private DefaultHelpBroker _broker;
}
