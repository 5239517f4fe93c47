/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package ui

class OnConfigurationChangedLambda(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callbackInvoke()
    }

    fun callbackInvoke() {
        this.callback.invoke()
    }
}
