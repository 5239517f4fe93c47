/*
 * A holder of twenty-one public mutable fields reached from Java without accessors through
 * @JvmField, and four static entry points, decode, expand, prepare and unpack, of one (Long,
 * CharArray, Int) -> CharArray shape that each pass their qualified name to HiddenTable.missing.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharDecoderState {
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    /**
     * first, second and value are Chars while the row and column fields beside them are Ints, so
     * writers must match each field's type.
     */
    @JvmField var first: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var length: Int = 0
    @JvmField var nextKey: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var rotation: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.decode")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.unpack")
    }
}
