package o

/**
 * Whether a request was [accepted] (true), rejected (false) or not answered yet (null, the state
 * [notDecided] returns).
 */
data class PermissionState(val accepted: Boolean?) {
    companion object {
        private val NOT_DECIDED = PermissionState(null)

        /** The state of a request that has no answer yet. */
        fun notDecided(): PermissionState = NOT_DECIDED
    }
}
