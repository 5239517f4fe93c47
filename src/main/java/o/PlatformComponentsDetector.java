package o;

import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

/**
 * Finds out whether the Android platform is present, and builds the BusConfig that it provides.
 */
final class PlatformComponentsDetector {
    private PlatformComponentsDetector() {
    }

    /**
     * True when the platform's main looper can be reached.
     */
    static boolean isAvailable() {
        return AndroidDependenciesDetector.isAndroidSDKAvailable();
    }

    /**
     * The platform's logger and main thread support; call only when isAvailable is true.
     */
    static BusConfig createComponents() {
        return new PlatformBusConfig();
    }
}
