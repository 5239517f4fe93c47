/*
 * True only when the birth details hold a value, are not loading, and the Boolean that
 * ViewData.dispatch returns for them is false.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.AddressDetailsState
import common.ViewData

internal object ClearBirthDetailsPredicate : (ViewData<AddressDetailsState>) -> Boolean {
    override fun invoke(birthDetails: ViewData<AddressDetailsState>) =
        ViewData.hasValue(birthDetails)
                && !(ViewData.dispatch(
                    arrayOf<Any?>(birthDetails), 324526967, -324526966, System.identityHashCode(birthDetails),
                ) as Boolean)
                && !birthDetails.isLoading
}
