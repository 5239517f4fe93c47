/*
 * String-keyed tag map backed by an ArrayMap. The static factories build a map from one pair, copy
 * another TagMap, or return a shared empty instance.
 */
package o;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class TagMap {
    /**
     * A single shared instance that empty() returns every time.
     */
    private static final TagMap EMPTY = new TagMap(new ArrayMap());
    protected final Map<String, Object> write;

    protected TagMap(Map<String, Object> map) {
        this.write = map;
    }

    public static TagMap of(android.util.Pair<String, Object> pair) {
        ArrayMap arrayMap = new ArrayMap();
        // pair.first is cast to String, so a key of another type throws ClassCastException.
        arrayMap.put((String) pair.first, pair.second);
        return new TagMap(arrayMap);
    }

    public static TagMap write(TagMap tagMap) {
        ArrayMap arrayMap = new ArrayMap();
        // A shallow copy: the keys are added into a new ArrayMap, but the value objects are shared
        // with the source.
        for (String str : tagMap.read()) {
            arrayMap.put(str, tagMap.read(str));
        }
        return new TagMap(arrayMap);
    }

    public Object read(String str) {
        return this.write.get(str);
    }

    public Set<String> read() {
        return this.write.keySet();
    }

    @Override
    public final String toString() {
        // Returns a fixed string whatever the map holds.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }

    public static TagMap empty() {
        return EMPTY;
    }
}
