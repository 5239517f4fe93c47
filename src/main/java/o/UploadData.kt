package o

/** The accounts that can be shared from the savings tab; the first one is selected by default. */
class UploadData(
    private val items: List<Any?> = emptyList(),
) {
    fun list(): List<Any?> = items

    override fun equals(other: Any?): Boolean = other is UploadData && other.items == items

    override fun hashCode(): Int = items.hashCode()
}
