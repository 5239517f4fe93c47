/*
 * A single object whose invoke takes nothing, does nothing, and yields Unit.
 */
package o

internal object NoOpFunctionTwo : Function0<Unit> {
    override fun invoke() = Unit
}
