package shared

import app.CommonPreferences
import common.GeneralSettings
import java.util.Locale
import javax.inject.Inject

/** Init settings: the language of the app as stored on the device, the device's language until one is stored. */
class InitSettingsUseCaseImpl @Inject constructor(private val preferences: CommonPreferences) : InitSettingsUseCase {
    override suspend fun run(params: Unit?): GeneralSettings =
        GeneralSettings(preferences.language ?: Locale.getDefault().language)
}
