/*
 * Keeps the console window's position, size and two divider positions in static fields, saved
 * between runs in a per-user properties file in the home directory. load() reads that file once,
 * makes it the system properties with the old ones as fallbacks, and then calls reset() to fill
 * the fields from those values or from defaults based on the work area. Setters change a field and
 * mark the state dirty. store() writes only when dirty: it copies the fields into the system
 * properties and then into a fresh file. A read failure is ignored; a write failure shows an error
 * dialog.
 */
package com.sybase.console;

import com.sybase.util.UIUtils;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.JOptionPane;

class DBConsoleProperties
{
    /**
     * Runs at most once, because _loaded is set before anything else, even when the file is
     * absent. The new Properties uses the current system properties as defaults, so after
     * System.setProperties the file's keys win and every other key still resolves. A missing or
     * unreadable file leaves only the defaults, and reset() then uses its built-in fallbacks.
     */
    static void load()
    {
	if ( _loaded )
	    return;
	_loaded = true;

	Properties props = new Properties( System.getProperties() );

	try
	{
	    FileInputStream fis = new FileInputStream( _propertyFileName );
	    try
	    {
		props.load( new BufferedInputStream( fis ) );
	    }
	    finally
	    {
		fis.close();
	    }
	}
	catch ( Exception e )
	{}

	System.setProperties( props );
	reset();
    }
    
    /**
     * Does nothing unless a setter or setFormatValuesToDefault() has set _dirty. The flag is
     * cleared before writing, so a failed write is not tried again by the next call.
     */
    static void store()
    {
	if ( _dirty )
	    _dirty = false;
	else
	    return;

	try
	{
	    System.setProperty( FRAME_X, String.valueOf(_frameX) );
	    System.setProperty( FRAME_Y, String.valueOf(_frameY) );
	    System.setProperty( FRAME_WIDTH, String.valueOf(_frameWidth) );
	    System.setProperty( FRAME_HEIGHT, String.valueOf(_frameHeight) );
	    System.setProperty( DIVIDER_LOCATION, String.valueOf(_dividerLocation) );
	    System.setProperty( SUB_DIVIDER_LOCATION, String.valueOf(_subDividerLocation) );
	    
	    // Properties.store writes only a table's own entries and not its defaults, so the file
	    // gets exactly the six keys set below and none of the other system properties.
	    Properties props = new Properties( System.getProperties() );

	    props.setProperty( FRAME_X, System.getProperty( FRAME_X ) );
	    props.setProperty( FRAME_Y, System.getProperty( FRAME_Y ) );
	    props.setProperty( FRAME_WIDTH, System.getProperty( FRAME_WIDTH ) );
	    props.setProperty( FRAME_HEIGHT, System.getProperty( FRAME_HEIGHT ) );
	    props.setProperty( DIVIDER_LOCATION, System.getProperty( DIVIDER_LOCATION ) );
	    props.setProperty( SUB_DIVIDER_LOCATION, System.getProperty( SUB_DIVIDER_LOCATION ) );

	    FileOutputStream fos = new FileOutputStream( _propertyFileName );

	    try
	    {
		props.store( fos, "DBConsole user prefrerences" );
	    }
	    finally
	    {
		fos.close();
	    }
	}
	catch ( IOException e )
	{
	    Object[] args = new Object[]{ _propertyFileName };
	    // On an I/O failure, {0} in the message is replaced by the file path and the text is shown
	    // in an error dialog.
	    JOptionPane.showConfirmDialog
	    	(
     				 null
		    ,       MessageFormat.format( DBConsole.getI18NMessage("customizer.property.error")
						  ,  args )
             ,       DBConsole.getI18NMessage("customizer.property.error.title")
			 ,       JOptionPane.DEFAULT_OPTION ,JOptionPane.ERROR_MESSAGE
             );
	}
    catch ( ClassCastException cce )
    {}
    catch ( NullPointerException npe )
    {}
    }

    /**
     * Integer.getInteger returns the default when a key is missing or is not a valid integer.
     * Example: on a 1280x1024 work area the frame is 1120x864 at (80,80), and both dividers start
     * at (int)(864*.33) = 285. The dividers must be computed after _frameHeight because they
     * depend on it.
     */
    static void reset()
    {
	Rectangle r = UIUtils.getWorkArea();

	_frameX = Integer.getInteger( FRAME_X, 80 ).intValue();
	_frameY = Integer.getInteger( FRAME_Y, 80 ).intValue();

	_frameWidth = Integer.getInteger( FRAME_WIDTH, r.width - 160 ).intValue();
	_frameHeight = Integer.getInteger( FRAME_HEIGHT, r.height - 160 ).intValue();

	_dividerLocation = Integer.getInteger
	    ( 
	     DIVIDER_LOCATION
	     , (int) (_frameHeight * .33) ).intValue();
         _subDividerLocation = Integer.getInteger
	    ( 
	     SUB_DIVIDER_LOCATION
	     , (int) (_frameHeight * .33) ).intValue();
	_dirty = false;
    }

    static int getFrameX() { return _frameX; }
    static void setFrameX( int frameX )
    {
	_frameX = frameX;
	_dirty = true;
    }

    static int getFrameY() { return _frameY; }
    static void setFrameY( int frameY )
    {
	_frameY = frameY;
	_dirty = true;
    }

    /**
     * Clamps to the current work area without changing the stored value. A saved width of 2000 on
     * a 1280-wide area returns 1280, while store() still writes 2000.
     */
    static int getFrameWidth() {
	Rectangle r = UIUtils.getWorkArea();
	if(_frameWidth > r.width)
	    return r.width;
	else
	    return _frameWidth;
    }
    static void setFrameWidth( int frameWidth )
    {
	_frameWidth = frameWidth;
	_dirty = true;
    }

    /**
     * Same clamp as getFrameWidth, against the work area height.
     */
    static int getFrameHeight() {
	Rectangle r = UIUtils.getWorkArea();
	if(_frameHeight > r.height)
	    return r.height;
	else
	    return _frameHeight;
    }
    static void setFrameHeight( int frameHeight )
    {
	_frameHeight = frameHeight;
	_dirty = true;
    }

    static int getDividerLocation()
    {
	return _dividerLocation;
    }
    static void setDividerLocation( int dividerLocation )
    {
	_dividerLocation = dividerLocation;
	_dirty = true;
    }

    static int getSubDividerLocation()
    {
	return _subDividerLocation;
    }
    static void setSubDividerLocation( int subDividerLocation )
    {
	_subDividerLocation = subDividerLocation;
	_dirty = true;
    }    

    /**
     * Changes no value; it only marks the state dirty so the next store() writes the current
     * fields.
     */
    static void setFormatValuesToDefault() {
	_dirty = true;
    }

    /**
     * Per-user file named .DBConsole9 in the directory given by user.home.
     */
    private static String _propertyFileName = new StringBuffer
	( 
	 System.getProperty( "user.home" ) ).append
	( System.getProperty( "file.separator" ) ).append
	( "." ).append
	( "DBConsole" ).append
	( "9" ).toString();
    private static String _pathSeparator = System.getProperty( "path.separator" );

    private static boolean _dirty = false;
    private static boolean _loaded = false;
	
    /**
     * These starting values use the full screen size; load() replaces them through reset() with
     * values based on the work area.
     */
    private static int _frameX = 80;
    private static int _frameY = 80;
	private static int _frameWidth = (Toolkit.getDefaultToolkit()
						      .getScreenSize()).width - 160;
    private static int _frameHeight = ( Toolkit.getDefaultToolkit().getScreenSize()).height - 160;
    private static int _dividerLocation = (int) (_frameHeight * .33);
    private static int _subDividerLocation = (int) (_frameHeight * .33);

    private static final String FRAME_X = "DBConsole.Frame.x";
    private static final String FRAME_Y = "DBConsole.Frame.y";
    private static final String FRAME_WIDTH = "DBConsole.Frame.width";
    private static final String FRAME_HEIGHT = "DBConsole.Frame.height";
    private static final String DIVIDER_LOCATION = "DBConsole.dividerLocation";
    private static final String SUB_DIVIDER_LOCATION = "DBConsole.subDividerLocation";
}
