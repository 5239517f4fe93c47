/*
 * Carries working values between the decode functions of this package as public mutable fields;
 * the class itself never reads or writes them, so what each field means is set by those functions.
 * The six companion functions share one signature (a Long key, a CharArray and an offset,
 * returning a CharArray), and each consists of a single HiddenTable.missing call named after
 * itself.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecoderState {
    @JvmField var ActivityViewModelLazyKt: Char = '\u0000'
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Int = 0
    @JvmField var carry: Char = '\u0000'
    @JvmField var carryChar: Char = '\u0000'
    @JvmField var charA: Char = '\u0000'
    @JvmField var charB: Char = '\u0000'
    @JvmField var col1: Int = 0
    @JvmField var col2: Int = 0
    @JvmField var colA: Int = 0
    @JvmField var colB: Int = 0
    @JvmField var column: Int = 0
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var cursor: Int = 0
    @JvmField var cursorA: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    /**
     * key is an Int while keyChar and nextKey are Chars, so moving a value between them needs an
     * explicit conversion in Kotlin.
     */
    @JvmField var key: Int = 0
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var length: Int = 0
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var nextKey: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var pos: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var previousChar: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var relativeIndex: Int = 0
    @JvmField var result: Char = '\u0000'
    @JvmField var rotation: Int = 0
    @JvmField var row: Int = 0
    @JvmField var row1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var rowA: Int = 0
    @JvmField var rowB: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var tableIndex: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var viewModels: Int = 0
    @JvmField var viewModelsdefault: Int = 0
    @JvmField var write: Int = 0

    /**
     * None of the three arguments reaches HiddenTable.missing; only the name string tells the six
     * calls apart.
     */
    companion object {
        @JvmStatic
        fun buffer(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.buffer")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.prepare")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.prepareChars")

        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.transform")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.unpack")
    }
}
