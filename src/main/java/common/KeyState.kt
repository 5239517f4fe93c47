package common

import o.HiddenTable

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class KeyState {
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var right: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var value: Char = '\u0000'

    companion object {
        @JvmStatic
        fun mixKey(keys: IntArray): Unit = HiddenTable.missing("KeyState.mixKey")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("KeyState.prepare")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("KeyState.scramble")
    }
}
