package domain

import common.AgreementsState

/** The data model of the credit card increase-limit agreements screen: the address of the documents to sign. */
open class AgreementsModel : AgreementsState() {
    /** Shows the ANAF document at [url]: keeps it as the address of the documents to sign. */
    fun showAnafDocument(url: String) {
        setUrl(url)
    }
}
