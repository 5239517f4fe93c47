/*
 * Runs a task that reaches a class resolved at run time, takes the instance from its static
 * ActivityViewModelLazyKt field and calls write(true) on it. The task returns true, or it throws.
 */
package domain;

import java.lang.reflect.Method;
import o.ClassResolver;

public final class CameraResolutionProviderFactory implements BooleanTask
{
    // Fetches the shared instance of a reflectively resolved class and calls its write(true).
    @Override
    public boolean execute() {
        try {
            final Object instance = ((ReflectiveTarget.Companion)((Class)ClassResolver.resolve('\u2f89', 3205, 83)).getField("ActivityViewModelLazyKt").get(null)).getInstance();
            try {
                final Object[] args = {true};
                // The write method is looked up once under a fixed key and cached, so later calls
                // skip the reflective lookup.
                Object value = ClassResolver.methodCache.get(-861314258);
                if (value == null) {
                    value = ((Class)ClassResolver.resolve('\u2f89', 3205, 83)).getMethod("write", boolean.class);
                    ClassResolver.methodCache.put(-861314258, value);
                }
                ((Method)value).invoke(instance, args);
                return true;
            }
            catch (Throwable t) {
                // Any failure that has a cause, such as an InvocationTargetException from invoke,
                // is replaced by that cause.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
