/*
 * Carries working values between the decode functions of this package as public mutable fields
 * with zero defaults. The companion's three functions take a Long key, a CharArray and an offset,
 * and each body is a single HiddenTable.missing call whose name argument is the only thing that
 * differs between them.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecryptionState {
    @JvmField var charField: Char = '\u0000'
    @JvmField var current: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var length: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var value: Char = '\u0000'

    /**
     * The three arguments are never used; the returned array is whatever HiddenTable.missing
     * gives.
     */
    companion object {
        @JvmStatic
        fun decryptChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptionState.decryptChars")

        @JvmStatic
        fun initialize(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptionState.initialize")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptionState.prepare")
    }
}
