package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ByteDecodeState {
    @JvmField var charValue: Char = '\u0000'
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var cursor: Int = 0
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var readValue: Char = '\u0000'
    @JvmField var step: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var write: Int = 0
}
