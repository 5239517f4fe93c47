/*
 * Constructs RcaViewModel from three dependencies resolved from the scope and never reads the
 * parameters the caller passes.
 */
package domain

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val rcaViewModelDefinition =
    { it: Scope, _: ParametersHolder ->
        RcaViewModel(
            it.get(),
            it.get(),
            it.get()
        )
    }
