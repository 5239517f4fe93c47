package o;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * This class provides an {@link Iterable} for keys in a
 * {@link JSONObject}.
 *
 */
public final class JsonKeyIterable implements Iterable<String> {

    public final JSONObject _json;

    public JsonKeyIterable(JSONObject json) {

        _json = json;
    }

    @Override
    public Iterator<String> iterator() {

        return _json.keys();
    }
}
