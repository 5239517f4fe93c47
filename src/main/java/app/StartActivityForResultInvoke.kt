package app

/**
 * Sends a pick event for the item to the screen's event handler.
 */
internal class StartActivityForResultInvoke(
    private val parserValue: ItemScreen,
    private val qualityValue: ItemModel,
) : () -> Unit {
    override fun invoke() {
        parserValue.eventHandler().invoke(
            ItemEvent.Action.Pick(qualityValue),
        )
    }
}
