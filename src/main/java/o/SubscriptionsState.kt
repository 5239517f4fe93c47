package o

/** Data model of the subscriptions screen, which its view model fills and the screen reads. */
class SubscriptionsState {
    private val items = mutableListOf<SubscriptionItem>()

    fun getItems(): List<SubscriptionItem> = items

    fun addItem(item: SubscriptionItem) {
        items.add(item)
    }

    private var unsubscribed: Any? = null

    fun setUnsubscribed(newValue: Any?) {
        unsubscribed = newValue
    }

    companion object {
        /**
         * Keyed call route of the obfuscated build (the state update for a [SubscriptionChange]). The routing table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
