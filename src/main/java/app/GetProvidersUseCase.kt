/*
 * Fetches provider DTOs from the repository and converts each one to a ProviderModel through
 * ProviderMapper, emitting the converted list as this use case's stream.
 */
package app

import ro.fenbeto.feature_pago.model.ProviderModel

class GetProvidersUseCase @Injectable constructor(
    private val providersRepository: ProvidersRepository,
) : UseCase<List<ProviderModel>>() {

    override fun buildStream(): Pipeline<List<ProviderModel>> {
        return providersRepository.getProviders()
            .map { list: List<ProviderDto> ->
                list.map { ProviderMapper.toModel(it) }.toMutableList()
            }
    }
}
