package o

/** The settings the server returns, in two lists; [toSettingsModels] puts the primary ones first. */
class SettingsResponse(
    private val primaryItems: List<SettingsDto>,
    private val secondaryItems: List<SettingsDto>,
) {
    fun primaryItems(): List<SettingsDto> = primaryItems

    fun secondaryItems(): List<SettingsDto> = secondaryItems
}
