package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardsState
import core.StateValue

/**
 * Event lambda 48 of [CardsForeignCountryTabViewModel]:
 * The method updates the check funds state.
 */
internal object CardsForeignCountryTabViewModelHandleEvent48 :
    Function2<CardsState, StateValue<Boolean>, CardsState> {
    /**
     * Stores a new StateValue built from isCheckFunds.write(), not the passed StateValue itself;
     * only checkFundsState changes.
     */
    override fun invoke(state: CardsState, isCheckFunds: StateValue<Boolean>) =
        state.copy(
            checkFundsState = StateValue(isCheckFunds.write())
        )
}
