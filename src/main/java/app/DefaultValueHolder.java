/*
 * Creates one DefaultValue when the class loads and returns that same instance from every get()
 * call.
 */
package app;

public final class DefaultValueHolder {

    private static final DefaultValue cachedValue = DefaultValues.create();

    public static final DefaultValue get() {
        return cachedValue;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
