package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.viewmodel.FeedbackViewModel

class FeedbackScreen(navigationHandle: NavigationHandle) : Screen() {
    private val features: List<ScreenFeature> = listOf(ScreenFeature.FEEDBACK)
    private val navigationHandle: NavigationHandle = navigationHandle
    @Composable
    override fun Content() {
        // Opaque branch counters; the even branches never run while tickA stays 0.
        val currentState = tickA + 123
        tickB = currentState % 128
        if (currentState % 2 == 0) {
        }
        val renderer: ScreenRenderer<FeedbackUiState, FeedbackContract.Event, FeedbackContract.Effect, FeedbackContract.Effect.Navigation> = FeedbackRenderer()
        val viewModel = hiltViewModel<FeedbackViewModel>()
        renderer.Render(viewModel) { effect: FeedbackContract.Effect.Navigation ->
            if (effect is FeedbackContract.Effect.Navigation.Completed) {
                NavigationExtensions.updateNavStateAndFinishDefaults(
                    this@FeedbackScreen.navigationHandle() as NavigationController,
                    null,
                    null,
                    3
                )
                NavigationExtensions.navigate(
                    this@FeedbackScreen.navigationHandle() as NavigationController,
                    Destination.Routes.FEEDBACK_COMPLETED,
                    arrayOf()
                )
            }
        }
        return
    }

    override fun features(): List<ScreenFeature> {
        val first = tickA + 1
        tickB = first % 128
        if (first % 2 == 0) {
        }
        val features = this.features
        val second = tickA + 59
        tickB = second % 128
        if (second % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return features
    }

    fun navigationHandle(): NavigationHandle {
        val next = tickA + 107
        tickB = next % 128
        val handle = this.navigationHandle
        if (next % 2 == 0) {
            val nothing: Array<Any>? = null
            nothing!!.size
        }
        return handle
    }

    private companion object {
        var tickA = 0
        var tickB = 1
    }
}
