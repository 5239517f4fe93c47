/*
 * Tries, at class load, to reach sun.misc.SharedSecrets.getJavaLangAccess and the JavaLangAccess
 * methods getStackTraceElement and getStackTraceDepth by reflection. Every lookup catches
 * Throwable except ThreadDeath and falls back to null, so loading the class succeeds even where
 * these internals are absent. The depth method is only probed when the access object exists, by
 * invoking it once. The Methods found are not kept in any field. rethrowRuntime rethrows a
 * RuntimeException and returns normally for any other Throwable, including null.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StackTraceAccess {
    
    static {
        Object javaLangAccess = fetchJavaLangAccess();
        if (javaLangAccess != null) {
            getStackTraceElementMethod();
        }
        if (javaLangAccess != null) {
            getStackTraceDepthMethod(javaLangAccess);
        }
    }
    
    public static void rethrowRuntime(Throwable th) {
        if (th instanceof RuntimeException) {
            throw ((RuntimeException) th);
        }
    }
    
    private static Object fetchJavaLangAccess() {
        Object result = null;
        try {
            // A null loader with initialize false asks the bootstrap loader for the class without
            // running its static initializer.
            Object access = Class.forName("sun.misc.SharedSecrets", false, null).getMethod("getJavaLangAccess", new Class[0]).invoke(null, new Object[0]);
            return access;
        } catch (ThreadDeath e) {
            // ThreadDeath is rethrown so that a thread being stopped is not swallowed; any other
            // failure is taken to mean the internals are unavailable.
            throw e;
        } catch (Throwable th) {
            // not available on this runtime
        }
        return result;
    }
    
    private static Method getStackTraceElementMethod() {
        return findJavaLangAccessMethod("getStackTraceElement", Throwable.class, Integer.TYPE);
    }
    
    private static Method getStackTraceDepthMethod(Object obj) {
        Method method = null;
        try {
            Method findJavaLangAccessMethod = findJavaLangAccessMethod("getStackTraceDepth", Throwable.class);
            if (findJavaLangAccessMethod != null) {
                // Probes the method by calling it once on a fresh Throwable; the Method is
                // returned only if this call completes without one of the caught exceptions.
                findJavaLangAccessMethod.invoke(obj, new Throwable());
                method = findJavaLangAccessMethod;
            }
        } catch (UnsupportedOperationException e) {
        } catch (IllegalAccessException e2) {
        } catch (InvocationTargetException e3) {
        }
        return method;
    }
    
    private static Method findJavaLangAccessMethod(String str, Class<?>... clsArr) throws ThreadDeath {
        Method method = null;
        try {
            Method found = Class.forName("sun.misc.JavaLangAccess", false, null).getMethod(str, clsArr);
            return found;
        } catch (ThreadDeath e) {
            throw e;
        } catch (Throwable th) {
            // not available on this runtime
        }
        return method;
    }
}
