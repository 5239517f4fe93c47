package o;

import android.util.Log;

import java.util.Map;

/** The sink LoggerHolder starts with: writes each logged call (message and response code, not headers or body) to the Android log. */
final class DefaultLogSink implements LogSink {
    private static final String TAG = DefaultLogSink.class.getSimpleName();

    DefaultLogSink() {
    }

    @Override
    public final void log(String str, int responseCode, Throwable ex, byte[] responseBody, Map headerFields) {
        Log.d(TAG, str + " " + responseCode, ex);
    }
}
