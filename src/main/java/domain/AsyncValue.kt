package domain

/** A value of a screen state that a request fills, with [isLoading] while the request runs. */
data class AsyncValue<out T>(val value: T, val isLoading: Boolean = false, val error: Throwable? = null) {
    fun get(): T = value

    companion object {
        /** The request finished without error. */
        @JvmStatic
        fun isComplete(value: AsyncValue<*>): Boolean = !value.isLoading && value.error == null

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
