/*
 * Builds a CarIntroViewModel from the caller's first parameter, a PagoActivityViewModel, plus two
 * dependencies resolved from the scope by type and a dispatcher.
 */
package domain

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.car.carIntro.CarIntroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val carIntroViewModelDefinition =
    { it: Scope, viewModelParams: ParametersHolder ->
        val pagoActivityViewModel: PagoActivityViewModel = viewModelParams.component1()
        CarIntroViewModel(
            pagoActivityViewModel,
            it.get(),
            it.get(),
            DispatcherProvider.dispatcher()
        )
    }
