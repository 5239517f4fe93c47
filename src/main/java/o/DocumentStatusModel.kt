package o

/** The data model of the credit card limit increase web pages: the status that the server answered. */
class DocumentStatusModel {

    private var status: Boolean? = null

    fun getStatus(): Boolean? = status

    /** Keeps the status that the server answered. */
    fun write(status: Boolean) {
        this.status = status
    }
}
