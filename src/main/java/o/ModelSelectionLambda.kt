/*
 * Wraps a document-type option and its selection state as a no-argument callback. Invoking it runs
 * select, which reads the option's destination. For HOME or BANK_UNIT it fetches an event handler
 * and a presenter from the selection state through BiometricTokenEncryptionResponse.dispatch,
 * builds a Continue event carrying the presenter's current option, and hands that event to the
 * handler.
 */
package o

internal class ModelSelectionLambda(
    private val configuration: DocumentTypeOption,
    private val selected: DocumentTypeSelectionStateNoCountrySelected,
) : Function0<Unit> {

    override fun invoke() {
        select()
    }

    // Sends the event that matches the option's destination.
    fun select() {

        val destination = configuration.destination()

        // Any destination other than HOME and BANK_UNIT sends no event.
        when (destination) {
            DocumentDestination.HOME -> {
                // Both branches fetch the handler with the same dispatch arguments and differ only
                // in the event type of this cast, which erasure leaves unchecked at runtime.
                @Suppress("UNCHECKED_CAST")
                val function = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected), 1598841046, -1598841035, System.identityHashCode(selected)) as Function1<DocumentTypeUIModel.Event.Continue.Home, Unit>
                // The presenter must be a FinalScreenPresenter and its current value a HomeOption,
                // or the casts throw ClassCastException.
                val feature = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579, System.identityHashCode(selected)) as Presenter as FinalScreenPresenter).homeOption().current()
                val event = DocumentTypeUIModel.Event.Continue.Home(feature as HomeOption)
                function.invoke(event)
            }

            DocumentDestination.BANK_UNIT -> {
                @Suppress("UNCHECKED_CAST")
                val function2 = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected), 1598841046, -1598841035, System.identityHashCode(selected)) as Function1<DocumentTypeUIModel.Event.Continue.BankUnit, Unit>
                val feature2 = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579, System.identityHashCode(selected)) as Presenter as FinalScreenPresenter).bankUnitOption().current()
                val event = DocumentTypeUIModel.Event.Continue.BankUnit(feature2 as BankUnitOption)
                function2.invoke(event)
            }

            else -> {}
        }
    }
}
