/*
 * Whenever invoked, passes false to the wrapped Boolean callback; nothing else happens.
 */
package o

internal class LifecycleFalseAction(
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
