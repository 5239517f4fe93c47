/*
 * A singleton () -> Unit callback whose invoke does nothing at all.
 */
package ui

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
