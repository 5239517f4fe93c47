package o

/**
 * Loop state shared by the string decoders that create it: the length of the text being decoded and
 * the position in it. Callers name these fields either by their compiled names or plainly (both
 * are here); a few also keep a second index and a running value.
 */
class getDg7 {
    /** Length of the text being decoded. */
    @JvmField
    var IconCompatParcelizer: Int = 0

    @JvmField
    var length: Int = 0

    @JvmField
    var size: Int = 0

    /** Position in the text being decoded. */
    @JvmField
    var write: Int = 0

    @JvmField
    var position: Int = 0

    @JvmField
    var RemoteActionCompatParcelizer: Int = 0

    @JvmField
    var ActivityViewModelLazyKt: Int = 0

    @JvmField
    var read: Int = 0
}
