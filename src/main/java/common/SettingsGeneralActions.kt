package common

/** What the settings general screen asks of its view model. */
interface SettingsGeneralActions {
    var currentLanguage: String?

    fun initSettings()
}
