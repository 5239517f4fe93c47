/*
 * Handles an item-selection event: the first item becomes the consent page's preselected option,
 * flow and both text fields are cleared, and text input is emptied.
 */
package ro.fenbeto.onboarding.viewmodel

import o.ConsentPage
import common.ConsentPageState
import o.DocSlot
import domain.Events
import o.UiEvent
import o.ViewStateData

internal class OnboardingCmsDetailsViewModelHandleEvent4 constructor(
    private val event: Events.Read,
    private val actualState: ConsentPage
) : (ViewStateData) -> ViewStateData {
    override fun invoke(of: ViewStateData): ViewStateData {
        // first() throws NoSuchElementException on an empty item list, so the event must carry at
        // least one item.
        val first = (event as Events.Read.Items).items().first()
        val consent = of.consentRef().write()
        // The placeholder keeps the default consent text only when the chosen item equals the
        // current page's contentValue; a different item yields "". The lookup is rebuilt from
        // actualState, not from of.
        return of.copy(placeHolder = DocSlot(UiEvent(if (first != (ConsentPage.write(arrayOf<Any?>(consent), 594614147, -594614147, System.identityHashCode(consent)) as ConsentPageState).contentValue()) {
            ""
        } else {
            (of.defaultRef().write() as UiEvent).consentText()
        }, false)), consentRef = DocSlot(actualState.copy(lookup = (ConsentPage.write(arrayOf<Any?>(actualState), 594614147, -594614147, System.identityHashCode(actualState)) as ConsentPageState).copy(flow = "", enteredText = "", formattedText = "", preSelectedOption = (event as Events.Read.Items).items().first()))), textInput = DocSlot(UiEvent("", false)))
    }
}
