/*
 * Acts as a no-argument callback that checks the held quote: an EXPIRED quote produces a Show
 * dialog event, and any other status sends a refresh request through the screen's onEvent handler.
 */
package app

import kotlin.jvm.internal.Lambda

internal class FxQuoteScreenExpiryCheck(
    private val quoteState: StateHolder<FxQuote>,
    private val screen: FxQuoteScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        checkExpiry()
    }

    fun checkExpiry() {
        if (quoteState.current().status() == FxQuoteStatus.EXPIRED) {
            // The event handler and the view model both come from the screen through
            // MemberBridge.call, and the dialog gets the view model's snapshot state together with
            // the state returned by FxQuoteViewModel.dispatch.
            val onExpired = MemberBridge.call(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?
            val snapshot = (MemberBridge.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxQuoteViewModel)
                .snapshotState().current() as QuoteSnapshot
            val viewModel = MemberBridge.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxQuoteViewModel
            val latestSnapshot = (FxQuoteViewModel.dispatch(arrayOf<Any?>(viewModel), -157816166, 157816167, System.identityHashCode(viewModel)) as StateHolder<*>)
                .current() as QuoteSnapshot
            onExpired.invoke(FxQuoteEvent.Dialog.Expired.Show(snapshot, latestSnapshot))
        } else {
            screen.onEvent().invoke(FxQuoteEvent.Quote.Refresh(true))
        }
    }
}
