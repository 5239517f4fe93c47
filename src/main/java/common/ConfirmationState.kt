package common

/**
 * State of the deposit confirmation screen: sixteen values, each with the state of the request that
 * fills it. The handlers set them by position through [copy].
 */
data class ConfirmationState(
    val isConfirmed: Async<out Boolean> = Async<Boolean>(false),
    val showError: Async<out Boolean> = Async<Boolean>(false),
    val fromAccount: Async<out Account?> = Async<Account?>(null),
    val depositDetails: Async<out Any?> = Async<Any?>(null),
    val toAccount: Async<out Any?> = Async<Any?>(null),
    val isFlaggedDefault: Async<out Boolean> = Async<Boolean>(false),
    val terms: Async<out Any?> = Async<Any?>(null),
    val email: Async<out String?> = Async<String?>(null),
    val isFlagged: Async<out Boolean> = Async<Boolean>(false),
    val offer: Async<out Any?> = Async<Any?>(null),
    val rejectionReason: Async<out Any?> = Async<Any?>(null),
    val accountDetails: Async<out Any?> = Async<Any?>(null),
    val consent: Async<out Any?> = Async<Any?>(null),
    val summary: Async<out Any?> = Async<Any?>(null),
    val isLoading: Async<out Boolean> = Async<Boolean>(false),
    val isCompleted: Async<out Boolean> = Async<Boolean>(false),
) {
    /** The deposit details with the state of the request that loaded them. */
    fun getError(): Async<out Any?> = depositDetails

    companion object {
        /**
         * The copy call that the compiled code makes: each set bit of [defaults] (bit 0 for the first
         * field, bit 15 for the last) keeps the value of [state] for that field.
         */
        @JvmStatic
        fun copy(
            state: ConfirmationState,
            isConfirmed: Async<out Boolean>?,
            showError: Async<out Boolean>?,
            fromAccount: Async<out Account?>?,
            depositDetails: Async<out Any?>?,
            toAccount: Async<out Any?>?,
            isFlaggedDefault: Async<out Boolean>?,
            terms: Async<out Any?>?,
            email: Async<out String?>?,
            isFlagged: Async<out Boolean>?,
            offer: Async<out Any?>?,
            rejectionReason: Async<out Any?>?,
            accountDetails: Async<out Any?>?,
            consent: Async<out Any?>?,
            summary: Async<out Any?>?,
            isLoading: Async<out Boolean>?,
            isCompleted: Async<out Boolean>?,
            defaults: Int,
        ): ConfirmationState = ConfirmationState(
            if (defaults and 1 != 0) state.isConfirmed else isConfirmed!!,
            if (defaults and 2 != 0) state.showError else showError!!,
            if (defaults and 4 != 0) state.fromAccount else fromAccount!!,
            if (defaults and 8 != 0) state.depositDetails else depositDetails!!,
            if (defaults and 16 != 0) state.toAccount else toAccount!!,
            if (defaults and 32 != 0) state.isFlaggedDefault else isFlaggedDefault!!,
            if (defaults and 64 != 0) state.terms else terms!!,
            if (defaults and 128 != 0) state.email else email!!,
            if (defaults and 256 != 0) state.isFlagged else isFlagged!!,
            if (defaults and 512 != 0) state.offer else offer!!,
            if (defaults and 1024 != 0) state.rejectionReason else rejectionReason!!,
            if (defaults and 2048 != 0) state.accountDetails else accountDetails!!,
            if (defaults and 4096 != 0) state.consent else consent!!,
            if (defaults and 8192 != 0) state.summary else summary!!,
            if (defaults and 16384 != 0) state.isLoading else isLoading!!,
            if (defaults and 32768 != 0) state.isCompleted else isCompleted!!,
        )
    }
}
