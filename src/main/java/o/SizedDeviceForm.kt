package o

/**
 * The browser data of the device, as [ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm] holds it,
 * with the screen size that the caller of [createDeviceFormWithSize] may give in place of the WebView's.
 */
data class SizedDeviceForm(
    val browserIP: String?,
    val browserJavaEnabled: Boolean,
    val browserLanguage: String,
    val browserScreenHeight: Int,
    val browserScreenWidth: Int,
    val browserTZ: String,
    val browserUserAgent: String,
)
