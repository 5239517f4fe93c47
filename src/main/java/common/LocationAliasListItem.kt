package common

/** An icon that a location alias can take, as the location type list shows it: its id, name, image and selection. */
class LocationAliasListItem(
    val id: String,
    val name: String,
    val iconUrl: String,
    val isSelected: Boolean,
)
