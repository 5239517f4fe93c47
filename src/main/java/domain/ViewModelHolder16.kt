/*
 * Builds PDFViewModel from a URL string passed by the caller, three dependencies resolved from the
 * scope, and a dispatcher.
 */
package domain

import app.pago.rca.ui.pdf.PDFViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val pdfViewModelDefinition =
    { it: Scope, viewModelParams: ParametersHolder ->
        val pdfUrl: String = viewModelParams.component1()
        PDFViewModel(
            it.get(),
            it.get(),
            it.get(),
            pdfUrl,
            DispatcherProvider.dispatcher()
        )
    }
