package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CipherCursor {
    @JvmField var carry: Char = '\u0000'
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    /**
     * feedback is an Int here but a Char in CipherState, and key below is a Char here but an Int
     * there, so moving either between the two classes needs an explicit conversion.
     */
    @JvmField var feedback: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Char = '\u0000'
    @JvmField var length: Int = 0
    @JvmField var mixed: Char = '\u0000'
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var output: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var size: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherCursor.prepare")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherCursor.prepareChars")
    }
}
