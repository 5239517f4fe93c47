/*
 * Builds a money-transfer navigation request and passes it to an event function obtained from the
 * domain. Each input comes through Dispatcher.dispatch: the account is taken at index.position()
 * from the state's account list. The details, recurrence, flag and text are read from separate
 * dispatch calls that use the same selector pair.
 */
package o

import shared.TransferType

import shared.IndexHolder

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

internal class ViewModelSavingsCallback(
        private val domain: domain,
        private val index: IndexHolder
): () -> Unit {
    override fun invoke() {
        execute()
    }

    @Suppress("UNCHECKED_CAST")
    fun execute() {
        val to = domain
        // The returned function receives the finished request, and it must accept an argument of
        // type Any?.
        val function = Dispatcher.dispatch(arrayOf<Any?>(to), 1598841046, -1598841035,
                System.identityHashCode(to)) as (Any?) -> Any?
        val to1 = domain
        val state = Dispatcher.dispatch(arrayOf<Any?>(to1), -1157186570, 1157186579,
                System.identityHashCode(to1)) as SavingsState
        // This throws if the position is outside the list or if the element there is not a
        // SavingAccountModel.
        val model = ((SavingsState.dispatch(arrayOf<Any?>(state), 794103894, -794103894,
                System.identityHashCode(state)) as ValueHolder<*>).value() as List<*>)[index.position()] as SavingAccountModel
        val to2 = domain
        val details = (Dispatcher.dispatch(arrayOf<Any?>(to2), -1157186570, 1157186579,
                System.identityHashCode(to2)) as SavingsState).detailsState().value() as SavingsDetails
        val to3 = domain
        val recurrence = (Dispatcher.dispatch(arrayOf<Any?>(to3), -1157186570, 1157186579,
                System.identityHashCode(to3)) as SavingsState).recurrenceState().value() as SavingsRecurrentlyModel
        val type = TransferType.TRANSFER_MONEY
        val to4 = domain
        val flag = (Dispatcher.dispatch(arrayOf<Any?>(to4), -1157186570, 1157186579,
                System.identityHashCode(to4)) as SavingsState).flagState().value() as Boolean
        val to5 = domain
        val text = (Dispatcher.dispatch(arrayOf<Any?>(to5), -1157186570, 1157186579,
                System.identityHashCode(to5)) as SavingsState).textState().value() as String
        // The transfer type is always TRANSFER_MONEY. The other fields come from the values read
        // above, passed in the order the Request constructor takes them.
        function.invoke(SavingsEvent.Navigation.Transfer.Request(model, details, recurrence, type,
                flag, text))
    }
}
