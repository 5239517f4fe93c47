package shared

/** Loop state of the decode functions that create it: a plain holder of the index they advance. */
class Counter {
    @JvmField var index: Int = 0
    @JvmField var value: Int = 0
}
