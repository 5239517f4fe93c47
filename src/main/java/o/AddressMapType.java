/*
 * Gson type token that keeps the nested type Map<String, Map<String, String>> available at
 * runtime.
 */
package o;

import java.util.Map;

public final class AddressMapType extends com.google.gson.reflect.TypeToken<Map<String, Map<String, String>>> {
}
