/*
 * Holds working fields for the routines that create it: counters, positions, characters and one
 * long offset. Each field is public through @JvmField and starts at zero.
 */
package o.alt1

import o.HiddenTable

/** State of the decode functions that create it, for callers whose fields differ in type from o.DecodeState. */
class DecodeState {
    @JvmField var count: Int = 0
    @JvmField var current: Int = 0
    @JvmField var first: Int = 0
    @JvmField var firstChar: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var offset: Long = 0L
    @JvmField var position: Int = 0
    @JvmField var prev: Char = '\u0000'
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Char = '\u0000'
    @JvmField var rotation: Int = 0
    @JvmField var second: Int = 0
    @JvmField var secondChar: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var step: Char = '\u0000'
    @JvmField var write: Int = 0

    /**
     * prepare uses none of its arguments and returns whatever HiddenTable.missing gives for this
     * name.
     */
    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.prepare")
    }
}
