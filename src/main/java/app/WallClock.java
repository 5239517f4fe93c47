/*
 * Clock implementation that returns the current system time in milliseconds since the Unix epoch.
 */
package app;

public final class WallClock implements Clock {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
