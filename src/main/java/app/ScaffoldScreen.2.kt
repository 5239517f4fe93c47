package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ScaffoldScreen : ComposeScreen<ScreenState, ScreenContract.Action, ScreenContract.Effect, ScreenContract.Effect.Navigation>() {

    @Composable
    override fun Content() {
        val contentState = remember { ContentStates.create(ContentState.DEFAULT) }

        BackPressHandler {
            // Looks up this screen's handler for navigation effects and sends it a back navigation.
            @Suppress("UNCHECKED_CAST")
            (ComposeScreen.invokeMember(
                arrayOf<Any>(this),
                1598841046,
                -1598841035,
                System.identityHashCode(this),
            ) as Function1<Any?, Any?>)
                .invoke(ScreenContract.Effect.Navigation.Back(0.toByte()))
        }

        ScreenBody(currentState().content().value() as ScreenModels.Data, contentState)
    }

    @Composable
    private fun ScreenBody(data: ScreenModels.Data, contentState: ContentState) {
        ScreenScaffold(
            modifier = UiModifier.EMPTY.withBackground(AppTheme.colors.background),
            topBar = {
                ScreenTopBar(data = data, screen = this@ScaffoldScreen)
            },
            content = { _, _ ->
                ScreenContent(data = data, contentState = contentState, screen = this@ScaffoldScreen)
            },
        )
    }
}
