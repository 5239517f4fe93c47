package domain

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

/** What the common checks of the app (version, SCA, key guard, freeze screen, 3DS, notifications) give the screen. */
object CommonViewModelContract {
    sealed class UiState {
        /** Nothing to show. */
        object Idle : UiState()

        /** The list that was loaded is empty. */
        object Empty : UiState()

        /** The dialog was dismissed. */
        object Dismissed : UiState()

        /** The operation finished. */
        object Completed : UiState()

        /** The answer of a yes/no check, such as whether the app version is compromised. */
        data class BooleanResult(val value: Boolean) : UiState()

        /** Whether strong customer authentication is active. */
        data class ScaActive(val isActive: Boolean) : UiState()

        /** Whether the device's key guard is on. */
        data class KeyGuardEnabled(val isEnabled: Boolean) : UiState()

        /** A 3DS transaction that waits for the user's authorization. */
        data class Loaded(val data: TransactionAuthorizationModel) : UiState()

        /** The loaded [items], and whether there are unread ones. */
        data class Content(val items: List<Item>, val hasUnread: Boolean) : UiState()
    }
}
