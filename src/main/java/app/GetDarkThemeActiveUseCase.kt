package app

import kotlinx.coroutines.flow.Flow

/** Whether the app shows its dark theme. */
class GetDarkThemeActiveUseCase @InjectConstructor constructor(private val preferences: CommonPreferences) :
    BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = resultOf { preferences.isDarkThemeActive }
}
