package app

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.viewmodel.TermsAndConditionsViewModel

class TermsAndConditionsScreen(private val impl: ContextProvider) : ComposeScreen() {
    companion object {
        // Step counters: stepCounter always stays even and stepIndex odd,
        // so the NullPointerException branches below never run.
        private var stepCounter: Int = 0
        private var stepIndex: Int = 1
    }

    private val states = listOf(ScreenState.TERMS_AND_CONDITIONS)

    @Composable
    override fun Content() {
        stepIndex = (stepCounter + 1) % 128
        val renderer: ViewModelRenderer<TermsAndConditionsState, TermsAndConditionsContract.Action, TermsAndConditionsContract.Effect, TermsAndConditionsContract.Effect.Navigation> =
            TermsAndConditionsContent()
        val viewModel = hiltViewModel<TermsAndConditionsViewModel>()
        renderer.Render(viewModel) { navigation ->
            if (navigation == TermsAndConditionsContract.Effect.Navigation.Proceed) {
                val companion = ContinueLauncher.Companion
                DelegateDispatcher.dispatch(
                    arrayOf(
                        (ContinueLauncher.Companion.create(
                            arrayOf(companion, contextProvider().context()),
                            457363630,
                            -457363630,
                            System.identityHashCode(companion),
                        ) as ContinueLauncher).initDelegate(),
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt(),
                )
            } else if (navigation == TermsAndConditionsContract.Effect.Navigation.Exit) {
                val context = contextProvider().context()
                (context as Activity).finishAffinity()
                Runtime.getRuntime().exit(0)
            }
        }
    }

    override fun states(): List<ScreenState> {
        val next = stepIndex + 41
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return states
    }

    fun contextProvider(): ContextProvider {
        val first = stepIndex + 95
        stepCounter = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = stepCounter + 109
        stepIndex = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return impl
    }
}
