package com.lorrorex.platform.data.model

/** An array resource of a language: its resource name and its string values. */
data class ArrayData(
    var name: String = "",
    var values: Array<String>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrayData) return false
        if (name != other.name) return false
        val mine = values
        val theirs = other.values
        return if (mine == null) theirs == null else theirs != null && mine.contentEquals(theirs)
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + (values?.contentHashCode() ?: 0)
    }
}
