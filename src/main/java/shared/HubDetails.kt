package shared

/** The details of the hub: the items that it shows. */
data class HubDetails(val items: List<HubItem> = emptyList())
