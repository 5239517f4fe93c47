/*
 * Returns a copy of an AllBannersState where only the eleventh field is replaced by a new
 * StateField holding the constructor text. A null text is stored as an empty string.
 */
package ro.fenbeto.enrollment.viewmodel

import model.AllBannersState
import shared.StateField
internal class AllBannersOnResumeStringUpdate3(private val text: String?) : Function1<AllBannersState, AllBannersState> {
    /**
     * The mask 64511 is 65535 minus 1024, which clears only bit 10. That bit matches the eleventh
     * field argument, so it is the only field not kept.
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
            StateField(value, null, false, null, false, 30), 
            null, 
            null, 
            null, 
            null, 
            null, 
            64511
        )
    }

}
