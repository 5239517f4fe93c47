/*
 * Process-wide cache of one TypeSchema per message class, built lazily by a DefaultSchemaProvider
 * and held in a concurrent map.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaCache {
  private static final SchemaCache INSTANCE = new SchemaCache();
  private final ConcurrentMap schemas = new ConcurrentHashMap();
  private final SchemaProvider factory;

  public final TypeSchema getSchema(Class<?> messageType) {
    Checks.notNull(messageType, "messageType");
    TypeSchema schema = (TypeSchema) this.schemas.get(messageType);
    // On a miss, two threads may both build a schema; putIfAbsent keeps the first one stored, and
    // every caller returns that one, so each class has one schema instance.
    if (schema == null) {
      schema = this.factory.createSchema(messageType);
      Checks.notNull(messageType, "messageType");
      Checks.notNull(schema, "schema");
      TypeSchema prev = (TypeSchema) this.schemas.putIfAbsent(messageType, schema);
      if (prev != null) {
        schema = prev;
      }
    }
    return schema;
  }

  public static SchemaCache getInstance() {
    return INSTANCE;
  }

  private SchemaCache() {
    this.factory = new DefaultSchemaProvider();
  }
}
