package o;

import app.FieldWriter;
import core.KeyRegistry;

import java.io.IOException;
import java.util.Map;

/**
 * Access to keyed field sets whose keys are of type {@code T}.
 */
abstract class EntryAccessor<T extends KeyedFieldSet.Key<T>> {
    abstract boolean isTerminal(MessageValue key);
    abstract Object readValue(KeyRegistry reader, MessageValue key, int number);
    abstract void writeEntry(FieldWriter writer, Map.Entry<?, ?> entry) throws IOException;
    abstract KeyedFieldSet<T> wrap(Object value);
    abstract KeyedFieldSet<T> unwrap(Object value);
    abstract int hashOf(Map.Entry<?, ?> entry);
    abstract void resize(Object value);
}
