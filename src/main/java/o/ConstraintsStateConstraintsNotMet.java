package o;

import shared.Checks;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Convenience class for accessing schemas by class. */
final class ConstraintsStateConstraintsNotMet {

  /**
   * Returns the singleton instance of this class.
   *
   * @return a singleton instance of this class.
   */
  public static ConstraintsStateConstraintsNotMet getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the {@link OnConstraintsStateChangedListener} for the given message class. This merely a
   * convenience wrapper around {@link SchemaFactory#write(Class)}.
   *
   * @param messageType the message class
   */
  public <T> OnConstraintsStateChangedListener<T> schemaFor(Class<T> messageType) {
    // ConcurrentHashMap rejects null keys, so the type is checked before the lookup.
    Checks.checkNotNull(messageType, "messageType");
    OnConstraintsStateChangedListener<T> schema = (OnConstraintsStateChangedListener<T>) listenerCache.get(messageType);
    if (schema == null) {
      // Two threads may both build a schema. putIfAbsent keeps the first one, and the next line
      // returns that stored schema, so all callers get the same instance per class.
      schema = schemaFactory.write(messageType);
      OnConstraintsStateChangedListener<T> existing = (OnConstraintsStateChangedListener<T>) putSchemaIfAbsent(messageType, schema);
      schema = existing != null ? existing : schema;
    }
    return schema;
  }

  /**
   * Returns the {@link OnConstraintsStateChangedListener} for the given message. This merely a convenience
   * wrapper around {@link #schemaFor(Class)}.
   *
   * @param message the message.
   */
  public <T> OnConstraintsStateChangedListener<T> schemaFor(T message) {
    // Uses the runtime class, so a subclass instance gets the subclass schema. A null message
    // throws a NullPointerException from getClass().
    return schemaFor((Class<T>) message.getClass());
  }

  /**
   * Associates the given schema the message type if one was not already present.
   *
   * @param messageType the message type.
   * @param schema the schema for the supplied messageType.
   * @return the previous schema associated with the message type, or {@code null} if there was
   *     none.
   */
  public OnConstraintsStateChangedListener<?> putSchemaIfAbsent(
      Class<?> messageType, OnConstraintsStateChangedListener<?> schema) {
    Checks.checkNotNull(messageType, "messageType");
    Checks.checkNotNull(schema, "schema");
    return listenerCache.putIfAbsent(messageType, schema);
  }

  /**
   * This class only adds entries here and never removes them.
   */
  private final ConcurrentMap<Class<?>, OnConstraintsStateChangedListener<?>> listenerCache =
      new ConcurrentHashMap<Class<?>, OnConstraintsStateChangedListener<?>>();
  private final SchemaFactory schemaFactory;

  /**
   * Created eagerly when the class is initialised.
   */
  private static final ConstraintsStateConstraintsNotMet INSTANCE = new ConstraintsStateConstraintsNotMet();

  private ConstraintsStateConstraintsNotMet() {
    schemaFactory = new DefaultSchemaFactory();
  }

  static boolean enabled = false;
}
