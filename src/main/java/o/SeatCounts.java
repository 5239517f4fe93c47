/*
 * Gson type token for Map<String, Integer>, kept at runtime through this subclass's generic
 * superclass.
 */
package o;

import java.util.Map;

public final class SeatCounts extends com.google.gson.reflect.TypeToken<Map<String, Integer>> {}
