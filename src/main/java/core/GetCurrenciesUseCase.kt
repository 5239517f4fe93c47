/*
 * Turns currency parameters into a flow of currency models. createFlow asks the repository for a
 * response using the params' value, and mapFactory converts each entry of that response through
 * CurrencyMapper. createEmpty supplies an empty list as the model result.
 */
package core

import ro.fenbeto.fx.model.FxCurrencyModel
import kotlinx.coroutines.flow.Flow

/**
 * Maps the repository's currency response to a list of [FxCurrencyModel].
 */
public class GetCurrenciesUseCase @Injectable public constructor(
    private val source: CurrencyRepository
) : FlowUseCase<CurrencyParams, CurrencyListResponse, List<FxCurrencyModel>>() {

    protected override fun mapFactory(
        captureData: CurrencyListResponse
    ): List<FxCurrencyModel> {
        return captureData.currencies().map { checkpoint ->
            CurrencyMapper.toModel(checkpoint)
        }
    }

    protected override fun createFlow(input: CurrencyParams): Flow<Resource<CurrencyListResponse>> {
        // Only input.value() reaches the repository; nothing else from the params object is passed
        // on.
        return source.fetchCurrencies(input.value())
    }

    protected override fun createEmpty(): List<FxCurrencyModel> {
        return emptyList()
    }

    private companion object {
        init {
            // Forces the repository class to be initialized first.
            CurrencyRepository.initToken
        }
    }
}
