package o;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.android.DefaultAndroidMainThreadSupport;

/**
 * The BusConfig of the Android platform: logs through android.util.Log and posts to the main looper.
 */
final class PlatformBusConfig extends BusConfig {
    PlatformBusConfig() {
        super(new PlatformLogger("EventBus"), new DefaultAndroidMainThreadSupport());
    }

    /**
     * Writes to the platform log under one tag, at the priority that matches the level.
     */
    static final class PlatformLogger implements Logger {
        private final String tag;

        PlatformLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public void log(Level level, String msg) {
            if (level != Level.OFF) {
                Log.println(priority(level), this.tag, msg);
            }
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            if (level != Level.OFF) {
                Log.println(priority(level), this.tag, msg + "\n" + Log.getStackTraceString(th));
            }
        }

        private static int priority(Level level) {
            int value = level.intValue();
            if (value < 800) {
                return value < 500 ? Log.VERBOSE : Log.DEBUG;
            } else if (value < 900) {
                return Log.INFO;
            } else if (value < 1000) {
                return Log.WARN;
            }
            return Log.ERROR;
        }
    }
}
