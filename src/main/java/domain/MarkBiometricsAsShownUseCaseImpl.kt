package domain

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** Notes that the biometrics onboarding was shown, then runs the completion that the view model passes as [execute]'s params. */
class MarkBiometricsAsShownUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : MarkBiometricsAsShownUseCase {
    override fun execute(viewModel: ViewModel, params: Any?) {
        preferences.writeBoolean(KEY_BIOMETRICS_SHOWN, true)
        (params as? Function0<*>)?.invoke()
    }

    private companion object {
        const val KEY_BIOMETRICS_SHOWN = "biometrics_onboarding_shown"
    }
}
