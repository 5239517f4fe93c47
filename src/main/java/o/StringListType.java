/*
 * Subclasses Gson's TypeToken so the List<String> type argument stays readable at runtime.
 */
package o;

public final class StringListType extends com.google.gson.reflect.TypeToken<java.util.List<String>> {
}
