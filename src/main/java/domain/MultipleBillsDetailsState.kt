package domain

/** The data model of the multiple bills details screen: the address of the provider's icon, null until known. */
class MultipleBillsDetailsState {
    private var iconUrl: String? = null

    fun getIconUrl(): String? = iconUrl

    fun setIconUrl(iconUrl: String) {
        this.iconUrl = iconUrl
    }
}
