package app;

public final class DefaultValueHolder {

    private static final DefaultValue cachedValue = DefaultValues.create();

    public static final DefaultValue get() {
        return cachedValue;
    }
}
