/*
 * Checks a value against a limit read from LimitProvider for params().count().
 */
package o

class Certificate @Injectable constructor(
    private val source: LimitProvider,
) : ParamsFlowUseCase<LimitCheckParams, Boolean>() {

    override fun buildFlow(): ResultFlow<Boolean> {
        // Emits true when the value is at most the limit. For example, value 50 against limit 100
        // gives a negative compareTo, so the result is true.
        return source.read(params().count())
            .map { network: ErrorTypeNetwork ->
                params().value().compareTo(network.limit()) <= 0
            }
    }
}
