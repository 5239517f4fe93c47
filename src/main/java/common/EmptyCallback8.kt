/*
 * A stateless singleton no-argument callback whose invoke does nothing.
 */
package common

internal object EmptyCallback8 : () -> Unit {
    override fun invoke() {}
}
