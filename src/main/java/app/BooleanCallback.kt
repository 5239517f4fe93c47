/*
 * Forwards each Boolean it receives to the wrapped callback unchanged, adding no logic of its own.
 */
package app

internal class BooleanCallback : Function1<Boolean, Unit> {
    private val callback: Function1<Boolean, Unit>

    constructor(callback: Function1<Boolean, Unit>) {
        this.callback = callback
    }

    override fun invoke(value: Boolean) {
        this.callback.invoke(value)
    }
}
