package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardsState
import core.StateValue

/**
 * Event lambda 47 of [CardsForeignCountryTabViewModel]:
 * The method updates the string to be copied
 */
internal object CardsForeignCountryTabViewModelHandleEvent47 :
    Function1<CardsState, CardsState> {
    /**
     * Sets stringToBeCopied to a StateValue holding false; every other field of the state is kept.
     */
    override fun invoke(state: CardsState) =
        state.copy(stringToBeCopied = StateValue(false))
}
