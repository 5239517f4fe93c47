package o.alt2

/** State of the decode functions that create it, for callers whose fields differ in type from o.DecoderState. */
class DecoderState {
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var previous: Int = 0
}
