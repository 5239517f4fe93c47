/*
 * Holds one shared PreviewLogger that writes warnings and errors to the Android log under a fixed
 * tag.
 */
package domain;

import android.util.Log;

public final class PreviewLogging {

    public static final PreviewLogger LOGGER = new PreviewLogger((byte) 0);

    public static final class PreviewLogger {

        private static final String TAG = "PreviewLogger";

        private PreviewLogger() {
        }

        /**
         * Static shortcut that calls the instance warn with no throwable.
         */
        public static void warn(final PreviewLogger logger, final String message) {
            logger.warn(message, null);
        }

        public final void warn(final String message, Throwable throwable) {
            // The throwable is not passed on to the log
            Log.w(TAG, message, null);
        }

        public final void error(final String message, Throwable throwable) {
            // Unlike warn, error hands the throwable to Log.e.
            Log.e(TAG, message, throwable);
        }

        /**
         * The byte argument is ignored. It only gives public access to the private constructor,
         * which LOGGER uses.
         */
        public PreviewLogger(byte marker) {
            this();
        }
    }
}
