/*
 * Adapts a nullable callback into a function that does nothing when the callback is null.
 */
package o

class OptionalCallback(private val callback: (() -> Unit)?) : (() -> Unit) {

    override fun invoke() {
        callback?.invoke()
    }

}
