/*
 * Function object whose invoke does nothing and returns Unit.
 */
package o

internal object EnrollToggleNoOp : () -> Unit {
    override fun invoke() = Unit
}
