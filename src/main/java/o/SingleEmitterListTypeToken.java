/*
 * Captures the generic type List of SingleEmitter subtypes for Gson deserialization.
 */
package o;

import java.util.List;

public final class SingleEmitterListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends io.reactivex.rxjava3.core.SingleEmitter>> {
}
