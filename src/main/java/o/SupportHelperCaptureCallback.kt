/*
 * Adapter that ignores the value it receives and always passes the value captured at construction
 * to the wrapped callback.
 */
package o

internal class SupportHelperCaptureCallback(
    private val callback: (SdkConfigurationDocumentCaptureserializer) -> Unit,
    private val captured: SdkConfigurationDocumentCaptureserializer
) : (SdkConfigurationDocumentCaptureserializer) -> Unit {
    override fun invoke(received: SdkConfigurationDocumentCaptureserializer) {
        dispatch(received)
    }

    fun dispatch(received: SdkConfigurationDocumentCaptureserializer) {
        this.callback(this.captured)
    }
}
