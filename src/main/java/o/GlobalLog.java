package o;

import android.util.Log;

/** The process-wide logger that the device-state readers report their failures to; writes to the Android log. */
final class GlobalLog {
    private static final String TAG = GlobalLog.class.getSimpleName();
    private static final GlobalLog INSTANCE = new GlobalLog();

    private GlobalLog() {
    }

    static GlobalLog getInstance() {
        return INSTANCE;
    }

    void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
