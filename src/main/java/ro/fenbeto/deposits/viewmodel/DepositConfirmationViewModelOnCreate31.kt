/*
 * Creation-time reducer that converts a Parcelable with ParcelableMapper.fromParcelable and stores
 * the result, wrapped in an Async, in the fourth state field; all other fields are passed as null.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import common.Async
import common.ConfirmationState
import common.ParcelableMapper

internal class DepositConfirmationViewModelOnCreate31(
  private val parcelable: Parcelable
) : Function1<ConfirmationState, ConfirmationState> {

  override fun invoke(state: ConfirmationState) : ConfirmationState {
    return ConfirmationState.copy(state, null, null, null, Async(ParcelableMapper.fromParcelable(parcelable), null, false, null, false, 26), null, null, null, null, null, null, null, null, null, null, null, null, 65527)
  }
}
