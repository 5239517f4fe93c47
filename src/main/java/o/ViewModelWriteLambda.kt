package o

internal class ViewModelWriteLambda(private val read: CloseDepositFragment): Function0<Unit> {
  public override operator fun invoke() {
    // The fragment's event callback is looked up through the indirect dispatcher.
    (BaseFragment.invokeIndirect(arrayOf<Any?>(read), 1598841046, -1598841035, System.identityHashCode(read))
        as Function1<Any?, Any?>)
      .invoke(CloseDepositEvent.Screen.Navigation.Route.Dismiss)
  }
}
