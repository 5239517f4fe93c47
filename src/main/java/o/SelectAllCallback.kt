/*
 * Calling it with no arguments sends the SelectAll event to the screen's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SelectAllCallback(
    private val screen: ItemSelectionScreen,
) : Lambda<Unit>(0),
  Function0<Unit>
{
  override fun invoke() {
    onSelectAll()
  }

  fun onSelectAll() {
    screen.eventHandler().invoke(SelectionEvents.Event.SelectAll.VALUE)
  }
}
