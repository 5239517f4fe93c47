/*
 * Abstract logger settings read through items, events, isEnabled, enabledOverride and logger;
 * create returns a DefaultImpl built from the logger, two separately created DataSource values,
 * false and null.
 */
package app;

public abstract class LoggerConfig {

  public abstract java.util.List<Item> items();

  public abstract Boolean enabledOverride();

  public abstract java.util.List<Event> events();

  public abstract boolean isEnabled();

  public abstract Logger logger();

  public static LoggerConfig create(Logger logger) {
    DataSource source = DataSource.create();
    return new DefaultImpl(logger, source, DataSource.create(), false, null);
  }
}
