package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Import provider from pago: logs in to Pago with the user's code and password and imports the providers of that
 * account, telling whether the account got connected. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] runs it for a view model.
 */
interface ImportProviderFromPagoUseCase : BaseUseCase<ImportProviderFromPagoParams, Boolean, Nothing> {

    /** The import for [params], ready to be collected. */
    fun read(params: ImportProviderFromPagoParams): FlowTask<Boolean> = FlowTask(flow { emit(run(params)) })
}
