package ro.fenbeto.deposits.viewmodel

import common.AccountModel
import common.GetFilteredSavingsByCurrencyUseCase
import domain.AccountsByCurrencyParams
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.GetAccountsByCurrencyUseCase
import shared.Resource
import shared.ViewState

/*
 * The by-currency use cases in the form that the savings withdrawal view models call: a result that [validator]
 * accepts is folded into the view model's state with [onSuccess].
 */

/** Loads the saving accounts that [params] asks for in the scope of [viewModel]. */
internal fun <S : ViewState> GetFilteredSavingsByCurrencyUseCase.execute(
    viewModel: ComposeViewModel<S, *, *>,
    params: Any,
    validator: (Resource<List<SavingAccountModel>>) -> Boolean,
    onSuccess: (S, Resource<List<SavingAccountModel>>) -> S,
) = invoke(viewModel, params, validator, onSuccess)

/** Loads the accounts that [params] asks for in the scope of [viewModel]. */
internal fun <S : ViewState> GetAccountsByCurrencyUseCase.execute(
    viewModel: ComposeViewModel<S, *, *>,
    params: AccountsByCurrencyParams,
    validator: (Resource<List<AccountModel>>) -> Boolean,
    onSuccess: (S, Resource<List<AccountModel>>) -> S,
) = invoke(viewModel, params, validator, onSuccess)
