package common

/** The parameters of set is button list expanded. */
data class SetIsButtonListExpandedParams(
    val expanded: Any?,
)
