package o.alt1

/** State of the decode functions that create it, for callers whose fields differ in type from o.CharDecodeState. */
class CharDecodeState {
    @JvmField var current: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Char = '\u0000'
    @JvmField var rotation: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var value: Int = 0
}
