/*
 * Passes the parameter's text to the input digest as the action of a result flow.
 */
package o

import core.ParamUseCase

class SubmitTextUseCase @InjectedConstructor constructor(private val digest: InputDigest) : ParamUseCase<TextInput, Unit>() {
    override fun createRequest(): ResultFlow<Unit> {
        return ResultFlow.fromAction { digest.submit(params.text) }
    }
}
