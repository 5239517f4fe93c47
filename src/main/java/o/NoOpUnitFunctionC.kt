/*
 * A singleton no-op function; invoke gets its Unit return type from the expression body.
 */
package o

internal object NoOpUnitFunctionC : Function0<Unit> {
    override fun invoke() = Unit
}
