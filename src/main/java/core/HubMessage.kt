package core

/** Messages that the hub screen shows in its snackbar. */
enum class HubMessage {
    HUB_NO_ITEM,
}
