package domain

/** The current onboarding state as the onboarding reducers receive it. */
class ActualState {
    companion object {
        /**
         * Call route of the obfuscated build: the member read is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
