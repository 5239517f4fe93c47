/*
 * Emits Toggle(false) through the event sink first, then closes the owner afterwards.
 */
package domain

private class ToggleOffAndCloseCallback(private val owner: ScreenHost) : () -> Unit {
    override fun invoke() {
        owner.eventSink().invoke(ScreenContract.Event.Toggle(false))
        owner.close()
    }
}
