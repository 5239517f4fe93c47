package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel
import shared.BaseUseCase

/**
 * Gives the bank login page of an open banking session. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] makes the work for one request.
 */
interface GetLoginDataUseCase : BaseUseCase<LoginDataRequest, OpenBankingLoginDataModel, Nothing> {

    /** The login data for [request], ready to be collected. */
    fun execute(request: LoginDataRequest): FlowTask<OpenBankingLoginDataModel> = FlowTask(flow { emit(run(request)) })
}
