/*
 * A function object that accepts a WebViewEvent and does nothing, shared through the single
 * INSTANCE field.
 */
package o

internal class ListReadLambda : (WebViewEvent) -> Unit {

    override fun invoke(event: WebViewEvent) {
        read(event)
    }

    fun read(event: WebViewEvent) {
        // No-op callback.
    }

    companion object {
        @JvmField
        val INSTANCE = ListReadLambda()
    }
}
