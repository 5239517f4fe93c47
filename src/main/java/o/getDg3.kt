package o

/** Loop state of the string decoders that create it: the seed key and the read/write cursors. */
class getDg3 {
    @JvmField
    var key: Int = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var read: Int = 0

    @JvmField
    var write: Int = 0
}
