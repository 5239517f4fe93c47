/*
 * Marks a request as done by returning true. buildStream submits the payload id through viewModel,
 * and buildOperation sends a RequestBody made from the params pair through encoded, then sets
 * digest's flag.
 */
package core

class RequestUseCase @InjectedConstructor constructor(
    private val viewModel: FlowRepository,
    private val encoded: RequestRepository,
    private val digest: StateHolder
) : BaseUseCase<UseCaseParams, Boolean>() {

    /**
     * Any emitted submit result is mapped to true.
     */
    override fun buildStream(): ResultStream<Boolean> =
        viewModel.submit(params().payload().id())
            .map { true }

    public override fun buildOperation(): Operation<Boolean> {
        val customNonceSuccessData = RequestBody(
            getParams().getFirst(), getParams().getSecond(),
        )
        // Sends the request and, on its response, sets the flag on the state holder.
        return this.encoded
            .send(customNonceSuccessData)
            .map { _: Response ->
                this.digest.setFlag(true)
                // This value is reached only after setFlag has run.
                true
            }
    }
}
