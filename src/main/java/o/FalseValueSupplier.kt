/*
 * Always returns false; StateToVideo supplies it when activation fails.
 */
package o

internal object FalseValueSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
