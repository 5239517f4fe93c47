/*
 * Sets the twelfth state property to a StateData whose data is true. Mask 63487 clears only bit
 * 11, so all other properties keep their values.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda
import shared.AllBannersState
import shared.StateData

internal object AllBannersViewModelHandleEvent15 : Lambda<AllBannersState>(1), (AllBannersState) -> AllBannersState {

    override fun invoke(info: AllBannersState): AllBannersState {
        return AllBannersState.copyDefault(info, null, null, null, null, null, null, null, null, null, null, null, StateData(true, null, false, null, false, 30), null, null, null, null, 63487)
    }
}
