/*
 * When invoked, emits ScreenEffects.Saved for this item's id through the controller's effect
 * handler, not its event handler.
 */
package o

internal class SaveInstanceInner(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        save()
    }

    fun save() {
        controller.effectHandler(ScreenEffects.Saved(item.id))
    }
}
