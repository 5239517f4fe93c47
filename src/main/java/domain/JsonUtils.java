/*
 * Serializes any value to JSON, creating a new Gson instance for each call.
 */
package domain;

import com.google.gson.Gson;

public final class JsonUtils {
    public static final <T> String toJson(T fromList) {
        return new Gson().toJson(fromList);
    }
}
