package domain;

/**
 * Camera start-up: the state that one failed attempt to initialise the camera leaves behind.
 */
public final class CameraStartup {
    private CameraStartup() {
    }

    /**
     * One start-up attempt: its error code (0 unknown, 1 configuration, 2 camera unavailable), the
     * time it took and the cause.
     */
    public interface AttemptState {
        int errorCode();

        long elapsedMillis();

        Throwable throwable();
    }
}
