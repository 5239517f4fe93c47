package ro.fenbeto.enrollment.viewmodel

import model.AllBannersState
import shared.StateField
/**
 * Mask 65279 is 0xFEFF: all sixteen bits set except bit 8, the slot of the flag field, so only it
 * changes.
 */
internal class AllBannersOnResumeFlagUpdate(private val flag: Boolean) : Function1<AllBannersState, AllBannersState> {
    public override fun invoke(state: AllBannersState): AllBannersState {
        // The last argument is the bit mask of the fields that keep their current values
        return AllBannersState.copyWith(
            state, 
            null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            StateField(this.flag, null, false, null, false, 30), 
            null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            65279
        )
    }

}
