/*
 * Forwards each received id to the screen's event handler, wrapped in an ItemSelected event.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SelectItemsCallback(
    private val screen: ItemSelectionScreen,
) : Lambda<Unit>(1),
  Function1<String, Unit>
{
  override fun invoke(p1: String) {
    onItemSelected(p1)
  }

  fun onItemSelected(id: String) {
    screen.eventHandler().invoke(SelectionEvents.Event.ItemSelected(id))
  }
}
