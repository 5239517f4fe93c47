package ro.fenbeto.enrollment.viewmodel.tabs

import shared.StateField

/** Filter for the card focus pair field. */
internal object CardsForeignCountryTabViewModelHandleEvent12First : (StateField<Pair<Boolean, Int>>) -> Boolean {
    /**
     * Only fields for which StateField.isSet returns true pass this filter.
     */
    override fun invoke(field: StateField<Pair<Boolean, Int>>): Boolean =
        StateField.isSet(field)
}
