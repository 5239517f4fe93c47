package o

/** One settings entry as the server sends it; [toSettingsModel] copies it field by field into a [SettingsModel]. */
class SettingsDto(
    private val id: String,
    private val title: String,
    private val subtitle: String?,
    private val description: String?,
    private val iconUrl: String?,
    private val options: List<String>,
    private val actionUrl: String?,
    private val category: String?,
    private val position: Int,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val isNew: Boolean,
    private val isSelected: Boolean,
    private val startTime: Long?,
    private val endTime: Long?,
    private val isEditable: Boolean,
    private val isRequired: Boolean,
    private val isHighlighted: Boolean,
    private val details: Map<String, String>,
) {
    fun id(): String = id

    fun title(): String = title

    fun subtitle(): String? = subtitle

    fun description(): String? = description

    fun iconUrl(): String? = iconUrl

    fun options(): List<String> = options

    fun actionUrl(): String? = actionUrl

    fun category(): String? = category

    fun position(): Int = position

    fun isEnabled(): Boolean = isEnabled

    fun isVisible(): Boolean = isVisible

    fun isNew(): Boolean = isNew

    fun isSelected(): Boolean = isSelected

    fun startTime(): Long? = startTime

    fun endTime(): Long? = endTime

    fun isEditable(): Boolean = isEditable

    fun isRequired(): Boolean = isRequired

    fun isHighlighted(): Boolean = isHighlighted

    fun details(): Map<String, String> = details
}
