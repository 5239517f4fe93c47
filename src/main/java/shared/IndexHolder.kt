package shared

/** Loop state of the decode functions that create it: a plain holder of the index they advance. */
class IndexHolder {
    @JvmField var index: Int = 0
    @JvmField var read: Int = 0
    @JvmField var position: Int = 0
}
