package o

import common.AgreementsState

/** The data model of the credit card agreements screen: the address of the ANAF document to sign. */
open class AnafDocumentTarget : AgreementsState() {
    /** Keeps [url] as the address of the ANAF document to sign. */
    fun setAnafDocumentUrl(url: String) {
        setUrl(url)
    }
}
