package o

/**
 * A lazy supplier of the current view state.
 *
 * @property activity The activity whose view model holds the view state.
 */
internal class ViewStateSupplier(
  private val activity: HostActivity
) : () -> ScreenViewState {
  /**
   * Read fresh on each call; the cast fails unless the state is a ScreenViewState.
   */
  override fun invoke(): ScreenViewState = activity.viewModel.viewState.current().content().viewState() as
    ScreenViewState
}
