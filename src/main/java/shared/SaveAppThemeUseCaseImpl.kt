package shared

import androidx.lifecycle.ViewModel
import app.CommonPreferences
import javax.inject.Inject

/** Save app theme: keeps the name of the theme the user chose, where [GetSelectedAppThemeUseCase] reads it. */
class SaveAppThemeUseCaseImpl @Inject constructor(private val preferences: CommonPreferences) : SaveAppThemeUseCase {
    override fun execute(viewModel: ViewModel, params: Any?) {
        preferences.themeName = params as String?
    }
}
