package app

import domain.FlowTask
import domain.LoginDataRequest
import kotlinx.coroutines.flow.flow
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel
import shared.BaseUseCase

/**
 * Gives the login page of a bank for an open banking consent. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] makes the work for one request.
 */
interface GetLoginDataUseCase : BaseUseCase<LoginDataRequest, OpenBankingLoginDataModel, Nothing> {

    /** The login data for [request], ready to be collected. */
    fun read(request: LoginDataRequest): FlowTask<OpenBankingLoginDataModel> = FlowTask(flow { emit(run(request)) })
}
