/*
 * Subclassing TypeToken keeps Map<String, String> available to Gson at runtime.
 */
package o;

import java.util.Map;

public final class StringMapModel extends com.google.gson.reflect.TypeToken<Map<String, String>> {
}
