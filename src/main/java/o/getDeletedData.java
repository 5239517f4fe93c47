/*
 * Captures the generic type Map<String, Integer> for Gson; as a TypeToken subclass it keeps that
 * type argument at run time.
 */
package o;

import java.util.Map;

public final class getDeletedData extends com.google.gson.reflect.TypeToken<Map<String, Integer>> {
}
