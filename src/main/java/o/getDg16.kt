package o

/**
 * Loop state shared by the pair-wise string decoders that create it: the position in the text,
 * the two chars of the current pair and the rows and columns of the key table that they stand at.
 * Callers name the same fields either plainly or by their compiled names (both are here).
 */
class getDg16 {
    /** Position in the text being decoded. */
    @JvmField
    var RemoteActionCompatParcelizer: Int = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var position: Int = 0

    /** First char of the current pair. */
    @JvmField
    var ActivityViewModelLazyKt: Char = '\u0000'

    @JvmField
    var first: Char = '\u0000'

    @JvmField
    var firstChar: Char = '\u0000'

    /** Second char of the current pair. */
    @JvmField
    var write: Char = '\u0000'

    @JvmField
    var second: Char = '\u0000'

    /** Row and column of the first char in the key table. */
    @JvmField
    var IconCompatParcelizer: Int = 0

    @JvmField
    var firstRow: Int = 0

    @JvmField
    var viewModels: Int = 0

    @JvmField
    var firstColumn: Int = 0

    /** Row and column of the second char in the key table. */
    @JvmField
    var read: Int = 0

    @JvmField
    var secondRow: Int = 0

    @JvmField
    var viewModelsdefault: Int = 0

    @JvmField
    var secondColumn: Int = 0
}
