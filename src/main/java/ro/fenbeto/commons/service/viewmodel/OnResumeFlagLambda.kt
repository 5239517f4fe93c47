/*
 * Returns a copy of the given form state whose driverLicenseSelectionAvailable field wraps the
 * captured boolean flag.
 */
package ro.fenbeto.commons.service.viewmodel

import domain.FormField
import domain.FormState

internal class OnResumeFlagLambda(private val value: Boolean) :
    Function1<FormState, FormState> {

    override fun invoke(p1: FormState): FormState {
        return p1.copy(driverLicenseSelectionAvailable = FormField(value))
    }
}
