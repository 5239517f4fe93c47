/*
 * Reducer that stores ParcelConverter.fromParcelable of the captured parcelable as the state's
 * payload; the conversion runs on each invoke, not at construction.
 */
package ro.fenbeto.feature_pago.viewmodel

import android.os.Parcelable
import domain.ParcelConverter
import domain.StateValue
import domain.ViewState
import kotlin.jvm.internal.Lambda

internal class OpSupplierDetailsViewModelHandleNavData41(
    private val parcelable: Parcelable,
) : Lambda<ViewState>(1),
    Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState =
        state.copy(
            payload = StateValue(ParcelConverter.fromParcelable(parcelable)),
        )
}
