package common

/**
 * Loop state of the decode functions of a parcel adapter: the counters they advance, the character read and
 * the shift of the result. A plain holder of what those functions set.
 */
class CharState {
    @JvmField var counter: Int = 0
    @JvmField var read: Int = 0
    @JvmField var write: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var shift: Int = 0
    @JvmField var position: Int = 0
    @JvmField var index: Int = 0
}
