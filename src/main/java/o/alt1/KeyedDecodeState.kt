package o.alt1

/** State of the decode functions that create it, for callers whose fields differ in type from o.KeyedDecodeState. */
class KeyedDecodeState {
    @JvmField var index: Int = 0
    @JvmField var key: Char = '\u0000'
}
