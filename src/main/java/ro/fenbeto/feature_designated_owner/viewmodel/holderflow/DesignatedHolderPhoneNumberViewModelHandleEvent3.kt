/*
 * Reducer for a submit event: it stores the country chosen in the event as selectedCountry,
 * empties the phone number text with the flag false and sets existingMembersUi to DocItem(false);
 * any event that is not Submit makes the cast throw a ClassCastException.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import common.DocItem
import common.DocState
import common.DocText
import common.EventSource

/**
 * Extracted from [DesignatedHolderPhoneNumberViewModel.handleEvent].
 *
 * Lambda index: 3
 */
internal class DesignatedHolderPhoneNumberViewModelHandleEvent3(
    private val event: EventSource.Event,
) : kotlin.jvm.functions.Function1<DocState, DocState> {
    override fun invoke(p1: DocState): DocState {
        val country = (event as EventSource.Event.Submit).selectedCountry()
        return p1.copy(
            selectedCountry = country,
            phoneNumberUi = DocItem(
                DocText(
                    text = "",
                    false,
                )
            ),
            existingMembersUi = DocItem(false),
        )
    }
}
