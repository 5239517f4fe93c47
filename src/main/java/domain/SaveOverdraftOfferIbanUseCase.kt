package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Save overdraft offer iban: saves the IBAN of the account that the overdraft offer is for. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run].
 */
interface SaveOverdraftOfferIbanUseCase : BaseUseCase<IbanRequest, Unit, Nothing> {

    /** Saves the IBAN of [request] when the task runs. */
    operator fun invoke(request: IbanRequest): FlowTask<Unit> = FlowTask(flow { emit(run(request)) })
}
