package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardsState

/**
 * Event lambda 45 of [CardsForeignCountryTabViewModel]:
 * The method updates the issuing card state.
 */
internal object CardsForeignCountryTabViewModelHandleEvent45 :
    Function1<CardsState, CardsState> {
    /**
     * The positional false fills the first parameter of issuedCardState's copy; other fields keep
     * their values.
     */
    override fun invoke(state: CardsState) =
        state.copy(issuedCardState = state.issuedCardState.copy(false))
}
