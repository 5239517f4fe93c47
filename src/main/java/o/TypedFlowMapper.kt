/*
 * Turns a TransactionRequest into the EntryDetails for one transaction. mapFlow observes
 * flowSource with a LocalizationUtil built from the request's query, producing a stream of
 * EntryCatalog steps. mapValue then picks the catalog entry whose client-side transaction id
 * equals the request's transactionId and copies its fields into EntryDetails, with fixed empty or
 * default values for the remaining slots. When nothing matches, or before any value arrives,
 * EntryDetails.empty() stands in.
 */
package o

import app.TransactionEntry

import kotlinx.coroutines.flow.Flow

class TypedFlowMapper @InjectedConstructor constructor(
    private val flowSource: X509CRLInternal
) : MRZData<TransactionRequest, EntryCatalog, EntryDetails>() {
    /**
     * Returned before any catalog has been mapped.
     */
    protected override fun defaultValue(): EntryDetails =
        EntryDetails.empty()

    protected override fun mapValue(catalog: EntryCatalog): EntryDetails {
        // Only the first matching entry is used; duplicates later in the list are ignored.
        // params() must be a TransactionRequest or the cast throws.
        val inPortrait: TransactionEntry? = catalog.entries().firstOrNull {
            it.clientSideTransactionId() ==
                (params() as TransactionRequest)
                    .transactionId()
        }
        // The token slot takes the request's token when it is non-null and falls back to the
        // entry's client-side transaction id.
        if (inPortrait != null) {
            return EntryDetails(
                inPortrait.faceSuccessImagePath(),
                inPortrait.iconResource(),
                TransactionEntry.resolve(
                    arrayOf<Any?>(inPortrait), 1833861847, -1833861846,
                    System.identityHashCode(inPortrait)
                ) as String,
                inPortrait.commandLabel(),
                TransactionEntry.resolve(
                    arrayOf<Any?>(inPortrait), 1072986745, -1072986745,
                    System.identityHashCode(inPortrait)
                ) as String,
                inPortrait.clientSideTransactionId(),
                inPortrait.invoke(),
                (params() as TransactionRequest)
                    .token() ?: inPortrait.clientSideTransactionId(),
                "",
                inPortrait.infoValue().toString(),
                emptyList(),
                emptyList(),
                NfcPropertiesRequest.defaultRequest(),
                emptyList(),
                inPortrait.uxConfig(),
                0,
                (
                    params()
                        as TransactionRequest
                    ).useCustomClassifier(),
                emptyList(),
            )
        }
        // No entry matched the requested transaction id.
        return EntryDetails.empty()
    }

    protected override fun mapFlow(
        request: TransactionRequest
    ): Flow<FlowStep<EntryCatalog>> = flowSource.observe(
        LocalizationUtil(
            request.query(),
        ),
    )
}
