package o

/**
 * Loop state shared by the string decoders that create it: the running position and length, the
 * read/write cursors and the last key char that a decoding step produced.
 */
class getDg10 {
    /** Position in the text being decoded. */
    @JvmField
    var IconCompatParcelizer: Int = 0

    /** Key char produced by the last mixing step. */
    @JvmField
    var RemoteActionCompatParcelizer: Char = '\u0000'

    @JvmField
    var ActivityViewModelLazyKt: Int = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var length: Int = 0

    @JvmField
    var read: Int = 0

    @JvmField
    var write: Int = 0

    @JvmField
    var value: Char = '\u0000'

    @JvmField
    var current: Char = '\u0000'

    @JvmField
    var currentChar: Char = '\u0000'
}
