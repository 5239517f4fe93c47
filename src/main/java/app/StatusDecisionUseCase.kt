/*
 * Turns a repository status check into a Boolean stream. observe calls checkStatus with the four
 * components of params() and switches each response to a new stream through StatusMapper. An
 * accepted or rejected response ends in a stream built from a stateless supplier. Any other status
 * calls observe again, so the result depends on params() still holding the same values when the
 * check is repeated.
 */
package app

class StatusDecisionUseCase @InjectConstructor constructor(
    private val repository: DataRepository,
    private val update: UpdateProvider
) : UseCase<StatusParams, Boolean>() {
    /**
     * params() is called once for each of the four arguments, so all four are read from its
     * current value.
     */
    override fun observe(): ResultStream<Boolean> {
        return repository.checkStatus(
            params().first(),
            params().second(),
            params().third(),
            params().fourth(),
        ).switchMap(
            StatusMapper()
        )
    }
    // Accepted emits true, rejected emits false, any other status observes again.
    private inner class StatusMapper : Function1<StatusResponse, ResultStream<Boolean>> {
        override fun invoke(
            canLength: StatusResponse
        ): ResultStream<Boolean> {
            return toResult(
                canLength
            );
        }
        fun toResult(
            canLength: StatusResponse
        ): ResultStream<Boolean> {
            return when (canLength.status()) {
                RequestStatus.ACCEPTED.code() -> {
                    ResultStream.Companion.fromSupplier(
                        TrueSupplier
                    )
                }
                // Returning observe() issues a new checkStatus with the current params(); this
                // code adds no delay and no retry limit before a repeated check.
                RequestStatus.INITIATED.code() -> {
                    return this@StatusDecisionUseCase.observe();
                }
                RequestStatus.REJECTED.code() -> {
                    ResultStream.Companion.fromSupplier(
                        FalseSupplier
                    )
                }
                else -> {
                    return this@StatusDecisionUseCase.observe();
                }
            }
        }
    }
    /**
     * A singleton supplier, so every accepted response reuses the same instance; FalseSupplier is
     * the same for rejected responses.
     */
    private object TrueSupplier : Function0<Boolean> {
        override fun invoke(): Boolean {
            return value();
        }
        fun value() = true;
    }
    private object FalseSupplier : Function0<Boolean> {
        override fun invoke(): Boolean {
            return value();
        }
        fun value() = false;
    }
}
