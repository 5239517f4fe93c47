/*
 * Reducer that returns a copy of the given ScreenState whose cmsDetailsState becomes Available,
 * wrapping actualState with the consent page's documentsUrls replaced by the event's documents; an
 * event other than Read.WithDocuments makes the cast throw ClassCastException.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Available
import o.CmsDetailsState
import o.CmsEvent.Read
import o.ScreenState

internal class CmsDetailsReducer(
        private val actualState: CmsDetailsState, private val event: Read
) :
    (ScreenState) -> ScreenState {
    override fun invoke(screenState: ScreenState): ScreenState {
        return screenState.copy(
            cmsDetailsState = Available(payload = actualState.copy(
                userConsentPage = actualState.userConsentPage.copy(
                    documentsUrls = (event as Read.WithDocuments).documents()
                )
            ))
        )
    }
}
