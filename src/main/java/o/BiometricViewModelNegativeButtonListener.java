/*
 * Wraps an OutputConfiguration in a ConfigHolder that adds only a timestamp, starting at 1. A
 * physical camera id given to read(String) is set on the configuration rather than kept, so
 * write() has nothing to return and gives null. Equality and hashing cover the configuration and
 * the timestamp.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class BiometricViewModelNegativeButtonListener extends execute {

    static final class ConfigHolder {
        final OutputConfiguration configuration;
        long timestamp = 1;

        ConfigHolder(OutputConfiguration config) {
            configuration = config;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ConfigHolder)) return false;
            ConfigHolder thatConfigHolder = (ConfigHolder)o;
            return Objects.equals(this.configuration, thatConfigHolder.configuration) &&
                    this.timestamp == thatConfigHolder.timestamp;
        }

        @Override
        public int hashCode() {
            int ret = configuration.hashCode() ^ 31;
            // The result equals (configuration.hashCode() ^ 31) * 31, XORed with the timestamp's
            // hash; configuration must not be null.
            return ((ret << 5) - ret) ^ Long.hashCode(timestamp);
        }
    }

    BiometricViewModelNegativeButtonListener(int surfaceGroupId, Surface surface) {
        this(new ConfigHolder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    static BiometricViewModelNegativeButtonListener create(OutputConfiguration config) {
        return new BiometricViewModelNegativeButtonListener(new ConfigHolder(config));
    }

    /**
     * read() here expects a ConfigHolder. A subclass that overrides read(), as
     * BiometricViewModelCallbackListener does, may pass the configuration directly.
     */
    BiometricViewModelNegativeButtonListener(Object config) {
        super(config);
    }

    @Override
    public Object read() {
        DelegatingWorkerFactoryKt.IconCompatParcelizer(write instanceof ConfigHolder);
        return ((ConfigHolder)write).configuration;
    }

    @Override
    public void read(String physicalId) {
        ((OutputConfiguration) read()).setPhysicalCameraId(physicalId);
    }

    @Override
    public void ActivityViewModelLazyKt(long timestamp) {
        ((ConfigHolder)write).timestamp = timestamp;
    }

    @Override
    public String write() {
        return null;
    }
}
