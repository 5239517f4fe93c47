/*
 * Logging interface with a console fallback. Factory.create returns the BusConfig default's logger
 * when the platform provides one. Otherwise it returns a new SystemOutLogger, which prints the
 * level in brackets before each message.
 */
package o;

import java.util.logging.Level;

public interface Logger {

    void log(Level level, String msg);

    void log(Level level, String msg, Throwable th);

    public static final class SystemOutLogger implements Logger {

        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            System.out.println("[" + level + "] " + msg);
            th.printStackTrace(System.out);
        }

    }

    public static final class Factory {
        public static Logger create() {
            return BusConfig.hasDefault() ? BusConfig.getDefault().logger : new SystemOutLogger();
        }
    }

}
