/*
 * Captures the generic type List of KotlinNullPointerException subtypes so Gson can read such
 * lists.
 */
package o;

import java.util.List;

public final class KotlinNullPointerListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends kotlin.KotlinNullPointerException>> {
}
