package shared

/** The toolbar of a tab: its [title] and whether the title can be tapped. */
data class ToolbarState(val title: String = "", val isClickable: Boolean = false)
