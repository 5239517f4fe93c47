/*
 * Adapts a callback that takes a String to an untyped one. The argument is cast to String, which
 * throws on null or any other type.
 */
package o

internal class ContentViewStringLambda(
    private val callback: (String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        emit(value as String)
    }

    private fun emit(text: String) {
        callback(text)
    }
}
