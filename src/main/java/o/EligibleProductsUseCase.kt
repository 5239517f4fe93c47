/*
 * Emits eligible products driven by connectivity. Each connection flag from the monitor is
 * switched either to a documents query, whose result is mapped into products, or to an immediate
 * no-internet failure. The query comes from this use case's params.
 */
package o

class EligibleProductsUseCase @InjectConstructor constructor(
    private val connectivity: ConnectivityMonitor,
    private val profileRepository: ProfileRepository
) : ParamStreamUseCase<ProductsParams, EligibleProducts>() {

    override fun execute(): DataStream<EligibleProducts> {
        return ConnectivityMonitor.observeConnection(connectivity).map(BooleanIdentityMapper).switchMap(ConnectionMapper())
    }

    /**
     * Declared inner so it can reach profileRepository and params() of the enclosing use case.
     */
    private inner class ConnectionMapper : Function1<Boolean, DataStream<EligibleProducts>> {
        override fun invoke(connected: Boolean): DataStream<EligibleProducts> {
            return forConnection(connected)
        }

        fun forConnection(connected: Boolean): DataStream<EligibleProducts> {
            return if (connected) {
                // The query is read from params() each time a true flag arrives, so it reflects
                // whatever params are current at that moment.
                profileRepository.documents(this@EligibleProductsUseCase.params().query()).switchMap(EligibleProductsMapper)
            } else {
                // An offline flag yields a failure stream instead of an empty result. Callers
                // therefore see NoInternetConnectionError for each disconnect.
                val error = com.telreno.network.error.NoInternetConnectionError()
                val failure = ErrorResult.create(ErrorResult.DEFAULT, error)
                StreamResults.failure(failure)
            }
        }
    }
}
