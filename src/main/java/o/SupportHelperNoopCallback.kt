/*
 * Singleton callback that accepts a value and does nothing, usable wherever a listener of this
 * type is required.
 */
package o

internal object SupportHelperNoopCallback : (SdkConfigurationDocumentCaptureserializer) -> Unit {
    override fun invoke(received: SdkConfigurationDocumentCaptureserializer) {
        onCaptured(received)
    }

    fun onCaptured(captureserializer: SdkConfigurationDocumentCaptureserializer) {
        // Intentionally empty.
    }
}
