/*
 * A ValueMap that can be changed after creation. It starts either empty or as an entry-by-entry
 * copy of another ValueMap, and both factories back it with a new ArrayMap.
 */
package o;

import android.util.ArrayMap;

import java.util.Map;

public final class MutableValueMap extends ValueMap {
    private MutableValueMap(Map<String, Object> map) {
        super(map);
    }

    public static MutableValueMap empty() {
        return new MutableValueMap(new ArrayMap<>());
    }

    public static MutableValueMap copyOf(ValueMap other) {
        Map<String, Object> map = new ArrayMap<>();
        for (String key : other.keys()) {
            map.put(key, other.get(key));
        }
        return new MutableValueMap(map);
    }

    public void put(String key, Object value) {
        this.values.put(key, value);
    }

    /**
     * Does nothing when either backing map is null; otherwise entries from other overwrite
     * matching keys here.
     */
    public void putAll(ValueMap other) {
        Map map = this.values;
        if (!(map == null || other.values == null)) {
            map.putAll(other.values);
        }
    }
}
