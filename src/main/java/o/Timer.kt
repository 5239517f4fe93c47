package o

/** A dialog or countdown shown by a tab: whether it is [start]ed, its [title] and the [callback] it runs. */
data class Timer<out A, out B, out C>(
    val start: A,
    val title: B,
    val callback: C,
) {
    /** The callback run from the dialog. */
    fun getAction(): C = callback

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
