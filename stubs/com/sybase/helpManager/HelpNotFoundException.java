package com.sybase.helpManager;

/**
 * Stand-in for the maker's exception: no help set was found under the name asked for.
 */
public class HelpNotFoundException extends Exception
{
  public HelpNotFoundException(String name)
  {
    super(name);
  }
}
