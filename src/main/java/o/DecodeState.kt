/*
 * Holds a large set of mutable Int and Char fields that decode routines use as scratch state, with
 * static entry points in its companion. DecodedComposeContentLambda.decodeString creates one
 * DecodeState per call and sets length and index. It then loops while index is below length and
 * passes the same instance as both arguments of a reflected method looked up through
 * ReflectionCache. Because each call builds a fresh instance, no field values carry over from one
 * decode to the next.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeState {
    @JvmField var _cursorL: Int = 0
    @JvmField var _length: Int = 0
    @JvmField var brightnessMode: Int = 0
    /**
     * A Char field read before any write yields the char with code 0, never null, since the type
     * is non-nullable.
     */
    @JvmField var c1: Char = '\u0000'
    @JvmField var c2: Char = '\u0000'
    @JvmField var carry: Char = '\u0000'
    @JvmField var ch: Char = '\u0000'
    @JvmField var chA: Char = '\u0000'
    @JvmField var chB: Char = '\u0000'
    @JvmField var charA: Char = '\u0000'
    @JvmField var charB: Char = '\u0000'
    @JvmField var charCode: Int = 0
    @JvmField var col: Int = 0
    @JvmField var col1: Int = 0
    @JvmField var col2: Int = 0
    @JvmField var colA: Int = 0
    @JvmField var colB: Int = 0
    @JvmField var colIdx: Int = 0
    @JvmField var column1: Int = 0
    @JvmField var column2: Int = 0
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var counterA: Int = 0
    @JvmField var counterB: Int = 0
    @JvmField var cur: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var cursor: Int = 0
    @JvmField var decodedChars: Int = 0
    @JvmField var decodedLength: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var firstCol: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var hashPrefix: Int = 0
    @JvmField var i: Int = 0
    @JvmField var idx: Int = 0
    /**
     * In DecodedComposeContentLambda.decodeString, index starts at 0 and picks both the output
     * slot result[index] and the source entry indices[length - 1 - index]. In the byte and char
     * branches the loop's own code never changes index, so the loop ends only if the reflected
     * call that receives this object changes index or length.
     */
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var keyIndex: Int = 0
    @JvmField var keyLength: Int = 0
    @JvmField var last: Char = '\u0000'
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var lastIndex: Int = 0
    @JvmField var lastValue: Char = '\u0000'
    @JvmField var latest: Char = '\u0000'
    @JvmField var left: Char = '\u0000'
    @JvmField var leftChar: Char = '\u0000'
    /**
     * Set to the size of the chosen index array. With length 3, index 0 reads entry 2 and index 2
     * reads entry 0, so the output is the source order reversed.
     */
    @JvmField var length: Int = 0
    @JvmField var loopIndex: Int = 0
    @JvmField var mask: Char = '\u0000'
    @JvmField var mode: Int = 0
    @JvmField var n: Int = 0
    @JvmField var next: Char = '\u0000'
    @JvmField var nextIndex: Int = 0
    @JvmField var nextKey: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var offsetA: Int = 0
    @JvmField var offsetB: Int = 0
    @JvmField var outChar: Char = '\u0000'
    @JvmField var output: Char = '\u0000'
    @JvmField var pointer: Int = 0
    @JvmField var pos: Int = 0
    @JvmField var posA: Int = 0
    @JvmField var posB: Int = 0
    @JvmField var posX: Int = 0
    @JvmField var posY: Int = 0
    @JvmField var position: Int = 0
    @JvmField var prev: Char = '\u0000'
    @JvmField var prevChar: Char = '\u0000'
    @JvmField var previous: Char = '\u0000'
    @JvmField var previousChar: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var readChar: Char = '\u0000'
    @JvmField var relativeIndex: Int = 0
    @JvmField var relativePosition: Int = 0
    @JvmField var rem: Int = 0
    @JvmField var remoteValue: Char = '\u0000'
    @JvmField var result: Char = '\u0000'
    @JvmField var right: Char = '\u0000'
    @JvmField var rightChar: Char = '\u0000'
    @JvmField var rot: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var row: Int = 0
    @JvmField var row0: Int = 0
    @JvmField var row1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var rowA: Int = 0
    @JvmField var rowB: Int = 0
    @JvmField var rowIdx: Int = 0
    @JvmField var salt: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var second2: Int = 0
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var secondCol: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var seedX: Int = 0
    @JvmField var seedY: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var shiftValue: Int = 0
    @JvmField var size: Int = 0
    @JvmField var sourceIndex: Int = 0
    @JvmField var srcIndex: Int = 0
    @JvmField var start: Int = 0
    @JvmField var stateA: Int = 0
    @JvmField var stateB: Int = 0
    @JvmField var stateIndex: Int = 0
    @JvmField var step: Int = 0
    @JvmField var stepValue: Int = 0
    @JvmField var tempChar1: Int = 0
    @JvmField var tempChar2: Int = 0
    @JvmField var tmp: Char = '\u0000'
    @JvmField var value: Char = '\u0000'
    @JvmField var write: Int = 0
    @JvmField var writeChar: Char = '\u0000'
    @JvmField var x: Int = 0
    @JvmField var x1: Int = 0
    @JvmField var x2: Int = 0
    @JvmField var xorShift: Int = 0
    @JvmField var y: Int = 0
    @JvmField var y1: Int = 0
    @JvmField var y2: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.decode")

        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.decodeChars")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.expand")

        /**
         * Gets its map from its own ReflectionCache.newCache call. Its values are Any?, so any
         * reader must cast the objects it looks up.
         */
        @JvmField
        val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.prepare")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.prepareChars")

        /**
         * Delegates straight to ReflectionCache.hiddenClass with the same key, offset and length
         * and returns that Class unchanged.
         */
        @JvmStatic
        fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.transform")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.unpack")

        @JvmStatic
        fun xorDecode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.xorDecode")
    }
}
