/*
 * Top bar action callback that gets a one-argument function from MethodDispatcher.dispatch, using
 * the screen and fixed keys, and then passes it the TopBar ActionClicked event.
 */
package o

import app.SalaryPortingHistoryScreen

internal class ViewModelLazyWriteAction(private val screen: SalaryPortingHistoryScreen) :
  Function0<Unit> {
  public override fun invoke() {
    onTopBarAction()
  }

  public fun onTopBarAction() {
    @Suppress("UNCHECKED_CAST")
    (MethodDispatcher.dispatch(
      arrayOf<Any?>(screen), 1598841046, -1598841035,
      System.identityHashCode(screen)
    ) as Function1<Any?, Any?>)
      .invoke(SalaryPortingEvent.Navigation.TopBar.ActionClicked)
  }
}
