/*
 * Loads the entity for the params' id through the gateway and maps the outcome into Details.
 */
package app

class FetchDetailsUseCase @Inject constructor(private val gateway: Gateway) : UseCase<DetailsParams, Details>() {
    override fun build(): Outcome<Details> {
        return gateway.fetch(params().id()).map { entity ->
            Details(entity.id(), DetailsMapper.mapFromEntity(entity), entity.content().value(), entity.token())
        }
    }
}
