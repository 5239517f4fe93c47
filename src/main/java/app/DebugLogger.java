/*
 * Logging contract with debug, info and error levels and a flush call.
 */
package app;

public interface DebugLogger {
  void debug(final String message);
  void error(final String message, final Throwable throwable);
  void info(final String message);
  void flush();

}
