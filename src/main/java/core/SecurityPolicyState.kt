package core

import shared.ViewState

/** State of the security policy screen: the result of the last secure lock screen check. */
data class SecurityPolicyState(
    val isLockScreenAvailable: DataState<Boolean> = DataState(),
) : ViewState {
    companion object {
        /** The state with [result] as the result of the lock screen check. */
        @JvmStatic
        fun withLockScreenResult(state: SecurityPolicyState, result: DataState<Boolean>): SecurityPolicyState =
            state.copy(isLockScreenAvailable = result)
    }
}
