package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardListItem
import core.StateValue

/**
 * Event lambda 52 of [CardsForeignCountryTabViewModel]:
 * Tells whether neither flag of the list state is set.
 */
internal object CardsForeignCountryTabViewModelHandleEvent52 :
    Function1<StateValue<List<CardListItem>>, Boolean> {
    /**
     * True only when invoke() and isSuccess are both false; either flag being set gives false.
     */
    override fun invoke(event: StateValue<List<CardListItem>>) =
        !event.invoke()
                && !event.isSuccess
}
