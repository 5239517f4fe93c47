/*
 * Process-wide registry that hands out the current SettingsSource, held in an AtomicReference so
 * reads from any thread see the latest value. When no source is set, it falls back to a shared
 * DefaultSource.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingsSourceRegistry {
    private static final SettingsSourceRegistry instance = new SettingsSourceRegistry();
    private static final DefaultSource defaultCapture = new DefaultSource((byte) 0);
    private final AtomicReference<SettingsSource> captureRef = new AtomicReference<>();

    public SettingsSource write() {
        SettingsSource source = this.captureRef.get();
        return source == null ? defaultCapture : source;
    }

    public static SettingsSourceRegistry getInstance() {
        return instance;
    }

    static final class DefaultSource implements SettingsSource {
        private DefaultSource() {
        }

        @Override
        public SettingsSource.Settings getSettings() {
            // The default always reports the same shared settings object from the companion.
            return GetDefaultPictureResolutionUseCaseCompanion.write;
        }

        /**
         * The byte only sets this constructor apart from the private no-argument one.
         */
        DefaultSource(byte b) {
            this();
        }
    }
}
