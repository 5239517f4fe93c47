package core

/** One entry of the hub: what it opens and the label shown for it. */
data class HubItem(
    val destination: String,
    val label: String,
)
