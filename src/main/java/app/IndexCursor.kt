package app

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class IndexCursor {
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0
    @JvmField var position: Int = 0
    @JvmField var size: Int = 0
}
