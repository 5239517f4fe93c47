package app

/**
 * Data class, so equality, hashCode, copy and toString cover all four properties.
 */
data class RequestParams(
    val name: String,
    val label: String,
    val isRead: Boolean,
    val writeValue: String
)
