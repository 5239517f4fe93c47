/*
 * Declares a provider exposing a Kotlin callback that consumes CallbackEvent values.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CallbackProvider {
    Function1<CallbackEvent, Unit> getCallback();
}
