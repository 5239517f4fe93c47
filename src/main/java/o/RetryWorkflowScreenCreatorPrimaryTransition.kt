/*
 * Implements a function object that turns a groupSourceInformationFor<NfcCanMaxAttemptsFragment>
 * scope into a moveSlotGapTo value. It ignores the scope, so every call builds an equal result
 * from fresh calls.
 */
package o

internal object RetryWorkflowScreenCreatorPrimaryTransition: (groupSourceInformationFor<NfcCanMaxAttemptsFragment>) -> moveSlotGapTo {
    // Переход одинаков для любого состояния, параметр не используется
    override fun invoke(scope: groupSourceInformationFor<NfcCanMaxAttemptsFragment>): moveSlotGapTo {
        // Two parts are joined by dataIndexToDataAnchor.read: a parentIndexToAnchor chain over two
        // identical indexInCurrentGroup values, the second passed with 1.0f, and a wrapper over
        // the zero-argument variant.
        return dataIndexToDataAnchor.read(
            parentIndexToAnchor.read(indexInCurrentGroup.IconCompatParcelizer(200, 150, startData.ActivityViewModelLazyKt()))
                .ActivityViewModelLazyKt(
                    parentIndexToAnchor.IconCompatParcelizer(
                        indexInCurrentGroup.IconCompatParcelizer(200, 150, startData.ActivityViewModelLazyKt()),
                        1.0f
                    )
                ),
            parentIndexToAnchor.IconCompatParcelizer(indexInCurrentGroup.IconCompatParcelizer(0))
        )
    }
}
