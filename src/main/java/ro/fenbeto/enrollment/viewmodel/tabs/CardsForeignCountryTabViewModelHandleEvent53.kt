package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardListItem
import core.StateValue

/**
 * Event lambda 53 of [CardsForeignCountryTabViewModel]:
 * Tells whether neither flag of the list state is set.
 */
internal object CardsForeignCountryTabViewModelHandleEvent53 :
    Function1<StateValue<List<CardListItem>>, Boolean> {
    /**
     * Same check as event 52: the result is true only when neither flag is set.
     */
    override fun invoke(event: StateValue<List<CardListItem>>) =
        !event.invoke()
                && !event.isSuccess
}
