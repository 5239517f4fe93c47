package common

/** The delete item of the car list's menu: whether it can be used, whether delete mode is on, and its icon's name. */
data class DeleteMenuItemAttrs(
    val isEnabled: Boolean,
    val isDeleteModeEnabled: Boolean,
    val iconName: String,
)
