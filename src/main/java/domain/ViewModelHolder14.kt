/*
 * Builds CarListViewModel from the caller's activity view model, eleven dependencies resolved from
 * the scope by their slot types, and a dispatcher.
 */
package domain

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.car.CarListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val carListViewModelDefinition =
    { it: Scope, viewModelParams: ParametersHolder ->
        val pagoActivityViewModel: PagoActivityViewModel = viewModelParams.component1()
        CarListViewModel(
            pagoActivityViewModel,
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            DispatcherProvider.dispatcher()
        )
    }
