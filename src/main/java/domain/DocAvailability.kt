package domain

/** A value of a screen state that a request fills, with [isLoading] while it runs and [error] when it failed. */
data class DocAvailability<out T>(val data: T, val isLoading: Boolean = false, val error: Throwable? = null) {
    /** The request finished without error; [whileLoading] is the answer while it still runs. */
    fun isCompleted(whileLoading: Boolean): Boolean = if (isLoading) whileLoading else error == null

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
