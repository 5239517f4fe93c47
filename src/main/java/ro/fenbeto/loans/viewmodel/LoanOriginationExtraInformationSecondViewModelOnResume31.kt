/*
 * Reducer that copies the screen state with pobCountry set from the given Parcelable.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable

import domain.ScreenState
import domain.Field
import domain.ParcelableConverter

private class LoanOriginationExtraInformationSecondViewModelOnResume31(
    private val parcelable: Parcelable,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState {
        // ParcelableConverter turns the Parcelable into the value that is then wrapped in a new
        // Field for pobCountry.
        return state.copy(pobCountry = Field(ParcelableConverter.fromParcelable(parcelable)))
    }
}
