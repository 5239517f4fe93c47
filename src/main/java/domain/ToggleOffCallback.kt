/*
 * Emits Toggle(false) to the owner's event sink without closing the owner.
 */
package domain

private class ToggleOffCallback(private val owner: ScreenHost) : () -> Unit {
    override fun invoke() {
        owner.eventSink().invoke(ScreenContract.Event.Toggle(false))
    }
}
