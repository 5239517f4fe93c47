/*
 * A stateless singleton no-argument callback whose invoke does nothing.
 */
package common

internal object EmptyCallback6 : () -> Unit {
    override fun invoke() {}
}
