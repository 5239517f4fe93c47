/*
 * When invoked, gets the screen's event handler from BiometricTokenEncryptionResponse and passes
 * it an Update state event with flags false, false, true and the number 3.
 */
package o

internal class ContentViewOptionsAction(
    private val screen: DashboardScreen
) : () -> Unit {

    override fun invoke() {
        dispatchUpdate()
    }

    fun dispatchUpdate() {
        val target = screen
        @Suppress("UNCHECKED_CAST")
        val handler = BiometricTokenEncryptionResponse.eventHandler(
            arrayOf<Any?>(target),
            1598841046,
            -1598841035,
            System.identityHashCode(target)
        ) as (Any?) -> Any?
        handler.invoke(EnvelopedData.Event.StateEvent.Update(false, false, true, 3))
    }
}
