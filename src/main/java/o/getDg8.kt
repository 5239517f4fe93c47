package o

/** Loop state of the string decoders that create it: the read/write cursor and the block index. */
class getDg8 {
    @JvmField
    var index: Int = 0

    @JvmField
    var write: Int = 0
}
