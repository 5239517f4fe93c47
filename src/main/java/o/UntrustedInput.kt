/*
 * Use case that first checks the value against the prefix from its params. Only when that check
 * passes does it ask the repository to validate the request and map the response to a Boolean;
 * otherwise it yields the FalseProvider result.
 */
package o

import core.ParamUseCase

import shared.AsyncResult

internal class UntrustedInput @Injectable constructor(
    private val repository: P2PRepository
) : ParamUseCase<ValidationParams, Boolean>() {

    override fun createResult(): AsyncResult<Boolean> {
        return AsyncResult {
            StringChecks.hasPrefix(params().value(), params().prefix())
        }.switchMap {
            if (it) {
                repository.validate(params().request())
                    .switchMap(ValidationResultMapper)
            } else {
                AsyncResult(FalseProvider)
            }
        }.map(BooleanIdentity)
    }
}
