/*
 * Copies the info into PoaDocumentRates, passing preferential rates first and standard rates
 * second.
 */
@file:JvmName("PoaDocumentSubmissionFragmentPoaSubmissionResultSuccessfulDocumentInfoCreator")

package o

fun toDocumentRates(info: PoaDocumentSubmissionFragmentPoaSubmissionResultSuccessfulDocumentInfo): PoaDocumentRates = PoaDocumentRates(
    info.preferentialRates,
    info.standardRates,
)
