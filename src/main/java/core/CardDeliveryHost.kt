package core

/** What the card delivery address screens ask of their view model. */
interface CardDeliveryHost {
    /** Loads the link to the terms and conditions of the card delivery. */
    fun getTncUrlData()

    /** Runs [block] once the device is found online. */
    fun checkInternetConnection(block: () -> Unit)
}
