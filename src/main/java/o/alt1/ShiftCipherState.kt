package o.alt1

/** State of the decode functions that create it, for callers whose fields differ in type from o.ShiftCipherState. */
class ShiftCipherState {
    @JvmField var current: Int = 0
    @JvmField var index: Int = 0
    @JvmField var shift: Int = 0
}
