package app

/** An item of the products screen: holds the key of the product or offer that the item's actions open. */
class ProductItem(private val payload: String) {
    /** The key that the item's actions hand on when it is selected or its offer is opened. */
    fun payload(): String = payload
}
