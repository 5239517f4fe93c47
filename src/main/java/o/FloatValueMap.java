/*
 * Wraps an insertion-ordered map from keys to float values.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FloatValueMap<T> {
    private final Map<T, Float> values = new LinkedHashMap<>();

    public final void put(T key, float f) {
        // A repeated key overwrites its value but keeps its original position.
        this.values.put(key, f);
    }

    public final Map<T, Float> getValues() {
        return this.values;
    }
}
