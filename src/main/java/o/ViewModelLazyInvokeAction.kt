/*
 * Callback that sends ItemSelected with the id of the history item at the captured position, read
 * from the screen's current UI state when invoked.
 */
package o

import app.SalaryPortingHistoryScreen

internal class ViewModelLazyInvokeAction(private
    val screen: SalaryPortingHistoryScreen, private
    val position: ItemPosition) : Function0<Unit>
    {
  public override fun invoke() {
    onInvoke()
  }

  public fun onInvoke() {
    screen.onEvent.invoke(SalaryPortingEvent.History.ItemSelected(
        screen.uiState.history.items[position.index].id))
  }
}
