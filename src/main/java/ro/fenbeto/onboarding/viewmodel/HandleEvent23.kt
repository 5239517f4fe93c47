/*
 * Clears the pending consent request and publishes a page event whose text ConsentState.dispatch
 * derives from the state's current consent.
 */
package ro.fenbeto.onboarding.viewmodel

import core.CmsDetailsState
import common.ConsentRequest
import common.ConsentState
import common.Consumable
import common.PageState

internal object HandleEvent23 : (CmsDetailsState) -> CmsDetailsState {

    override fun invoke(model: CmsDetailsState): CmsDetailsState {
        val pendingRequest =
            Consumable(ConsentRequest(false, null, null, null, null, null, 0, null, null, 1022), null, false, null, false, 30)
        val consent =
            model.consent().content() as ConsentState
        // The consent comes from the state passed in and must be a ConsentState, and dispatch must
        // return a String or the cast fails.
        val text = ConsentState.dispatch(
            arrayOf<Any?>(consent), 1482376397, -1482376396, System.identityHashCode(consent)
        ) as String
        // Only the request and page event slots get new values; the rest are passed as null.
        return CmsDetailsState.copy(
            model,
            null,
            pendingRequest,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            Consumable(PageState(text, false, false, false, null, null, null, null, null, 508), null, false, null, false, 30),
            65533
        )
    }
}
