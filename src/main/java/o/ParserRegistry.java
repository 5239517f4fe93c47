/*
 * Keeps one process-wide map from message class to SchemaHandle. The map is filled lazily from
 * DefaultSchemaSource. The map is concurrent, so lookups and inserts can come from any thread.
 */
package o;

import shared.Checks;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class ParserRegistry {
    private static final ParserRegistry INSTANCE = new ParserRegistry();
    private final ConcurrentMap<Class<?>, SchemaHandle<?>> cache = new ConcurrentHashMap<>();
    private final SchemaSource delegate = new DefaultSchemaSource();

    private ParserRegistry() {
    }

    public static ParserRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Throws through Checks.notNull for a null type before touching the cache.
     */
    public <T> SchemaHandle<T> get(Class<T> type) {
        Checks.notNull(type, "messageType");
        SchemaHandle<?> schema = this.cache.get(type);
        if (schema == null) {
            // Two threads may both build a schema for the same class; putIfAbsent keeps the first,
            // and a thread that loses the race returns the cached one. Every caller therefore ends
            // up with the same handle.
            SchemaHandle schema2 = this.delegate.create(type);
            schema = cacheIfAbsent(type, schema2);
            if (schema == null) {
                schema = schema2;
            }
        }
        return (SchemaHandle) schema;
    }

    @SuppressWarnings("unchecked")
    public <T> SchemaHandle<T> getFor(T message) {
        return get((Class<T>) message.getClass());
    }

    /**
     * Returns the handle that was already stored, or null when this call inserted the given one.
     */
    public SchemaHandle<?> cacheIfAbsent(Class<?> messageType, SchemaHandle<?> method) {
        Checks.notNull(messageType, "messageType");
        Checks.notNull(method, "schema");
        return this.cache.putIfAbsent(messageType, method);
    }
}
