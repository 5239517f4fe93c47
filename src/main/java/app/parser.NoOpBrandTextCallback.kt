package app

internal object NoOpBrandTextCallback : Function1<setBrandText, Unit> {
    override fun invoke(text: setBrandText) {
        handle(text)
    }

    // Accepts the value and does nothing with it.
    fun handle(text: setBrandText) {
    }
}
