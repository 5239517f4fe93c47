package domain

/** The events and effects of the pension fund details screen, as its view model and screen send them. */
object PensionFundDetailsContract {
    sealed class Effect : shared.ViewSideEffect {
        sealed class Back : Effect() {
            object Close : Back()
        }
        object NavigateBack : Effect()
        data class OpenContributionSetup(val iban: String, val accountName: String) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object Init : Event()
        object OnBackClicked : Event()
        object OnConfirmSetupContribution : Event()
        object OnConfirmSetupContributionError : Event()
        data class OnContributionAccountSelected(val iban: String) : Event()
        data class UpdatePensionContribution(
            val accountIban: String,
            val newContribution: java.math.BigDecimal,
            val fundId: Int,
        ) : Event()
    }
}
