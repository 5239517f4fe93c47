package app

import kotlinx.coroutines.flow.Flow

/** Whether this version of the app was marked compromised. */
class IsAppVersionCompromisedUseCase @InjectConstructor constructor(private val preferences: CommonPreferences) :
    BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = resultOf { preferences.isAppVersionCompromised }
}
