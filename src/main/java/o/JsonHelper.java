package o;

import com.google.gson.Gson;

/** Writes a value as JSON for o/JsonListConverter.java: Gson's {@code toJson}. */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static String write(Object value) {
        return new Gson().toJson(value);
    }
}
