// Stand-in for the engine's CCCallFunc (plain, no rendering): calls a public no-argument method of the target by name.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCCallFunc extends CCFiniteTimeAction {
	private final Object m_object;
	private final Method m_method;

	private CCCallFunc(Object target, Method method) { super(0); m_object = target; m_method = method; }

	/**
	 * A missing method throws here, and exceptions from the callback reach the caller of step;
	 * cocos2d-android only prints the stack trace in both cases.
	 */
	public static CCCallFunc action(Object target, String selector) {
		try {
			Method m = target.getClass().getMethod(selector);
			m.setAccessible(true);
			return new CCCallFunc(target, m);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("CCCallFunc: no public method " + selector + "() in " + target.getClass().getName(), e);
		}
	}

	@Override
	protected void update(float t) {
		try {
			m_method.invoke(m_object);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof RuntimeException) throw (RuntimeException) c;
			if (c instanceof Error) throw (Error) c;
			throw new RuntimeException(c);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
