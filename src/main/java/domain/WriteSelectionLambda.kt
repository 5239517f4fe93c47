/*
 * Adapts a two-argument action into a Function2 that returns Unit, calling it with the value and
 * Payload and discarding its result.
 */
package domain

import kotlin.jvm.internal.Lambda

internal class WriteSelectionLambda<T>(
    private val action: (T, Payload) -> Any?
) : Lambda<Unit>(2), Function2<T, Payload, Unit> {

    override fun invoke(p1: T, p2: Payload) {
        read(p1, p2)
    }

    fun read(value: T, selection: Payload) {
        action(value, selection)
    }
}
