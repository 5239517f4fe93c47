/*
 * Callback that reads the buy-side flag from the screen's view model and passes a
 * FxQuoteScreenRequestQuote, built from that flag and this object's captured states and reference,
 * to screen.runAction.
 */
package app

import kotlin.jvm.internal.Lambda
import ro.fenbeto.fx.model.FxCardDetailsModel

internal class FxQuoteScreenQuoteAction(
    private val screen: FxQuoteScreen,
    private val quoteState: StateHolder<FxQuote>,
    private val pendingReference: String,
    private val cardDetailsState: StateHolder<FxCardDetailsModel>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        submit()
    }

    fun submit() {
        // Reads the screen's view model to find out which side the quote amount is on.
        val viewModel = MemberBridge.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxQuoteViewModel
        // The flag comes from the view model's quote state, not from the quoteState passed to this
        // object.
        val isBuySide = (viewModel.quoteState().current() as FxQuote).isBuySide()
        screen.runAction(FxQuoteScreenRequestQuote(quoteState, screen, isBuySide, pendingReference, cardDetailsState))
    }
}
