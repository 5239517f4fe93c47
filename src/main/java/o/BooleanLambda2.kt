/*
 * Handles the sell toggle's checked value for the quote screen. A false value does nothing. A true
 * value reads the screen's quote state and then either marks a sell as pending and asks for both
 * sides, or re-sends a buy selection.
 */
package o

internal class BooleanLambda2(
    private val verifier: FxQuoteScreen,
    private val flag: StateHolder<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) = applySellToggle(checked)

    fun applySellToggle(isLoggedIn: Boolean) {
        when {
            isLoggedIn -> {
                // Both checks must hold: bothSidesEnabled must be exactly true, and the current
                // side must be SELL. A null or false value falls to the else branch, which acts
                // only when BUY is the current side. The state is fetched again for each read.
                val tokens = arrayOf<Any>(verifier)
                // Each dispatch call resolves the screen's quote state
                if ((ScreenBindings.dispatch(tokens, -1157186570, 1157186579, System.identityHashCode(verifier)) as FxQuoteState).bothSidesEnabled().current() == true && (ScreenBindings.dispatch(tokens, -1157186570, 1157186579, System.identityHashCode(verifier)) as FxQuoteState).selectedSide().current() == TradeSide.SELL) {
                    // The sell-pending flag is set before the BOTH selection event is sent, so
                    // VerifySuspend can see it and run its action.
                    FxQuoteScreen.setSellPending(flag, true)
                    verifier.eventHandler().invoke(FxQuoteContract.Event.SetSelection(SideSelection.BOTH))
                } else {
                    (ScreenBindings.dispatch(tokens, -1157186570, 1157186579, System.identityHashCode(verifier)) as FxQuoteState).selectedSide().current().takeIf { it == TradeSide.BUY }?.let { verifier.eventHandler().invoke(FxQuoteContract.Event.SelectSide(TradeSide.BUY)) }
                }
            }
        }
    }
}
