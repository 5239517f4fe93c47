package common

/** Loop state of the decode functions that create it: the position they advance and the length they stop at. */
class IndexState {
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0

    /** The position reached so far. */
    fun currentIndex(): Int = position
}
