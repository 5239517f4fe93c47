/*
 * Converts pension documents to and from their model. The forward mapping attaches an account id,
 * while the reverse and transfer conversions carry the category, the name and a path read through
 * the model's dispatch accessor.
 */
package domain

object DocumentMapper {
    @JvmStatic
    fun PensionDocument.mapPensionDocument(accountId: String): PensionDocumentModel =
        PensionDocumentModel(
            accountId,
            category,
            name,
            path
        )

    // The path is only reachable through the model's static accessor, selected by a key pair
    @JvmStatic
    fun PensionDocumentModel.toPensionDocument(): PensionDocument =
        PensionDocument(
            category,
            name,
            PensionDocumentModel.dispatch(arrayOf<Any>(this), 1303281455, -1303281455, System.identityHashCode(this)) as String
        )

    /**
     * Builds a new mutable list, so an empty input gives an empty mutable list, and every document
     * gets the same accountId.
     */
    @JvmStatic
    fun List<PensionDocument>.mapDocument(accountId: String): MutableList<PensionDocumentModel> =
        map { it.mapPensionDocument(accountId) }.toMutableList()

    /**
     * Uses the same dispatch key pair as toPensionDocument, so both read the same path. The as
     * String cast throws on anything that is not a non-null String.
     */
    @JvmStatic
    fun PensionDocumentModel.mapDocumentSource(): TransferDetailsModel =
        TransferDetailsModel(
            category,
            name,
            PensionDocumentModel.dispatch(arrayOf<Any>(this), 1303281455, -1303281455, System.identityHashCode(this)) as String
        )
}
