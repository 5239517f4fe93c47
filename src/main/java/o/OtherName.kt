/*
 * Runs the use case by passing the request's first and second values to the repository's read and
 * returning its result.
 */
package o

import core.ParamUseCase
import core.UseCaseResult

class OtherName @Injected constructor(private val encoded: OtherNameRepository) :
    ParamUseCase<OtherNameRequest, Unit>() {

    override fun execute(): UseCaseResult<Unit> = encoded.
        read(params().first(), params().second());
}
