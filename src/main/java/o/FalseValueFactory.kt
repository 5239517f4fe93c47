/*
 * Supplies a new MutableValue starting at false on each invocation.
 */
package o

internal object FalseValueFactory : () -> MutableValue<Boolean> {
    override fun invoke(): MutableValue<Boolean> {
        return mutableValueOf(false)
    }
}
