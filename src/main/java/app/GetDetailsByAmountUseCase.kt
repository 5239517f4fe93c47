package app

import java.math.BigDecimal

/**
 * Fetches details for the amount passed as params and maps the response to a DetailsModel.
 */
class GetDetailsByAmountUseCase @Injectable constructor(private val util: LoanDataSource): ParamUseCase<BigDecimal, DetailsModel>() {
    override fun execute(): Outcome<DetailsModel> = util.getDetailsFor(params).map { it: DetailsResponse ->
        DetailsMapper.toModel(it)
    }
}
