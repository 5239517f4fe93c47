package common

/** The data model of the overdraft increase-limit agreements screen: the address of the documents to sign. */
open class AgreementsView : AgreementsState() {
    /** Shows the documents at [url]: keeps it as the address of the documents to sign. */
    fun openDocumentUrl(url: String) {
        setUrl(url)
    }
}
