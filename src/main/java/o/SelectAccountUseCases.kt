package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingAccountModel
import ro.fenbeto.commons.ui.model.DefaultCardModel
import shared.BaseUseCase

// The use cases of the screen that selects the account connected through open banking. Their data source is not in
// the tree, so the dependency-injection component binds the implementation of each [BaseUseCase.run]; `create`
// makes the work for one request, ready to be collected.

/** Loads the accounts that the user holds at the bank connected through open banking. */
interface RetrieveAccountsUseCase : BaseUseCase<AccountsParams, List<OpenBankingAccountModel>, Nothing> {
    fun create(params: AccountsParams): FlowTask<List<OpenBankingAccountModel>> = FlowTask(flow { emit(run(params)) })
}

/** Loads the payment card of the user. */
interface GetPaymentCardUseCase : BaseUseCase<CardParams, DefaultCardModel, Nothing> {
    fun create(params: CardParams): FlowTask<DefaultCardModel> = FlowTask(flow { emit(run(params)) })
}

/** Enables open banking for the user and answers whether it is enabled. */
interface SetOpenBankingUseCase : BaseUseCase<OpenBankingParams, Boolean, Nothing> {
    fun create(params: OpenBankingParams): FlowTask<Boolean> = FlowTask(flow { emit(run(params)) })
}
