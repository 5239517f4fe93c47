/*
 * Singleton FlagStateProvider that forwards provideState to a static delegate, which the static
 * initializer sets to a FallbackFlagStateProvider.
 */
package app;

public final class DefaultFlagStateProvider implements FlagStateProvider {
    public static final DefaultFlagStateProvider INSTANCE;
    public static final int LIMIT;
    private static FlagStateProvider delegate;

    static {
        DefaultFlagStateProvider receiver = new DefaultFlagStateProvider();
        INSTANCE = receiver;
        delegate = (FlagStateProvider) new FallbackFlagStateProvider();
        LIMIT = 8;
    }

    private DefaultFlagStateProvider() {
    }

    @Override
    public ValueState<Boolean> provideState() {
        // The result comes from whichever provider delegate holds at call time.
        return delegate.provideState();
    }
}
