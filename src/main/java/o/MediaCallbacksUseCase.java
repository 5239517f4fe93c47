/*
 * Reflection helpers for primitive types: isPrimitive tests any Type, and wrap maps a primitive
 * class token to its boxed class.
 */
package o;

import java.lang.reflect.Type;

public final class MediaCallbacksUseCase {
    public static boolean isPrimitive(Type type) {
        // Only a raw Class can be primitive, so parameterized or other Type forms yield false.
        return (type instanceof Class) && ((Class) type).isPrimitive();
    }

    /**
     * For example, wrap(int.class) returns Integer.class.
     */
    public static <T> Class<T> wrap(Class<T> c) {
        if (c == Integer.TYPE) {
            return (Class<T>) Integer.class;
        }
        if (c == Float.TYPE) {
            return (Class<T>) Float.class;
        }
        if (c == Byte.TYPE) {
            return (Class<T>) Byte.class;
        }
        if (c == Double.TYPE) {
            return (Class<T>) Double.class;
        }
        if (c == Long.TYPE) {
            return (Class<T>) Long.class;
        }
        if (c == Character.TYPE) {
            return (Class<T>) Character.class;
        }
        if (c == Boolean.TYPE) {
            return (Class<T>) Boolean.class;
        }
        if (c == Short.TYPE) {
            return (Class<T>) Short.class;
        }
        // Void.TYPE maps to Void, and any non-primitive class, such as String, comes back
        // unchanged.
        return c == Void.TYPE ? (Class<T>) Void.class : c;
    }
}
