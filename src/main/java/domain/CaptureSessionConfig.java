package domain;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

/** The configuration of a capture session, over the library's compat form. */
final class CaptureSessionConfig {
    private final SessionConfigurationCompat config;

    CaptureSessionConfig(SessionConfigurationCompat config) {
        this.config = config;
    }

    /** The platform object of the configuration (a SessionConfiguration on API 28 and up), or null below. */
    Object unwrap() {
        return config.unwrap();
    }
}
