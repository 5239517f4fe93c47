/*
 * Forwards each item the UI selects to the screen's event sink as an ItemSelected event, one event
 * per call.
 */
package o

/** Reports the selected item to the screen. */
internal class ReadFeaturesLambda(
    private val generator: FormScreen,
) : (SelectableItem) -> Unit {
    override fun invoke(p0: SelectableItem) {
        selectItem(p0)
    }

    fun selectItem(
        tab: SelectableItem,
    ) {
        generator.eventSink().invoke(
            ScreenEvent.Input.ItemSelected(tab),
        )
    }
}
