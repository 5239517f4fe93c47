package shared

import androidx.lifecycle.ViewModel
import app.ApiService
import api.awaitData
import javax.inject.Inject
import javax.inject.Provider

/**
 * Set user language: sends the language the user chose to the server (POST v1/onb/language?type=…), by its name, the
 * form in which the tree reads a [Language] back (OnboardingForeignCountryLanguageSelectionViewModel).
 */
class SetUserLanguageUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : SetUserLanguageUseCase {

    override suspend fun run(params: Language?) {
        apiService.get().getLanguage(requireNotNull(params) { "no language to set" }.name).awaitData()
    }

    override fun execute(viewModel: ViewModel, params: Any?) = launchFor(viewModel, params as Language?) {}
}
