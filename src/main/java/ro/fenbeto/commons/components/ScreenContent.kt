package ro.fenbeto.commons.components

import androidx.compose.runtime.Composable
import shared.ViewEvent
import shared.ViewSideEffect
import shared.ViewState

/**
 * The content of a compose screen: draws the state of its [ComposeViewModel] and hands the navigation
 * effects that the view model sends to the screen that hosts it.
 */
interface ScreenContent<State : ViewState, Event : ViewEvent, Effect : ViewSideEffect, Navigation> {

    @Composable
    fun Render(
        viewModel: ComposeViewModel<State, Event, Effect>,
        onNavigationRequested: (Navigation) -> Unit,
    )

    /** [Render] under the name that some screens call. */
    @Composable
    fun Content(
        viewModel: ComposeViewModel<State, Event, Effect>,
        onNavigationRequested: (Navigation) -> Unit,
    ) = Render(viewModel, onNavigationRequested)
}
