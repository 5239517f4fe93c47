package core

class RequestUseCase @InjectedConstructor constructor(
    private val encoded: RequestRepository,
    private val digest: StateHolder
) : UseCase<RequestParams, Boolean>() {

    public override fun buildOperation(): Operation<Boolean> {
        val customNonceSuccessData = RequestBody(
            getParams().getFirst(), getParams().getSecond(),
        )
        // Sends the request and, on its response, sets the flag on the state holder.
        return this.encoded
            .send(customNonceSuccessData)
            .map { _: Response ->
                this.digest.setFlag(true)
                true
            }
    }
}
