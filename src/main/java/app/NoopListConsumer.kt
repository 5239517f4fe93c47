package app

// Callback that intentionally does nothing.
internal object NoopListConsumer : (WebViewHandle) -> Unit {
    override fun invoke(handle: WebViewHandle) {
    }
}
