package com.sybase.helpManager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;

/**
 * Stand-in for the maker's help factory, over JavaHelp: finds a help set and gives its viewer.
 */
public class FactoryHelp
{
  /**
   * The help set name.hs in the folder. The version names the maker's help release; the folder
   * holds one.
   */
  public static HelpViewer getViewer(String folder, String name, String version) throws HelpNotFoundException
  {
    File file = new File(folder, name + ".hs");
    try
    {
      return getViewer(file.exists() ? file.toURI().toURL() : null, file.getPath());
    }
    catch(MalformedURLException e)
    {
      throw new HelpNotFoundException(file.getPath());
    }
  }

  /**
   * The help set of that name on the class path.
   */
  public static HelpViewer getViewer(String helpSetName) throws HelpNotFoundException
  {
    return getViewer(HelpSet.findHelpSet(FactoryHelp.class.getClassLoader(), helpSetName), helpSetName);
  }

  private static HelpViewer getViewer(URL url, String name) throws HelpNotFoundException
  {
    try
    {
      return new HelpViewer(new DefaultHelpBroker(new HelpSet(FactoryHelp.class.getClassLoader(), url)));
    }
    catch(Exception e)
    {
      throw new HelpNotFoundException(name);
    }
  }
}
