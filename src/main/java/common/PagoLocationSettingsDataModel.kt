package common

/** Data model of the pago location settings screen, which its view model fills and the screen reads. */
class PagoLocationSettingsDataModel {
    private var changeLocationResult: Any? = null

    fun getChangeLocationResult(): Any? = changeLocationResult

    fun setChangeLocationResult(newValue: Any?) {
        changeLocationResult = newValue
    }

    private var locationIcons: Any? = null

    fun getLocationIcons(): Any? = locationIcons

    fun setLocationIcons(newValue: Any?) {
        locationIcons = newValue
    }

    private var provider: Any? = null

    fun getProvider(): Any? = provider

    fun setProvider(newValue: Any?) {
        provider = newValue
    }
}
