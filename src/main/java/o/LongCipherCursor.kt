package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class LongCipherCursor {
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
}
