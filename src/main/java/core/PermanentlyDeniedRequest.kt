package core

/** The permission to mark as permanently denied, and whether its mark is reset. */
data class PermanentlyDeniedRequest(val permission: String, val shouldReset: Boolean)
