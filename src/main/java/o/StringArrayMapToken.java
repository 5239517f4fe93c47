package o;

import java.util.Map;

/**
 * Subclassing keeps Map<String, String[]> readable at runtime as the superclass type argument.
 */
public final class StringArrayMapToken extends com.google.gson.reflect.TypeToken<Map<String, String[]>> {
}
