/*
 * A singleton zero-argument function whose invoke returns Unit explicitly and has no effect.
 */
package o

internal object NoOpUnitFunctionB : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
