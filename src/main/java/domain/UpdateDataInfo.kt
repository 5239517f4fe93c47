package domain

/** What the data update page of the tour shows: its title and text, and whether the user may skip it. */
data class UpdateDataInfo(
    val title: String?,
    val description: String?,
    val skippable: Boolean?,
) {
    fun title(): String? = title

    fun description(): String? = description

    fun isSkippable(): Boolean? = skippable
}
