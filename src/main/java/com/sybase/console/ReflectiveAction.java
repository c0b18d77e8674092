/*
 * Adapts a Swing Action to call a named no-argument method on a target object by reflection, so
 * buttons and menu items can be bound to methods by name. Each constructor sets the superclass's
 * text, icon, mnemonic and description properties it is given, then calls initialize, which
 * resolves the Method once and stores it. actionPerformed invokes that stored Method on the target
 * for every event.
 */
package com.sybase.console;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ReflectiveAction extends AbstractAction
{
    Object	_target;
	String	_methodName;
	/**
	 * This stays null when neither lookup in initialize finds the method. actionPerformed then
	 * raises a NullPointerException inside its try block, which is rethrown wrapped in a
	 * RuntimeException.
	 */
	Method	_method;

    ReflectiveAction(Object target, String methodName)
    {
        super();
		initialize(target, methodName);
    }

    ReflectiveAction(Object target, String methodName, String text)
    {
      	super(text);
		initialize(target, methodName);
    }

    ReflectiveAction(Object target, String methodName, String text, Icon icon)
    {
        super(text, icon);
		initialize(target, methodName);
    }

    ReflectiveAction(Object target, String methodName, String text, Icon icon,
					 Integer mnemonicKey, String description)
    {
        super(text, icon);
        putValue(AbstractAction.MNEMONIC_KEY, mnemonicKey);
        putValue(AbstractAction.SHORT_DESCRIPTION, description);
        putValue(AbstractAction.LONG_DESCRIPTION, description);
		initialize(target, methodName);
    }

    ReflectiveAction(Object target, String methodName, String text, Icon icon,
					 String description)
    {
        super(text, icon);
        putValue(AbstractAction.SHORT_DESCRIPTION, description);
        putValue(AbstractAction.LONG_DESCRIPTION, description);
		initialize(target, methodName);
    }

	// Looks up the no-argument method among the target's own declared methods
	// first, then falls back to its public (including inherited) methods.
	private void initialize(Object target, String methodName)
	{
        _target = target;
        _methodName = methodName;
        try {
    		_method = _target.getClass().getDeclaredMethod(_methodName, _argTypes);
    	}
        catch (Exception e) {
		}
    	if (_method == null) {
        	try {
            	_method = _target.getClass().getMethod(_methodName, _argTypes);
            }
            catch (Exception e) {
                System.err.println("Looking for method: " + _methodName +
								   " in target " + _target);
                e.printStackTrace();
            }
        }
	}

    public void actionPerformed (ActionEvent event)
    {
        try {
            // Any exception, including one thrown by the target method itself, is handed on to
            // the thread's uncaught exception handler, which reports it.
            _method.invoke(_target, _args);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * These empty arrays are shared by every instance and limit the action to methods with no
	 * parameters, so the ActionEvent is never passed to the target.
	 */
	static final Object[]	_args = new Object[0];
	static final Class[]	_argTypes = new Class[0];
}
