/*
 * Maps a triple of loan items and two flags to tab content. When the third flag is set, the result
 * is Empty; otherwise it is Items built from the list.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoanListItem
import common.LoansTabContract
import common.StateValue
import common.ValueTriple

private object LoansTabHandleEvent14 : Function1<StateValue<ValueTriple<List<LoanListItem>, Boolean, Boolean>>, LoansTabContract.Content> {
    override fun invoke(available: StateValue<ValueTriple<List<LoanListItem>, Boolean, Boolean>>): LoansTabContract.Content {
        // A true third flag discards the list entirely, even a non-empty one.
        return if (available.value().third()) LoansTabContract.Content.Empty else {
            val items = available.value().first()
            val triple = available.value()
            // The second flag is resolved through the static dispatcher of ValueTriple
            val flag = ValueTriple.dispatch(arrayOf<Any?>(triple), -723238842, 723238842, System.identityHashCode(triple)) as Boolean
            // The item list is passed through unfiltered, together with the flag returned by the
            // dispatcher.
            LoansTabContract.Content.Items(items, flag)
        }
    }
}
