/*
 * Turns a document click into an open-document navigation event, sent through the handler resolved
 * from the engine.
 */
package o

import common.OnboardingEvent

import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ForeignCountryContractDocumentsModel

// Captures engine + model to dispatch an open-document event.
internal class DocumentClickHandler(
    private val engine: ContractDocumentsEngine,
    private val model: ForeignCountryContractDocumentsModel
) : (String) -> Unit {

    override fun invoke(documentId: String) {
        // Looks up the engine's event handler.
        @Suppress("UNCHECKED_CAST")
        val onEvent = MemberResolver.resolve(
            arrayOf<Any?>(engine), 1598841046, -1598841035, System.identityHashCode(engine)
        ) as (Any?) -> Unit
        // The event takes its id and title from the model, not from the documentId argument passed
        // in.
        onEvent(
            OnboardingEvent.Navigation.ContractDocuments.OpenDocument(
                model.cmsDocumentId,
                model.title
            )
        )
    }
}
