/*
 * Adapts a callback that takes a String to an untyped one. A null or non-String argument throws at
 * the cast, so the callback never sees it.
 */
package o

internal class ConfigChangeStringLambda(
    private val callback: (String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        forward(value as String)
    }

    private fun forward(text: String) {
        callback(text)
    }
}
