package domain

/** What the lookup of a CNP found: the person's two identity values, each missing when not found. */
class PersonLookup(
    private val firstValue: String?,
    private val secondValue: String?,
) {
    fun firstValue(): String? = firstValue

    fun secondValue(): String? = secondValue
}
