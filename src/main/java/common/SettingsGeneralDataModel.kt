package common

/** Data model of the settings general screen, which its view model fills and the screen reads. */
class SettingsGeneralDataModel {
    private var generalSettings: Any? = null

    fun getGeneralSettings(): Any? = generalSettings

    fun setGeneralSettings(newValue: Any?) {
        generalSettings = newValue
    }
}
