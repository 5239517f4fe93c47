/*
 * Turns a selected string into a fixed series of form events for a sell trade. invoke only
 * forwards to dispatch, so the action can be passed wherever a (String) -> Unit is expected.
 */
package app

internal class SellSelectionAction(private val verifier: FormController) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        dispatch(p1)
    }

    fun dispatch(deobfuscateCommonTokenEvent: String) {
        // Loading is raised first and the trade type is set last, so the clear and the fill-in
        // happen in between.
        verifier.onEvent(ScreenEvent.Form.Loading(true))
        verifier.onEvent(ScreenEvent.Form.Clear)
        verifier.onEvent(ScreenEvent.Form.SetReference(deobfuscateCommonTokenEvent))
        verifier.onEvent(ScreenEvent.Form.SetSelection(deobfuscateCommonTokenEvent))
        verifier.onEvent(ScreenEvent.Form.Update(deobfuscateCommonTokenEvent, false, true))
        verifier.onEvent(ScreenEvent.Form.Enabled(true))
        verifier.onEvent(ScreenEvent.Form.SetTradeType(TradeType.SELL))
    }
}
