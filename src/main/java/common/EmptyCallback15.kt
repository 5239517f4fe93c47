/*
 * A stateless singleton no-argument callback whose invoke does nothing.
 */
package common

internal object EmptyCallback15 : () -> Unit {
    override fun invoke() {}
}
