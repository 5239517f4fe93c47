package app

/** Something that a [ReadAction] asks to read. */
interface ReadTarget {
    fun read()
}
