/*
 * Callback that does nothing, for use wherever a no-argument action is required.
 */
package o

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
