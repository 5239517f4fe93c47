package shared

/** One theme offered to pick: its id, its preview image and whether it is picked. */
data class ThemeItem(val uuid: String, val isSelected: Boolean, val imageUri: Any?)
