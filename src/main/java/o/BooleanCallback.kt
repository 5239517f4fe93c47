/*
 * Ignores the Boolean it receives and just runs the wrapped callback.
 */
package o

internal class BooleanCallback(
    private val callback: Function0<Unit>
) : Function1<Boolean, Unit> {
    override operator fun invoke(flag: Boolean) {
        invokeCallback()
    }

    fun invokeCallback() {
        callback.invoke()
    }
}
