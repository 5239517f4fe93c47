/*
 * Handles a chat-box event: it opens or closes the chat box and empties both stored position lists
 * and the consent page's x coordinates. The consent page is read from viewModel.viewState, not
 * from the incoming state.
 */
package ro.fenbeto.onboarding.viewmodel

import o.DocSlot
import domain.Events
import o.ViewStateData

internal class OnboardingCmsDetailsViewModelHandleEvent35 constructor(
    private val event: Events.Read,
    private val viewModel: OnboardingCmsDetailsViewModel
) : (ViewStateData) -> ViewStateData {
    override fun invoke(of: ViewStateData): ViewStateData {
        return of.copy(openChatBox = DocSlot((event as Events.Read.ChatBox).enabled()), chatBoxXPosition = DocSlot(emptyList()), chatBoxYPosition = DocSlot(emptyList()), consentRef = DocSlot(viewModel.viewState.read().consentRef().write().copy(chatBoxXCoordinates = emptyList())))
    }
}
