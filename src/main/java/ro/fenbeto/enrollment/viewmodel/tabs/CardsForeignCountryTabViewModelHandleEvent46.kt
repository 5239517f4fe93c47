package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardsState
import core.StateValue

/**
 * Event lambda 46 of [CardsForeignCountryTabViewModel]:
 * The method updates the dialog state.
 */
internal object CardsForeignCountryTabViewModelHandleEvent46 :
    Function1<CardsState, CardsState> {
    /**
     * Replaces only dialogState with a new StateValue holding false; every other field carries
     * over.
     */
    override fun invoke(state: CardsState) =
        state.copy(dialogState = StateValue(false))
}
