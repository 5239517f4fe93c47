/*
 * Carries working values between the decode functions of this package as public mutable fields
 * that the class itself never touches; what each field means is set by those functions. The
 * companion holds three functions that take a Long key, a CharArray and an offset and return a
 * CharArray, plus roundFunction (Int to Int) and transformKeys (an IntArray, returning Unit). Each
 * function body is a single HiddenTable.missing call named after that function.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecryptState {
    /**
     * c1 and c2 are Ints while ch is a Char, so a value moved between them needs an explicit
     * conversion.
     */
    @JvmField var c1: Int = 0
    @JvmField var c2: Int = 0
    @JvmField var ch: Char = '\u0000'
    @JvmField var charA: Char = '\u0000'
    @JvmField var charB: Char = '\u0000'
    @JvmField var col: Int = 0
    @JvmField var col1: Int = 0
    @JvmField var col2: Int = 0
    @JvmField var colA: Int = 0
    @JvmField var colB: Int = 0
    @JvmField var colOffset: Int = 0
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyByte: Char = '\u0000'
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var last: Char = '\u0000'
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var lastValue: Char = '\u0000'
    @JvmField var left: Int = 0
    @JvmField var length: Int = 0
    @JvmField var nextKey: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var pos: Int = 0
    @JvmField var position: Int = 0
    @JvmField var prev: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var right: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var row: Int = 0
    @JvmField var row1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var rowA: Int = 0
    @JvmField var rowB: Int = 0
    @JvmField var rowOffset: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var stateChar: Char = '\u0000'
    @JvmField var temp: Char = '\u0000'
    @JvmField var value: Char = '\u0000'
    @JvmField var write: Int = 0

    /**
     * None of the arguments reaches HiddenTable.missing; only the name string differs between the
     * five calls.
     */
    companion object {
        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptState.decodeChars")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptState.prepare")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("DecryptState.roundFunction")

        /**
         * Taking an IntArray and returning Unit means any result could only come back through the
         * array that was passed in.
         */
        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("DecryptState.transformKeys")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptState.unpack")
    }
}
