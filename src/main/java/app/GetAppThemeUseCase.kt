package app

import kotlinx.coroutines.flow.Flow

/** The name of the theme the user chose, null until one is chosen. */
class GetAppThemeUseCase @InjectConstructor constructor(private val preferences: CommonPreferences) :
    BaseUseCase<Unit, String?>() {
    override fun build(): Flow<Resource<String?>> = resultOf { preferences.themeName }
}
