/*
 * Zero-argument callback that looks up a handler for the held PdfScreen through
 * ScreenEvents.dispatch, then calls that handler with LSB.Group.instance.section.entry.
 */
package app

internal class PdfScreenEventAction(
    private val screen: PdfScreen,
) :
    () -> Unit {

    override fun invoke() {
        sendEvent()
    }

    /**
     * The dispatch result is untyped, so the cast to a one-argument function is unchecked; a
     * result of any other type fails with ClassCastException when cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendEvent() {
        val target = screen
        // The event handler is resolved through the generated dispatcher
        (ScreenEvents.dispatch(
            arrayOf<Any?>(target),
            1598841046,
            -1598841035,
            System.identityHashCode(target),
        ) as Function1<Any?, Any?>)
            .invoke(LSB.Group.instance.section.entry)
    }
}
