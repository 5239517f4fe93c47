package o

internal class PictureInPictureModeLambda(
    private val retryCount: Int,
    private val timeoutMillis: Long,
    private val delayMillis: Long,
    private val activity: NfcScanActivity
) : (EmitterScope<ReaderModeState>) -> Unit {
    override fun invoke(scope: EmitterScope<ReaderModeState>) {
        // initialValue is null and condition false; retry count and timings pass through
        // unchanged, and each call builds a new source.
        EmitterScope.emitSource(
            scope = scope,
            condition = false,
            retryCount = retryCount,
            timeoutMillis = timeoutMillis,
            delayMillis = delayMillis,
            initialValue = null,
            PictureInPictureModeSourceLambda(activity),
            35
        )
    }
}
