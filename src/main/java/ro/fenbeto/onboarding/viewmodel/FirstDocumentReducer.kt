/*
 * Reducer that sets cmsDetailsState to Available, wrapping actualState with currentDocument set to
 * the event's first document; an event other than Read.WithDocuments throws ClassCastException,
 * and an empty document list makes first() throw NoSuchElementException.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Available
import o.CmsDetailsState
import o.CmsEvent.Read
import o.ScreenState

internal class FirstDocumentReducer(
    private val actualState: CmsDetailsState, private val event: Read
) :
    (ScreenState) -> ScreenState {
    override fun invoke(screenState: ScreenState): ScreenState {
        return screenState.copy(
            cmsDetailsState = Available(payload = actualState.copy(
                currentDocument = (event as Read.WithDocuments).documents().first()
            ))
        )
    }
}
