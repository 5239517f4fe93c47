package shared

/** State of the screen whose view model uses [TransferConfirmationViewState]. */
data class TransferConfirmationViewState(
    val recurrence: Resource<Any?> = Resource(),
) : ViewState {
    companion object {
        /**
         * The default-argument copy call of the obfuscated build: it is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun copyWithDefaults(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
