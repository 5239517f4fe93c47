package domain

/** The pair of keys that the limits are asked for. */
class LimitsQuery(
    private val primaryKey: String,
    private val secondaryKey: String,
) {
    fun primaryKey(): String = primaryKey

    fun secondaryKey(): String = secondaryKey
}
