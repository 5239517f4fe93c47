package common

/** The data model of the agreements screens: the address of the documents that the user signs. */
open class AgreementsState {
    private var url: String? = null

    fun getUrl(): String? = url

    fun setUrl(url: String?) {
        this.url = url
    }
}
