package poa

/** One interest type of a loan offer as the server sends it; each field may be missing. */
data class InterestTypeItem(
    private val id: String? = null,
    private val name: String? = null,
    private val description: String? = null,
) {
    fun id(): String? = id

    fun name(): String? = name

    fun description(): String? = description
}
