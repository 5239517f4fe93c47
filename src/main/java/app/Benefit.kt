package app

/** One benefit of a subscription: its title, its description and whether its row expands to show the description. */
data class Benefit(
    private val title: String?,
    private val description: String?,
    private val expandable: Boolean,
) {
    fun title(): String? = title

    fun description(): String? = description

    fun isExpandable(): Boolean = expandable
}
