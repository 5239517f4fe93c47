package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class StreamDecoderState {
    @JvmField var carry: Char = '\u0000'
    @JvmField var count: Int = 0
    @JvmField var current: Int = 0
    @JvmField var index: Int = 0
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var previous: Int = 0
    @JvmField var seed: Int = 0
}
