/*
 * Observes provider DTO lists, normalizes each emission through ProviderLists inside a
 * callable-based pipeline, and maps the normalized list to ProviderModel objects with
 * ProviderMapper.
 */
package app

import ro.fenbeto.feature_pago.model.ProviderModel

class ObserveProvidersUseCase @Injectable constructor(
    private val providersRepository: ProvidersRepository,
) : UseCase<List<ProviderModel>>() {

    override fun buildStream(): Pipeline<List<ProviderModel>> {
        return providersRepository.observeProviders()
            .switchMap { list: List<ProviderDto> ->
                Pipeline.Factory.fromCallable(Pipeline.Companion) { ProviderLists.normalize(list) }
            }
            .map { list: List<ProviderDto> -> ProviderMapper.toModels(list) }
    }
}
