/*
 * Provides a shared zero-argument callback whose invoke does nothing.
 */
package app

internal object EmptyCallback : Function0<Unit> {

    override fun invoke() {
    }

}
