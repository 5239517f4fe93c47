/*
 * A Gson TypeToken capturing List<? extends KotlinNothingValueException> as a generic type.
 */
package o;

public final class Result$ListType extends com.google.gson.reflect.TypeToken<java.util.List<? extends kotlin.KotlinNothingValueException>> {
    Result$ListType() {
    }
}
