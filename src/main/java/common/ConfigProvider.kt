package common

/** The settings of the RCA screens that the host app decides: whether the gallery can be used and whether the bottom bar shows. */
interface ConfigProvider {
    val isGalleryEnabled: Boolean

    fun shouldShowBottomBar(): Boolean
}
