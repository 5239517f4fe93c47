package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class LongDecodeState {
    @JvmField var cursor: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var position: Int = 0
    @JvmField var read: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var write: Int = 0
}
