package common

/** The data model of the contact data update screen. */
open class ContactDataConsumer {

    /** The contact data last loaded for the screen. */
    var model: Any? = null

    /** Keeps [data], the contact data loaded, as the model of the screen. */
    fun saveModel(data: Any?) {
        model = data
    }
}
