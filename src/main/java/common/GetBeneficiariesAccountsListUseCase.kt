package common

import javax.inject.Inject
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/** Loads the saved beneficiaries (AccountAddBeneficiaryViewModel reduces them into its state). */
class GetBeneficiariesAccountsListUseCase @Inject constructor() :
    BaseUseCase<Unit, List<BeneficiariesAccountModel>, Nothing> {

    /** The route of the tree (GET v1/accounts/beneficiaries) answers `Beneficiary` items; no file maps them to this model. */
    override suspend fun run(params: Unit?): List<BeneficiariesAccountModel> =
        throw UnsupportedOperationException("no route gives the beneficiaries as BeneficiariesAccountModel")

    /** Loads the list for [viewModel] and reduces the result into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<List<BeneficiariesAccountModel>>) -> S,
    ) = BaseUseCase.execute<List<BeneficiariesAccountModel>, S>(
        this, viewModel, null, null, null, false, null, null, reducer, 0,
    )
}
