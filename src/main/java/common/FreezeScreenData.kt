package common

/** What the freeze screen shows while the app is frozen: its title and its message. */
data class FreezeScreenData(
    val title: String,
    val message: String,
)
