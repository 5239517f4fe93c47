/*
 * Suspending effect that, when invoked with a scope, wraps the held document state and document
 * data value in a PdfScreenCollectAction and runs it in that scope through EffectRunner.
 */
package app

internal class PdfScreenCollectEffect(
    private val sequenceSlotA: DocumentState,
    private val sequenceSlotB: StateValue<DocumentData>,
) :
    suspend (EffectScope) -> Unit {

    override suspend fun invoke(detach: EffectScope) {
        val localSlotA: DocumentState = sequenceSlotA
        val localSlotB: StateValue<DocumentData> =
            sequenceSlotB
        // Suspends until the action has run in the given scope
        EffectRunner.runIn(
            detach,
            PdfScreenCollectAction(
                localSlotA,
                localSlotB,
            ),
        )
    }
}
