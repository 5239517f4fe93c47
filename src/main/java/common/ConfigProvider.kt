package common

/**
 * The settings of the RCA screens that the host app decides: whether the gallery can be used, whether the bottom bar
 * shows and whether the privacy consent opens when the flow starts.
 */
interface ConfigProvider {
    val isGalleryEnabled: Boolean

    fun shouldShowBottomBar(): Boolean

    fun getStartConsent(): Boolean
}
