package o;

import java.io.Closeable;

public final class IxsafenNewConfigBuilder implements Closeable {
    private static final IxsafenNewConfigBuilder INSTANCE;

    static {
        IxsafenNewConfigBuilder builder = new IxsafenNewConfigBuilder(false, null);
        INSTANCE = builder;
    }

    public static IxsafenNewConfigBuilder getInstance(boolean updateThread, DaggerIxsafenComponent component) {
        return INSTANCE;
    }

    @Override
    public final void close() {
    }

    private IxsafenNewConfigBuilder(boolean updateThread, IxsafenNewConfigImplCreator creator) {
    }
}
