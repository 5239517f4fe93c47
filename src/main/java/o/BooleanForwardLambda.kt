/*
 * Adapts a callback that takes a Boolean to an untyped one. A null or non-Boolean argument throws
 * at the cast, before the callback runs.
 */
package o

internal class BooleanForwardLambda(
    private val callback: (Boolean) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        forward(value as Boolean)
    }

    private fun forward(flag: Boolean) {
        callback(flag)
    }
}
