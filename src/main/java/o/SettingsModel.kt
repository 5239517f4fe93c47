package o

/** One settings entry as the screens use it, built from a [SettingsDto] by [toSettingsModel]. */
data class SettingsModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val iconUrl: String?,
    val options: List<String>,
    val actionUrl: String?,
    val category: String?,
    val position: Int,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isNew: Boolean,
    val isSelected: Boolean,
    val startTime: Long?,
    val endTime: Long?,
    val isEditable: Boolean,
    val isRequired: Boolean,
    val isHighlighted: Boolean,
    val details: Map<String, String>,
)
