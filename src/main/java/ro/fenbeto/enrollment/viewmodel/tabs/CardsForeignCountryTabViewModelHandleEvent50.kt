package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardsState
import core.StateValue

/**
 * Event lambda 50 of [CardsForeignCountryTabViewModel]:
 * The method resets the caution dialog state.
 */
internal object CardsForeignCountryTabViewModelHandleEvent50 :
    Function1<CardsState, CardsState> {
    /**
     * Undoes what event 49 sets: hides the caution dialog and empties its description.
     */
    override fun invoke(state: CardsState) =
        state.copy(
            cautionDialogState = StateValue(false),
            cautionDialogDescription = StateValue("")
        )
}
