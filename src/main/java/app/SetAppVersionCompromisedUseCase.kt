package app

import kotlinx.coroutines.flow.Flow

/** Marks this version of the app compromised; gives the mark now stored. */
class SetAppVersionCompromisedUseCase @InjectConstructor constructor(private val preferences: CommonPreferences) :
    BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = resultOf {
        preferences.isAppVersionCompromised = true
        preferences.isAppVersionCompromised
    }
}
