/*
 * Handles an item-selection event by resetting the consent page: flow, label and both text fields
 * are cleared, and the first item becomes the preselected option.
 */
package ro.fenbeto.onboarding.viewmodel

import o.ConsentPage
import common.ConsentPageState
import o.DocSlot
import domain.Events
import o.UiEvent
import o.ViewStateData

internal class OnboardingCmsDetailsViewModelHandleEvent7 constructor(
    private val actualState: ConsentPage,
    private val event: Events.Read
) : (ViewStateData) -> ViewStateData {
    override fun invoke(of: ViewStateData): ViewStateData {
        // Unlike the Event4 reducer, this one always empties the placeholder and also clears
        // label. first() throws on an empty item list.
        return of.copy(consentRef = DocSlot(actualState.copy(lookup = (ConsentPage.write(arrayOf<Any?>(actualState), 594614147, -594614147, System.identityHashCode(actualState)) as ConsentPageState).copy(flow = "", label = "", enteredText = "", formattedText = "", preSelectedOption = (event as Events.Read.Items).items().first()))), placeHolder = DocSlot(UiEvent("", false)), textInput = DocSlot(UiEvent("", false)))
    }
}
