/*
 * Supplies the same boolean, fixed at construction, on every call.
 */
package o

internal class ConstantBooleanProvider(private val value: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean = value
}
