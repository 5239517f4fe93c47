package o.alt1

import o.HiddenTable

/** State of the decode functions that create it, for callers whose fields differ in type from o.CharCipherState. */
class CharCipherState {
    @JvmField var cancellationReasons: Int = 0
    @JvmField var cursor: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var seed: Char = '\u0000'

    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.prepare")
    }
}
