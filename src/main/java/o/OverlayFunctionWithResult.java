/*
 * Combines the two-receiver property contract with Kotlin's mutable property interface.
 */
package o;

public interface OverlayFunctionWithResult<D, E, V> extends OverlayFunction<D, E, V>, kotlin.reflect.KMutableProperty<V> {}
