package common

/** The parameters of a request, as the screens build them: id, name, icon, checked, locationSettingsInfo. */
data class ChangeLocationParams(
    val id: String?,
    val name: String?,
    val icon: String?,
    val checked: Boolean?,
    val locationSettingsInfo: Any?,
)
