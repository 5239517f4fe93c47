package domain

/** The banner timer row of the banners screen: whether it shows as a header, its title and its action. */
data class Timer(
    val isHeader: Boolean = false,
    val first: Any? = null,
    val second: Any? = null,
)
