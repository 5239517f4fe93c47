package common

/**
 * Loop state of the shift decode function that creates it: the position it advances, the character at it
 * and the rotation of the result. A plain holder of what that function sets.
 */
class CharShiftState {
    @JvmField var position: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var rotation: Int = 0
}
