/*
 * Sends a tab selection only when this item's tab differs from the tab currently selected in the
 * UI state.
 */
package beneficiaries

internal class BeneficiaryDetailsTabSelect(
    private val tab: Int,
    private val screen: BeneficiariesScreen
) : (Int) -> Unit {
    override fun invoke(newValue: Int) {
        // Example: tab 1, selected 0, newValue 2 sends SelectTab(2); with tab 1 and selected 1,
        // nothing is sent.
        if (tab != ((MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as UiState as BeneficiariesUiState).selectedTab().current()
                    as Number).toInt()) screen.
        actionHandler().invoke(BeneficiariesContract.Action.SelectTab(newValue))
    }
}
