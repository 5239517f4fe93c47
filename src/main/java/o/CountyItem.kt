package o

/** A county row of the county selection list: the name shown and the county code. */
data class CountyItem(
    val name: String,
    val code: String,
)
