package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ByteDecryptState {
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var previous: Char = '\u0000'
}
