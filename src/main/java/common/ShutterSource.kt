package common

// Maps the capture state stream to Shutter values, using an empty label when the text is null.
class ShutterSource @InjectConstructor constructor(
    private val spec: CaptureSpec,
) : ShutterSourceBase<Shutter>() {

    override fun source(): EventStream<Shutter> = spec.observeState().map {
        Shutter(it.text ?: "")
    }
}
