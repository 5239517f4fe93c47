package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharCipherState {
    /**
     * Nothing in the class resets these fields, so an instance reused across calls keeps whatever
     * the last writer left.
     */
    @JvmField var carry: Char = '\u0000'
    @JvmField var charIndex: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var cursor: Int = 0
    @JvmField var feedback: Char = '\u0000'
    @JvmField var first: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var init: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var length: Int = 0
    @JvmField var mixed: Int = 0
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previousIndex: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var second: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var title: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.prepare")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.prepareChars")

        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.transform")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.unpack")
    }
}
