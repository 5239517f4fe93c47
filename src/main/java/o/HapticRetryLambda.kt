package o

internal class HapticRetryLambda(
    private val retryCount: Int,
    private val timeoutMillis: Long,
    private val delayMillis: Long,
    private val activity: NfcScanActivity,
    private val name: String
) : (EmitterScope<HapticFeedbackState>) -> Unit {
    override fun invoke(scope: EmitterScope<HapticFeedbackState>) {
        // Same fixed settings as the reader-mode emitter, but the source takes the name through
        // ViewModelStoreLambda.
        EmitterScope.emitSource(
            scope = scope,
            condition = false,
            retryCount = retryCount,
            timeoutMillis = timeoutMillis,
            delayMillis = delayMillis,
            initialValue = null,
            ViewModelStoreLambda(activity, name),
            35
        )
    }
}
