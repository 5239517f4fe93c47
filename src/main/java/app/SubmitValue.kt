/*
 * Passes the string from its StringParams to the repository's submit and returns that call, cast
 * to Outcome, as its result.
 */
package app

class SubmitValue @Injectable constructor(
    private val repository: DeliveryAddressRepository
) : ParamUseCase<StringParams, String>() {
    override fun execute(): Outcome<String> {
        val request = request()
        val outcome = (request as Outcome<String>)
        return outcome
    }

    fun request(): OutcomeCall<String> {
        return repository.submit(params().value)
    }
}
