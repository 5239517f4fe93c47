/*
 * Holds one shared composable content lambda, created once when the object first loads, and
 * exposes it through a mutable field and a getter.
 */
package o

import androidx.compose.runtime.Composer

public object PinValidationUnsuccessfulSingletons {
    @JvmField
    public var content: Function3<ContentScope, Composer, Int, Unit> = ComposableLambdas.lambdaInstance(
        -1098007506,
        false,
        ComposableContent
    ) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Returns the field's current value, so any reassignment of the var is seen by later callers.
     */
    public fun content(): Function3<ContentScope, Composer, Int, Unit> {
        return content
    }
}
