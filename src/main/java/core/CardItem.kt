package core

/** A card shown in the cards tab: its id and whether it is active. */
class CardItem(
    private val id: String,
    private val active: Boolean,
) {
    fun getId(): String = id

    fun cardId(): String = id

    fun isActive(): Boolean = active

    companion object {
        /**
         * Call route of the obfuscated build for the instant-payment model of a card: the keys name the
         * target in a table that is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun toInstantPayment(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
