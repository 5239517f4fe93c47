package shared

/** One item of a list that the screen can open and close. */
data class ExpandableState(val title: String, val isExpanded: Boolean = false)
