package shared

import app.BaseUseCase
import app.CommonPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Get user language: the language the user selected, as stored on the device (null until one is stored). */
class GetUserLanguageUseCase @Inject constructor(private val preferences: CommonPreferences) :
    BaseUseCase<Unit, String?>() {
    override fun build(): Flow<Resource<String?>> = resultOf { preferences.language }
}
