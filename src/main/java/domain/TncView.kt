package domain

/**
 * The data model of the terms screen, as TncViewModel writes it: the loaded terms HTML, the result of sending them by
 * email, whether they were accepted and the last authentication setup flow.
 */
open class TncView {
    private var html: String? = null
    private var sentToEmail: String? = null
    private var accepted = false
    private var flow: String? = null

    fun onTncHtmlLoaded(html: String) {
        this.html = html
    }

    fun onTncSentToEmail(result: String) {
        sentToEmail = result
    }

    fun setTncAccepted(accepted: Boolean) {
        this.accepted = accepted
    }

    fun read(flow: String) {
        this.flow = flow
    }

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
