package core

/** The data model of the card delivery address screens: the link to the terms and conditions of the delivery. */
open class CardDeliveryView {
    private var tncUrl: String? = null

    fun getTncUrl(): String? = tncUrl

    fun showTncUrl(url: String) {
        this.tncUrl = url
    }
}
