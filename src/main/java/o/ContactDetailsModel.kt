package o

/** Data model of the contact details screen, which its view models fill and the screen reads. */
class ContactDetailsModel {
    private var contactInfo: Any? = null

    fun getContactInfo(): Any? = contactInfo

    fun setContactInfo(newValue: Any?) {
        contactInfo = newValue
    }

    private var networkAvailable: Boolean? = null

    fun getNetworkAvailable(): Boolean? = networkAvailable

    fun setNetworkAvailable(newValue: Boolean?) {
        networkAvailable = newValue
    }

    /** Whether the contact data step was saved. */
    var stepSaved: Boolean? = null

    /** Whether the process was stopped. */
    var processStopped: Boolean? = null

    /** Stores whether the step was saved. */
    fun write(saved: Boolean?) {
        stepSaved = saved
    }

    /** Stores whether the process was stopped. */
    fun stop(stopped: Boolean?) {
        processStopped = stopped
    }

    /** [stop] in the form that the overdraft contact details view model calls. */
    fun onProcessStopped(stopped: Boolean?) = stop(stopped)
}
