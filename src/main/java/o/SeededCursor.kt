package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class SeededCursor {
    @JvmField var index: Int = 0
    @JvmField var seed: Int = 0
}
