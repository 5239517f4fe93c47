package common

/** The slice color source that its callers take in; they use the members below. */
interface SliceColorSource {
    fun getColor(): Any?
}
