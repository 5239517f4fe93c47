package ro.fenbeto.settings.viewmodel

import o.CardSessionState
import common.Resource

/**
 * Puts an empty, loading resource in place of the session's user-facing error.
 */
internal class CardDetailsHandleEvent6 : (CardSessionState) -> CardSessionState {
    /**
     * Only userFacingError changes; copy carries every other field over unchanged.
     */
    override fun invoke(oldSessionState: CardSessionState) = oldSessionState.copy(
        userFacingError = Resource(value = "", isLoading = true)
    )
}
