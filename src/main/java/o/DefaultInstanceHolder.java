/*
 * Builds one CombinedDefaults at class load from five separate DefaultValues.create() results, and
 * instance() always returns that same object.
 */
package o;

public final class DefaultInstanceHolder {
    private static final CombinedDefaults instance;

    static {
        instance = (CombinedDefaults) new r8lambdaYuDAY_8Snk6nS2UTUoZVTjXmxc(DefaultValues.create(), DefaultValues.create(), DefaultValues.create(), DefaultValues.create(), DefaultValues.create());
    }

    public static final CombinedDefaults instance() {
        return DefaultInstanceHolder.instance;
    }
}
