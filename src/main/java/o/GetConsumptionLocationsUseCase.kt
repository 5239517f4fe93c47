package o

import common.UseCaseRun
import ro.fenbeto.feature_pago.model.PagoProviderModel
import shared.BaseUseCase

/**
 * Loads the consumption locations of a Pago provider. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] binds the provider and [UseCaseRun]
 * runs it for a view model.
 */
interface GetConsumptionLocationsUseCase : BaseUseCase<PagoProviderModel, List<ConsumptionLocationModel>, Nothing> {

    /** The loading for [provider], ready to run. */
    operator fun invoke(provider: PagoProviderModel): UseCaseRun<PagoProviderModel, List<ConsumptionLocationModel>> =
        UseCaseRun(this, provider)
}
