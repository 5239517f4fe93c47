package domain

/**
 * The terms screen, as TncViewModel reaches it: it gets the loaded terms HTML, the result of sending them by email,
 * whether they were accepted and the last authentication setup flow.
 */
interface TncView {
    fun onTncHtmlLoaded(html: String)

    fun onTncSentToEmail(result: String)

    fun setTncAccepted(accepted: Boolean)

    fun read(flow: String)

    companion object {
        /**
         * Static route of the obfuscated build: what it does with the slots of [args] is named only by these keys,
         * whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun read(args: Array<Any>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no route for key $key")
    }
}
