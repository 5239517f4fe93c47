/*
 * Wraps a camera2 InputConfiguration behind a Wrapper chosen by API level, with equality, hash and
 * text all passed to the wrapped object. wrap is the only way to build one, and it maps null to
 * null, so impl and its configuration are never null. On API 31 and above it picks
 * ApiLevel31Wrapper, otherwise LegacyWrapper; the subclass adds no behaviour, so both act the
 * same.
 */
package o;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigurationWrapper {
    private final Wrapper impl;

    private InputConfigurationWrapper(Wrapper wrapper) {
        this.impl = wrapper;
    }

    public static InputConfigurationWrapper wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        // The LegacyWrapper constructor casts obj, so anything that is not an InputConfiguration
        // throws ClassCastException here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new InputConfigurationWrapper(new ApiLevel31Wrapper(obj)) : new InputConfigurationWrapper(new LegacyWrapper(obj));
    }

    interface Wrapper {
        Object unwrap();
    }

    static class LegacyWrapper implements Wrapper {

        private final InputConfiguration configuration;

        LegacyWrapper(Object obj) {
            this.configuration = (InputConfiguration) obj;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof Wrapper)) {
                return false;
            }
            // Accepts any Wrapper, so a LegacyWrapper and an ApiLevel31Wrapper holding equal
            // configurations compare equal.
            return Objects.equals(this.configuration, ((Wrapper) obj).unwrap());
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.configuration.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return this.configuration.toString();
        }

        @Override // o.InputConfigurationWrapper.Wrapper
        public final Object unwrap() {
            return this.configuration;
        }
    }

    static final class ApiLevel31Wrapper extends LegacyWrapper {
        ApiLevel31Wrapper(Object obj) {
            super(obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationWrapper)) {
            return false;
        }
        // Only other InputConfigurationWrapper instances can match; a bare InputConfiguration
        // passed here gives false.
        return this.impl.equals(((InputConfigurationWrapper) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }

    public final Object unwrap() {
        return this.impl.unwrap();
    }
}
