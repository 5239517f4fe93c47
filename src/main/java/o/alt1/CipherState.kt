package o.alt1

/** State of the decode functions that create it, for callers whose fields differ in type from o.CipherState. */
class CipherState {
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Char = '\u0000'
    @JvmField var current: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Char = '\u0000'
    @JvmField var shift: Int = 0
}
