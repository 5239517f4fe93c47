package internal;

import java.util.LinkedHashMap;

/**
 * The members of a {@link DataObject}, kept in the order they were first put. Null keys are
 * refused, so every member has a name.
 */
public final class MemberMap<K, V> extends LinkedHashMap<K, V> {

    /** The marker byte only tells this constructor apart; it sets nothing. */
    public MemberMap(byte marker) {
        super();
    }

    @Override
    public V put(K key, V value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        return super.put(key, value);
    }
}
