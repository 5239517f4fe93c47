/*
 * Invokes a reflected method on a given receiver through a method handle built with
 * unreflectSpecial, so the call goes to the method as found in the given class instead of being
 * dispatched virtually. The private Lookup constructor is found and opened only while the static
 * cache is empty; later calls reuse it.
 */
package o;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

final class SpecialMethodInvoker {
    private static Constructor<MethodHandles.Lookup> lookupConstructor;

    static Object invokeSpecial(Method method, Class<?> cls, Object obj, Object[] objArr) throws Throwable {
        Constructor<MethodHandles.Lookup> constructor = lookupConstructor;
        if (constructor == null) {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            constructor.setAccessible(true);
            lookupConstructor = constructor;
        }
        // bindTo fixes obj as the receiver, and invokeWithArguments spreads objArr as the
        // remaining arguments.
        return constructor.newInstance(cls, -1).unreflectSpecial(method, cls).bindTo(obj).invokeWithArguments(objArr);
    }
}
