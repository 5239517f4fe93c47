/*
 * Builds DocumentDetails from a DocumentModel, using an empty document number when missing and
 * passing the full name twice.
 */
@file:JvmName("TorchTurnOnTimeFactory")

package app

fun createDocumentDetails(docModel: DocumentModel): DocumentDetails {
    val docNumber = docModel.documentNumber() ?: ""
    return DocumentDetails(
        docNumber,
        docModel.expiryDate(),
        docModel.fullName(),
        docModel.fullName(),
        docModel.isMaestro(),
    )
}
