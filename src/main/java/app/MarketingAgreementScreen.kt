/*
 * Shows the pension marketing agreement choices as a radio button group between a toolbar and a
 * footer, using the selected option and the enabled flag read from the screen state. The system
 * back gesture and the toolbar back button both send the same BackPressed UI event. Picking an
 * option and pressing continue go to selectionHandler(), so this screen only displays choices and
 * forwards input.
 */
package app

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

class MarketingAgreementScreen : BaseComposeScreen<MarketingAgreementState, MarketingAgreementContract.Effect, MarketingAgreementContract.Event, MarketingAgreementContract.Event.UiEvent>() {

    @Composable
    override fun Content() {
        // The list is not remembered, so it is rebuilt from string resources on every
        // recomposition of Content.
        val options = marketingAgreementOptions()
        // Routes the system back gesture to the same event as the toolbar back button, so both
        // back paths are handled in one place.
        BackHandler { onBackPressed() }
        MarketingOptionsList(state.selectedOption.value, state.isEnabled.value, options)
    }

    /**
     * Emits an event instead of navigating here, which leaves what back does to whoever consumes
     * uiEvents().
     */
    private fun onBackPressed() {
        uiEvents().invoke(MarketingAgreementContract.Event.UiEvent.BackPressed)
    }

    @Composable
    fun MarketingOptionsList(
        marketingOption: Int?,
        enabled: Boolean,
        options: List<AgreementOption>,
    ) {
        // Remembered so a single LayoutState survives recomposition, and the same instance is
        // given to both the toolbar and the footer.
        val layoutState = remember { LayoutStates.create(LayoutState.Default) }
        // The continue lambda captures marketingOption from this composition, so it passes the
        // selection shown on screen, which may be null when nothing is chosen.
        ScreenLayout.Layout(
            header = {
                MarketingAgreementToolbar(layoutState = layoutState, onBack = { onBackPressed() })
            },
            content = {
                RadioButtonGroup(
                    children = options,
                    selectedChild = marketingOption,
                    enabled = enabled,
                    onOptionSelectionChanged = { option -> selectionHandler().onOptionSelected(option) },
                )
            },
            footer = {
                MarketingAgreementFooter(
                    layoutState = layoutState,
                    selectedOption = marketingOption,
                    onContinue = { selectionHandler().onContinue(marketingOption) },
                )
            },
        )
    }

    /**
     * The three marketing options each carry a distinct checkBoxState of 1, 0 or -1, and only the
     * annual option has a different AgreementType.
     */
    companion object {
        // Options offered for the pension marketing agreement; the annual agreement has no check box state.
        fun marketingAgreementOptions(): List<AgreementOption> = listOf(
                AgreementOption(
                    title = StringResources.getString(R.string.pensions_collect_marketing_agreement_i_agree_title),
                    description = StringResources.getString(R.string.pensions_collect_marketing_agreement_i_agree_description),
                    checkBoxState = 1,
                    type = AgreementType.MARKETING_AGREEMENT
                ),
                AgreementOption(
                    title = StringResources.getString(R.string.pensions_collect_marketing_agreement_i_do_not_agree_title),
                    description = StringResources.getString(R.string.pensions_collect_marketing_agreement_i_do_not_agree_description),
                    checkBoxState = 0,
                    type = AgreementType.MARKETING_AGREEMENT
                ),
                AgreementOption(
                    title = StringResources.getString(R.string.pensions_collect_marketing_agreement_i_am_not_sure_title),
                    description = StringResources.getString(R.string.pensions_collect_marketing_agreement_i_am_not_sure_description),
                    checkBoxState = -1,
                    type = AgreementType.MARKETING_AGREEMENT
                ),
                AgreementOption(
                    title = StringResources.getString(R.string.pensions_collect_marketing_agreement_annual_agreement_title),
                    description = StringResources.getString(R.string.pensions_collect_marketing_agreement_annual_agreement_description),
                    checkBoxState = null,
                    type = AgreementType.ANNUAL_AGREEMENT
                )
            )
    }
}
