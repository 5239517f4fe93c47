/*
 * Click callback that sends the observer's current value to the screen as a Selected event.
 */
package ui

internal class SelectItemAction(
    private val generator: ItemListScreen,
    private val observer: OptionState
) : () -> Unit {

    override fun invoke() {
        this.generator.eventHandler().invoke(ScreenEvent.ItemEvent.Selected(this.observer.value()))
    }
}
