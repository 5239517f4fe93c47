package o;

import androidx.camera.core.impl.TagBundle;

import java.util.Map;
import java.util.Set;

/** CameraX's {@link TagBundle} under the name that {@link MutableValueMap} extends, with the names that it reads. */
public class ValueMap extends TagBundle {
    protected final Map<String, Object> values;

    protected ValueMap(Map<String, Object> values) {
        super(values);
        this.values = values;
    }

    public Set<String> keys() {
        return listKeys();
    }

    public Object get(String key) {
        return getTag(key);
    }
}
