package app

import kotlinx.coroutines.flow.Flow

/** Stops asking the user to turn NFC on. */
class DisableNfcCheckUseCase @InjectConstructor constructor(private val preferences: CommonPreferences) :
    BaseUseCase<Unit, Unit>() {
    override fun build(): Flow<Resource<Unit>> = resultOf { preferences.isNfcCheckDisabled = true }
}
