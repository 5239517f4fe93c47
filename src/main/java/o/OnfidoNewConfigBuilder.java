/*
 * Closeable singleton whose single instance is built when the class loads; close does nothing.
 */
package o;

import java.io.Closeable;

public final class OnfidoNewConfigBuilder implements Closeable {
    private static final OnfidoNewConfigBuilder INSTANCE;

    static {
        OnfidoNewConfigBuilder builder = new OnfidoNewConfigBuilder(false, null);
        INSTANCE = builder;
    }

    /**
     * Both arguments are ignored, so every call returns the same shared instance.
     */
    public static OnfidoNewConfigBuilder getInstance(boolean updateThread, DaggerOnfidoComponent component) {
        return INSTANCE;
    }

    @Override
    public final void close() {
    }

    private OnfidoNewConfigBuilder(boolean updateThread, OnfidoNewConfigImplCreator creator) {
    }
}
