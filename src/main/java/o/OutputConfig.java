/*
 * Chooses a platform-level Impl once, either in the constructor or in from(), and forwards every
 * call to it. Implementations exist for API 33, 28 and 26, plus a base one below 26. Equality and
 * hashing also delegate to the impl, so two wrappers compare equal exactly when their impls do.
 * from() wraps an existing OutputConfiguration and returns null for null input or when the
 * selected factory yields null.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfig {
    private final OutputConfig.Impl impl;

    public OutputConfig(int maxSurfaces, Surface surface) {
    // Branches run from the newest threshold down, so each device gets the highest matching impl.
    // For example, SDK 30 fails the 33 check, passes the 28 check and gets Api28Impl.
    if (Build.VERSION.SDK_INT >= 33) {
        this.impl = new Api33Impl(maxSurfaces, surface);
    } else if (Build.VERSION.SDK_INT >= 28) {
        this.impl = new Api28Impl(maxSurfaces, surface);
    } else if (Build.VERSION.SDK_INT >= 26) {
        this.impl = new Api26Impl(maxSurfaces, surface);
    } else {
        this.impl = new BaseImpl(maxSurfaces, surface);
    }

}

    private OutputConfig(OutputConfig.Impl impl) {
        this.impl = impl;
    }

    /**
     * rawConfig is cast to OutputConfiguration in every branch, so a non-null object of another
     * type throws ClassCastException.
     */
    public static OutputConfig from(Object rawConfig) {
        if (rawConfig == null) {
            return null;
        } else {
    // Each factory's return type must be assignable to BaseImpl, since all four results share this
    // variable.
    BaseImpl impl;
        if (Build.VERSION.SDK_INT >= 33) {
            impl = Api33Impl.create2((OutputConfiguration)rawConfig);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = Api28Impl.create((OutputConfiguration)rawConfig);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = Api26Impl.create((OutputConfiguration)rawConfig);
        } else {
            impl = BaseImpl.create((OutputConfiguration)rawConfig);
        }

            return impl == null ? null : new OutputConfig(impl);
        }
    }

    public void close() {
        this.impl.close();
    }

    public void setStreamUseCase(int streamUseCase) {
        this.impl.setStreamUseCase(streamUseCase);
    }

    public String getPhysicalCameraId() {
        return this.impl.getPhysicalCameraId();
    }

    public void setPhysicalCameraId(String physicalCameraId) {
        this.impl.setPhysicalCameraId(physicalCameraId);
    }

    public void addSurface(Surface surface) {
        this.impl.addSurface(surface);
    }

    public Surface getSurface() {
        return this.impl.getSurface2();
    }

    public void setTimestamp(long timestamp) {
        this.impl.setTimestamp(timestamp);
    }

    public void setDynamicRangeProfile(long profile) {
        this.impl.setDynamicRangeProfile(profile);
    }

    /**
     * instanceof is false for null, so equals(null) returns false without touching impl.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OutputConfig)) {
            return false;
        } else {
            OutputConfig other = (OutputConfig)o;
            return this.impl.equals(other.impl);
        }
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    public Object getNativeObject() {
        return this.impl.getNativeObject();
    }

    interface Impl {
        void close();

        void setStreamUseCase(int streamUseCase);

        void setTimestamp(long timestamp);

        Object getNativeObject();

        void setPhysicalCameraId(String physicalCameraId);

        void addSurface(Surface surface);

        Surface getSurface2();

        String getPhysicalCameraId();

        void setDynamicRangeProfile(long profile);
    }
}
