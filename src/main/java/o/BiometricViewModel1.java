/*
 * Pairs a camera2 OutputConfiguration with a label, a timestamp and an enabled flag, all kept in a
 * ConfigHolder stored in the inherited write field. Each accessor casts write to ConfigHolder,
 * either directly or through read(), so instances must be built with a ConfigHolder. Before
 * casting, read() passes the result of the instanceof test to
 * DelegatingWorkerFactoryKt.IconCompatParcelizer.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class BiometricViewModel1 extends BiometricViewModelDefaultExecutor {

    static final class ConfigHolder {
        final OutputConfiguration configuration;
        String label;
        /**
         * Starts at 1 and changes only through ActivityViewModelLazyKt(long).
         */
        long timestamp = 1;
        boolean enabled;

        ConfigHolder(OutputConfiguration config) {
            configuration = config;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ConfigHolder)) return false;
            ConfigHolder thatConfigHolder = (ConfigHolder)o;
            return Objects.equals(this.configuration, thatConfigHolder.configuration) &&
                    this.enabled == thatConfigHolder.enabled &&
                    this.timestamp == thatConfigHolder.timestamp &&
                    Objects.equals(this.label, thatConfigHolder.label);
        }

        @Override
        public int hashCode() {
            // (ret << 5) - ret equals ret * 31. Each step multiplies by 31 and XORs in the next
            // field: configuration, then enabled as 1 or 0, then label (0 when null), then
            // timestamp. configuration is dereferenced, so it must not be null here.
            int ret = configuration.hashCode() ^ 31;
            ret = (enabled ? 1 : 0) ^ ((ret << 5) - ret);
            ret = (label == null ? 0 : label.hashCode()) ^ ((ret << 5) - ret);
            return ((ret << 5) - ret) ^ Long.hashCode(timestamp);
        }
    }

    BiometricViewModel1(int surfaceGroupId, Surface surface) {
        this(new ConfigHolder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    static BiometricViewModel1 create(OutputConfiguration config) {
        return new BiometricViewModel1(new ConfigHolder(config));
    }

    /**
     * Any argument other than a ConfigHolder makes the casts in the accessors fail with
     * ClassCastException.
     */
    BiometricViewModel1(Object config) {
        super(config);
    }

    /**
     * Sets the flag that RemoteActionCompatParcelizer() returns; a new holder starts with it
     * false.
     */
    @Override
    public void ActivityViewModelLazyKt() {
        ((ConfigHolder)write).enabled = true;
    }

    @Override
    boolean RemoteActionCompatParcelizer() {
        return ((ConfigHolder)write).enabled;
    }

    @Override
    public void read(String physicalId) {
        ((ConfigHolder)write).label = physicalId;
    }

    @Override
    public String write() {
        return ((ConfigHolder)write).label;
    }

    @Override
    public void ActivityViewModelLazyKt(long timestamp) {
        ((ConfigHolder)write).timestamp = timestamp;
    }

    @Override
    public Surface getSurface2() {
        // Goes through read(), so the holder check runs before the Surface is fetched.
        return ((OutputConfiguration)read()).getSurface();
    }

    @Override
    public Object read() {
        DelegatingWorkerFactoryKt.IconCompatParcelizer(write instanceof ConfigHolder);
        return ((ConfigHolder)write).configuration;
    }
}
