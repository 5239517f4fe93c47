/*
 * Reducer that maps a Parcelable through ParcelableMapper into a SavingsRecurrentlyModel and
 * stores it as the state's recurrence.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import domain.Async
import domain.ParcelableMapper
import domain.ViewState
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

internal class RecurrenceSet(private val parcelable: Parcelable) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        val mappedValue =
            ParcelableMapper.fromParcelable(parcelable) as SavingsRecurrentlyModel
        return state.copy(recurrence = Async(mappedValue))
    }
}
