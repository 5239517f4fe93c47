/*
 * Converts an optional list of config builders into document sides and a list of toolbar items
 * into verify-address entries, and returns both lists as one Pair. Each invoke makes a new
 * instance, stores the two lists in its untyped fields, then runs invokeSuspend at once with a
 * success result.
 */
package o

import kotlin.coroutines.Continuation

internal class PanelContentMapper(
    continuation: Continuation<Any?>?,
) : ConfirmationStepButtonsCompanion(3, continuation),
    Function3<List<CalligraphyConfigBuilder>?, List<parentIsToolbarV7>, Continuation<Pair<List<ProofOfAddressProofOfAddressDocumentSide>, List<PoaVerifyAddressFragmentCompanion>>>, Any?> {

    /**
     * Untyped holders set by mapLists on the new instance; invokeSuspend casts them back to their
     * list types.
     */
    private var configBuilders: Any? = null
    private var toolbarItems: Any? = null

    // Maps both lists; a missing first list becomes an empty list.
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any mapping is done.
        result.getOrThrow()
        return Pair(
            (configBuilders as List<CalligraphyConfigBuilder>?)?.map {
                DocumentSideMapping.toDocumentSide(
                    it
                )
            }.orEmpty(),
            (toolbarItems as List<parentIsToolbarV7>).map {
                CalligraphyConfig.toVerifyAddressEntry(
                    it
                )
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun mapLists(
        configBuilders: List<CalligraphyConfigBuilder>?,
        toolbarItems: List<parentIsToolbarV7>,
        continuation: Continuation<Pair<List<ProofOfAddressProofOfAddressDocumentSide>, List<PoaVerifyAddressFragmentCompanion>>>
    ): Any? {
        // A fresh mapper per call leaves the receiver's own fields untouched.
        val mapper = PanelContentMapper(continuation as Continuation<Any?>)

        mapper.configBuilders = configBuilders

        mapper.toolbarItems = toolbarItems

        // Runs the mapping right away and returns the Pair itself, since nothing here suspends.
        val ret = mapper.invokeSuspend(Result.success(Unit))
        return ret

    }

    override fun invoke(
        configBuilders: List<CalligraphyConfigBuilder>?,
        toolbarItems: List<parentIsToolbarV7>,
        continuation: Continuation<Pair<List<ProofOfAddressProofOfAddressDocumentSide>, List<PoaVerifyAddressFragmentCompanion>>>
    ): Any? = mapLists(configBuilders, toolbarItems, continuation)
}
