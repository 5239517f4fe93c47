package o.alt2

/** State of the decode functions that create it, for callers whose fields differ in type from o.DecodeState. */
class DecodeState {
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var cursor: Int = 0
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Int = 0
    @JvmField var previousChar: Char = '\u0000'
}
