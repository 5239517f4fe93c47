package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardsState
import core.StateValue

/**
 * Event lambda 51 of [CardsForeignCountryTabViewModel]:
 * The method starts activation block.
 */
internal object CardsForeignCountryTabViewModelHandleEvent51 :
    Function1<CardsState, CardsState> {
    /**
     * Only activationBlocks changes, to a StateValue holding true; the rest of the state is kept.
     */
    override fun invoke(state: CardsState) =
        state.copy(activationBlocks = StateValue(true))
}
