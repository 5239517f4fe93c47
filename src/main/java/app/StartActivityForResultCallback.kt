package app

/**
 * Sends an open-details event with the item's id to the screen's event handler.
 */
internal class StartActivityForResultCallback(
    private val parserValue: ItemScreen,
    private val qualityValue: ItemModel,
) : () -> Unit {
    override fun invoke() {
        val screen = parserValue
        @Suppress("UNCHECKED_CAST")
        val handler = EventHandlerAccess.get(
            arrayOf<Any?>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen),
        ) as Function1<Any?, Any?>
        val id: String = qualityValue.itemId()
        val item = qualityValue
        handler.invoke(ItemEvent.Navigation.Details.Open(id, item))
    }
}
