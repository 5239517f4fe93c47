package domain

import o.MutableValue
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine body that, while [visibility] is [Visibility.Hidden], combines the three
 * current values of the screen's view model into a new [LivenessChallengesLoadingView] and
 * stores it in [viewState].
 */
internal fun refreshViewStateAction(
  visibility: VisibilityState,
  viewState: MutableValue<LivenessChallengesLoadingView>,
  screen: ChallengeScreen,
): suspend CoroutineScope.() -> Unit = {
  if (visibility.get() == Visibility.Hidden) {
    // Values are read each time the body runs; when visibility is not Hidden, viewState keeps its
    // previous view.
    viewState.set(
      combineValues(
        screen.viewModel.left().get(),
        screen.viewModel.right().get(),
        screen.viewModel.middle().get(),
        ::LivenessChallengesLoadingView,
      ),
    )
  }
}
