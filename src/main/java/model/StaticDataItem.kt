package model

/** One entry of the car insurance part's static data (fuel, purpose, category, brand, leasing company, address icon), told apart by [type]. */
data class StaticDataItem(
    val id: Int,
    val name: String,
    val type: String,
    val logo: String? = null
)
