package common

import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/** Finds the holder's name of an IBAN (AccountAddBeneficiaryViewModel). */
class GetBeneficiaryNameUseCase @Inject constructor() : BaseUseCase<BeneficiaryNameParams, BeneficiaryName, Nothing> {

    /** No route of the tree answers the holder's name of an IBAN. */
    override suspend fun run(params: BeneficiaryNameParams?): BeneficiaryName =
        throw UnsupportedOperationException("no route gives the holder's name of an IBAN")

    /**
     * Runs for [params]: the state is reduced with [onComplete] and [reducer] when the result comes, and a
     * successful result goes to [onSuccess].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: BeneficiaryNameParams,
        onComplete: (S) -> S,
        onSuccess: (Resource<BeneficiaryName>) -> Unit,
        reducer: (S, Resource<BeneficiaryName>) -> S,
    ) = BaseUseCase.execute<BeneficiaryName, S>(
        this, viewModel, params, null, null, false,
        { result ->
            viewModel.setState { onComplete(this) }
            if (result.isSuccess()) onSuccess(result)
        },
        null, reducer, 0,
    )
}

/** The answer of [GetBeneficiaryNameUseCase]: the name the bank holds for the IBAN, if any. */
data class BeneficiaryName(val holderName: String?)
