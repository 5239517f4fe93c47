/*
 * Builds TermsConditionsViewModel from three caller parameters, the terms data, a text string and
 * the activity view model, plus two dependencies resolved from the scope.
 */
package domain

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.termsConditions.TermsConditions
import app.pago.rca.ui.termsConditions.TermsConditionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val termsConditionsViewModelDefinition =
    { it: Scope, viewModelParams: ParametersHolder ->
        val termsConditions: TermsConditions = viewModelParams.component1()
        val text: String = viewModelParams.component2()
        val pagoActivityViewModel: PagoActivityViewModel = viewModelParams.component3()
        TermsConditionsViewModel(
            termsConditions,
            text,
            pagoActivityViewModel,
            it.get(),
            it.get()
        )
    }
