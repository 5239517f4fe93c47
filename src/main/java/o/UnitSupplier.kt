/*
 * A singleton no-argument function that does nothing and returns Unit.
 */
package o

private object UnitSupplier : () -> Unit {
    override fun invoke() = Unit
}
