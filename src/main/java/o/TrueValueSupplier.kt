/*
 * Always returns true; PressToVideo uses it for a successful activation.
 */
package o

internal object TrueValueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
