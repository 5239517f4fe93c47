/*
 * Creates RcaActivityViewModel with the caller's PagoActivityViewModel placed in the third
 * constructor slot, six dependencies resolved from the scope around it, and a dispatcher.
 */
package domain

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.container.RcaActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val rcaActivityViewModelDefinition =
    { it: Scope, viewModelParams: ParametersHolder ->
        val pagoActivityViewModel: PagoActivityViewModel = viewModelParams.component1()
        RcaActivityViewModel(
            it.get(),
            it.get(),
            pagoActivityViewModel,
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            DispatcherProvider.dispatcher()
        )
    }
