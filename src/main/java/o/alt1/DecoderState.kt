package o.alt1

/** State of the decode functions that create it, for callers whose fields differ in type from o.DecoderState. */
class DecoderState {
    @JvmField var ActivityViewModelLazyKt: Char = '\u0000'
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Int = 0
    @JvmField var current: Int = 0
    @JvmField var currentChar: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var viewModels: Int = 0
    @JvmField var viewModelsdefault: Int = 0
    @JvmField var write: Char = '\u0000'
}
