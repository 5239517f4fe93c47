package o

/**
 * Data model of the personal data update intro screen: the links of its texts ([getUpdate]) and, once
 * the consent was sent, the server's answer, on which the screen moves on ([getNavigation]).
 */
class DataUpdateIntroState {
    private var update: Update? = null
    private var navigation: Boolean? = null

    fun getUpdate(): Update? = update

    fun getNavigation(): Boolean? = navigation

    fun setUrls(urls: List<String>) {
        update = Update(urls)
    }

    fun setConsent(sent: Boolean) {
        navigation = sent
    }

    /** The loaded links, as the screen binds them. */
    class Update(private val value: List<String>) {
        fun getValue(): List<String> = value
    }
}
