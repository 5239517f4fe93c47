package shared

/** An account of the customer as the payment confirmation shows it: its id, its number and the number typed for it. */
data class Account(private val id: String, val accountNumber: String, val tempNumber: String = "") {
    fun accountId(): String = id

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun read(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
