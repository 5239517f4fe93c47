/*
 * Forwards each String it receives to the wrapped callback unchanged, adding no logic of its own.
 */
package app

internal class StringCallback : Function1<String, Unit> {
    private val callback: Function1<String, Unit>

    constructor(callback: Function1<String, Unit>) {
        this.callback = callback
    }

    override fun invoke(value: String) {
        this.callback.invoke(value)
    }
}
