/*
 * Callable that, when run, first sends an analytics tracking event through the screen's event
 * handler, then reads the current selection from the screen's state and hands an Open navigation
 * action to a handler obtained through MethodBridge.
 */
package app

internal class ReadLambda(
    private val owner: DocumentsScreen
) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // Tracking goes out before navigation, so the event is already sent even if a later cast
        // or call throws.
        val nativeHandle = owner.eventHandler
        val observer =
            AnalyticsEvent(AnalyticsEventName.TRXHISTSEARCH_TABDEPOSITS)
        val eventProp =
            DocumentsAction.Analytics.Track(observer)
        nativeHandle(eventProp)
        val readChannel =
            MethodBridge.call(
                arrayOf<Any?>(owner),
                1598841046,
                -1598841035,
                System.identityHashCode(owner)
            ) as (Any?) -> Unit
        val processor =
            MethodBridge.call(
                arrayOf<Any?>(owner),
                -1157186570,
                1157186579,
                System.identityHashCode(owner)
            ) as StateHolder
        val utilities =
            processor as DocumentsState
        val observeFlag = utilities.selection()
        // The selection's value must be a String; any other type makes this cast throw before Open
        // is built.
        val viewInvoker = observeFlag.write() as String
        readChannel(DocumentsAction.Navigation.Documents.Open(viewInvoker))
    }
}
