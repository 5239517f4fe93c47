package core

/** The [key] of the item that the user picked in a list. */
data class SelectionKey(val key: String)
