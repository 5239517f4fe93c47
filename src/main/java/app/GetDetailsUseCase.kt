package app

/**
 * Fetches the current details and maps the response to a DetailsModel.
 */
class GetDetailsUseCase @Injectable constructor(private val util: LoanDataSource) : UseCase<DetailsModel>() {
    override fun execute(): Outcome<DetailsModel> = util.getCurrentDetails().map { it: DetailsResponse ->
        DetailsMapper.toModel(it)
    }
}
