/*
 * Gives a decode routine one object of mutable int and char fields. They are exposed with
 * @JvmField so Java code reads and writes them without accessors. The companion's four static
 * functions each return what HiddenTable.missing returns for their own label.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeCursor {
    /**
     * Each new instance starts with every int at 0 and every char at the NUL character.
     */
    @JvmField var ActivityViewModelLazyKt: Int = 0
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var getIndex: Int = 0
    @JvmField var getLength: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var length: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var pos: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var rotate: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var setValue: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var size: Int = 0
    @JvmField var total: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var write: Int = 0

    companion object {
        /**
         * decode, decodeChars, prepare and unpack share one signature and return type; each is
         * told apart only by the label string it passes.
         */
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.decode")

        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.decodeChars")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.unpack")
    }
}
