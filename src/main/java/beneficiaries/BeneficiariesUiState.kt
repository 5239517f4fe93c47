package beneficiaries

import o.ValueBox

/** State of the beneficiaries screen that its pieces read: the index of the tab shown as selected. */
class BeneficiariesUiState(private val selectedTab: ValueBox<Int>) : UiState {
    fun selectedTab(): ValueBox<Int> = selectedTab
}
