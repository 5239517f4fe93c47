package o

/** The events that the security screens ([SecurityHost]) hand to their host. */
sealed class AuthEvents {

    sealed class Navigation : AuthEvents() {
        object Finish : Navigation()
        object Retry : Navigation()
        object Fallback : Navigation()
        object ChangeAccount : Navigation()
        object ChangeDebitAccount : Navigation()
        object ChangeRecurrence : Navigation()

        /** Shows or hides the loading state. */
        data class Loading(val loading: Boolean) : Navigation()
    }
}
