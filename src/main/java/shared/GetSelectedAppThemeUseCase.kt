package shared

import app.BaseUseCase
import app.CommonPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Get selected app theme: the theme the user chose, stored under its name; the light theme until one is chosen
 * (as the common view model reads it).
 */
class GetSelectedAppThemeUseCase @Inject constructor(private val preferences: CommonPreferences) :
    BaseUseCase<Unit, AppTheme>() {
    override fun build(): Flow<Resource<AppTheme>> =
        resultOf { AppTheme.valueOf(preferences.themeName ?: AppTheme.LIGHT.toThemeName()) }
}
