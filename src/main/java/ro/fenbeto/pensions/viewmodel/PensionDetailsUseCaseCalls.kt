package ro.fenbeto.pensions.viewmodel

import common.AccountModel
import domain.AccountsByCurrencyParams
import domain.Resource
import domain.UpdatePensionContributionParams
import domain.toDomainResource
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.GetAccountsByCurrencyUseCase
import shared.UpdatePensionContributionUseCase
import shared.ViewState

/*
 * The use cases in the form that the pension fund details view model calls: a result that [condition] accepts goes
 * to onResult (if any) and is folded into the view model's state by [reducer]. Its state holds [domain.Resource].
 */

/** Sends the contribution update of [params] for [viewModel]. */
internal fun <S : ViewState> UpdatePensionContributionUseCase.useCaseExecutor(
    viewModel: ComposeViewModel<S, *, *>,
    params: UpdatePensionContributionParams,
    condition: (Resource<Unit>) -> Boolean,
    reducer: (S, Resource<Unit>) -> S,
) = BaseUseCase.execute<Unit, S>(
    this, viewModel, params,
    { condition(it.toDomainResource()) },
    null, true, null, null,
    { state, result -> reducer(state, result.toDomainResource()) },
    0,
)

/** Loads the accounts that [params] asks for in the scope of [viewModel]. */
internal fun <S : ViewState> GetAccountsByCurrencyUseCase.useCaseExecutor(
    viewModel: ComposeViewModel<S, *, *>,
    params: AccountsByCurrencyParams,
    condition: (Resource<List<AccountModel>>) -> Boolean,
    onResult: (Resource<List<AccountModel>>) -> Unit,
    reducer: (S, Resource<List<AccountModel>>) -> S,
) = BaseUseCase.execute<List<AccountModel>, S>(
    this, viewModel, params,
    { condition(it.toDomainResource()) },
    null, true,
    { onResult(it.toDomainResource()) },
    null,
    { state, result -> reducer(state, result.toDomainResource()) },
    0,
)

/** The IBAN of the account, as the pension fund details view model reads it. */
internal val AccountModel.ibanNumber: String
    get() = iban
