package domain

/** The tag of a DER-encoded value. */
class RcaConditions(private val tagNumber: Int) {
    fun tagNumber(): Int = tagNumber

    override fun equals(other: Any?): Boolean = other is RcaConditions && other.tagNumber == tagNumber

    override fun hashCode(): Int = tagNumber
}
