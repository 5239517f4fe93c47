/*
 * Returns a copy of an AllBannersState where only the thirteenth field is replaced by a new
 * StateField holding the constructor text. A null text is stored as an empty string.
 */
package ro.fenbeto.enrollment.viewmodel

import model.AllBannersState
import shared.StateField
internal class AllBannersOnCreateUpdate(private val text: String?) : Function1<AllBannersState, AllBannersState> {
    /**
     * The mask 61439 is 65535 minus 4096, which clears only bit 12. That bit matches the
     * thirteenth field argument, so it is the only field not kept.
     */
    public override fun invoke(state: AllBannersState): AllBannersState {
        var value: String? = this.text
        if (value == null) {
            value = ""
        }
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
            null, 
            null, 
            null, 
            null, 
            StateField(value, null, false, null, false, 30), 
            null, 
            null, 
            null, 
            61439
        )
    }

}
