package domain

/**
 * One value of a screen state: [data] with [isLoading] while it is being fetched and [selection]
 * telling where it came from.
 */
data class AvailableValue<out T>(
    val data: T,
    val isLoading: Boolean = false,
    val selection: DocumentSelection = DocumentSelection.EMPTY,
) {
    val value: T
        get() = data
}
