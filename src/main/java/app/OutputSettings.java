/*
 * Base for output settings that reads a location and two long values from a Data delegate, set
 * once by the subclass constructor. Builder takes a DataBuilder, keeps it as its source and calls
 * its read and then write steps when it is constructed.
 */
package app;

import android.location.Location;

public abstract class OutputSettings {
    private final Data delegate;

    public long getSecondaryValue() {
        return this.delegate.getSecondaryValue();
    }

    public Location getLocation() {
        return this.delegate.getLocation();
    }

    /**
     * Returns the delegate's primary value, not the secondary one.
     */
    public long write() {
        return this.delegate.getPrimaryValue();
    }

    OutputSettings(Data data) {
        this.delegate = data;
    }

    abstract static class Data {
        abstract long getSecondaryValue();

        abstract long getPrimaryValue();

        abstract Location getLocation();

        abstract static class DataBuilder<B> {
            abstract B read();

            abstract B write();
        }
    }

    abstract static class Builder<T extends OutputSettings, B> {
        final Data.DataBuilder<?> source;

        Builder(Data.DataBuilder<?> dataBuilder) {
            this.source = dataBuilder;
            // Both steps run at once, in this order, before any subclass builder code.
            dataBuilder.read();
            dataBuilder.write();
        }
    }
}
