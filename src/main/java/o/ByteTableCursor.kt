package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ByteTableCursor {
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
}
