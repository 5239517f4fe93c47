/*
 * A person's search id, document id and document type; each nullable.
 */
package app.pago.rca.ui.summary

data class RcaPersonParams(
    val searchId: String?,
    val documentId: String?,
    val documentType: String?
)
