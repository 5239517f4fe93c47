package ro.fenbeto.pensions.viewmodel

import common.AccountModel
import domain.AccountsByCurrencyParams
import domain.Resource
import domain.toDomainResource
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.GetAccountsByCurrencyUseCase
import shared.ViewState

/**
 * Loads the accounts that [params] asks for in the scope of [viewModel], in the form that the pension dashboard calls:
 * a result that [filter] accepts goes to [onSuccess] and is folded into the view model's state by [onStateChanged].
 * The dashboard reads its results as [domain.Resource].
 */
internal fun <S : ViewState> GetAccountsByCurrencyUseCase.execute(
    viewModel: ComposeViewModel<S, *, *>,
    params: AccountsByCurrencyParams,
    filter: (Resource<List<AccountModel>>) -> Boolean,
    onSuccess: (Resource<List<AccountModel>>) -> Unit,
    onStateChanged: (S, Resource<List<AccountModel>>) -> S,
) = BaseUseCase.execute<List<AccountModel>, S>(
    this, viewModel, params,
    { filter(it.toDomainResource()) },
    null, true,
    { onSuccess(it.toDomainResource()) },
    null,
    { state, result -> onStateChanged(state, result.toDomainResource()) },
    0,
)

/** The id of the account, as the pension dashboard reads it. */
internal val AccountModel.id: String
    get() = getId()
