/*
 * Checks an account's overdraft status and turns it into one result: true once the status is
 * processed, and an error on ERROR or NOT_REQUESTED.
 */
package o

import ro.fenbeto.repository.error.api.CheckOverdraftStatusErrorException

class ECPrivateKeyParameters @Injectable constructor(private val clientConfig: OverdraftRepository) :
    UseCase<ECNamedDomainParameters, Boolean>() {
    override fun buildUseCase(): ResultStream<Boolean> {
        return clientConfig.checkOverdraftStatus(params.accountId, params.clientId, params.requestId)
            .switchMap { response ->
                when (response.status) {
                    OverdraftStatus.PROCESSED -> ResultStream.Builders.fromCallable(ResultStream.Companion, AlwaysTrueSupplier)
                    // While the status is still processing, the whole check is issued again by
                    // recursion, with no delay in this code, until another status arrives.
                    OverdraftStatus.PROCESSING -> buildUseCase()
                    OverdraftStatus.ERROR, OverdraftStatus.NOT_REQUESTED ->
                        ResultStreams.error(AppError.Factory.from(AppError.Companion, CheckOverdraftStatusErrorException()))
                }
            }
    }
}
