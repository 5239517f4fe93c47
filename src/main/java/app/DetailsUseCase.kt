/*
 * Adapts a repository detail stream to FlowUseCase: observe looks up details by the request's key,
 * mapResult converts each raw result through DetailsMapper, and defaultResult supplies an empty
 * Details.
 */
package app

class DetailsUseCase @InjectConstructor constructor(
    private val detailsRepository: DataRepository
) : FlowUseCase() {
    public override fun mapResult(result: Any): Any {
        // The unchecked cast throws ClassCastException for anything but RawDetails.
        return toDetails(result as RawDetails)
    }

    override fun observe(parcelizerContext: Any): kotlinx.coroutines.flow.Flow<*> {
        // Non-DetailsRequest arguments fail here with ClassCastException.
        return observeDetails(parcelizerContext as DetailsRequest)
    }

    public override fun defaultResult(): Any {
        return emptyDetails()
    }

    protected fun toDetails(raw: RawDetails): Details {
        return DetailsMapper.convert(raw)
    }

    protected fun emptyDetails(): Details {
        return Details(0.toByte())
    }

    protected fun observeDetails(request: DetailsRequest): kotlinx.coroutines.flow.Flow<ResultState<RawDetails>> {
        return detailsRepository.fetchDetails(DetailsQuery(request.detailsKey()))
    }
}
