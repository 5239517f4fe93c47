package o.alt1

/** State of the decode functions that create it, for callers whose fields differ in type from o.DecodeCursor. */
class DecodeCursor {
    @JvmField var count: Int = 0
    @JvmField var current: Int = 0
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var read: Char = '\u0000'
    @JvmField var rotation: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var write: Int = 0
}
