package app

/**
 * The products screen, as its click actions see it: opens the flow of a product, opens a product's offer for an
 * item, and runs an action only when the screen's check lets it through.
 */
interface ProductsScreen {
    /** Opens the flow of the product [type]. */
    fun selectProduct(type: ProductType)

    /** Runs [action] when the screen's check passes; otherwise the action is not run. */
    fun runChecked(action: () -> Unit)

    /** Opens the offer of the product [type] for the item whose key is [payload]. */
    fun openProductOffer(type: ProductType, payload: String)

    companion object {
        /** Opens the offer of [type] for [payload] on [screen]: the form that the screen's click actions call. */
        @JvmStatic
        fun openProductOffer(screen: ProductsScreen, type: ProductType, payload: String) {
            screen.openProductOffer(type, payload)
        }
    }
}
