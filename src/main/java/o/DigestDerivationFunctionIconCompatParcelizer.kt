package o

internal object DigestDerivationFunctionBackground : Function1<ActivityResultDispatcher, Unit> {
    override fun invoke(scope: ActivityResultDispatcher) {
        drawBackground(scope)
    }

    fun drawBackground(scope: ActivityResultDispatcher) {
        ActivityResultDispatcher.drawWithDefaults(scope, ColorValues.fromArgb(4279674338), 0.0f, 0L, 0.0f, null, 0, 126)
    }
}
