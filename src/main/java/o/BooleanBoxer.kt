/*
 * Identity function on Boolean that returns the given value unchanged.
 */
package o

internal object BooleanBoxer : (Boolean) -> Boolean {
    override fun invoke(value: Boolean) = value
}
