/*
 * Use case that passes the params' professionInfo to addProfessionInfo and returns the
 * repository's FlowSteps result unchanged.
 */
package o

import core.DataResult

class ProfessionInfo @InjectConstructor constructor(
    private val processUtilsOutput: ApiRepository
) : UseCase<AddProfessionInfoParams, FlowSteps>() {

    override fun buildUseCase(): DataResult<FlowSteps?> {
        return processUtilsOutput.addProfessionInfo(
            getParams().professionInfo
        )
    }
}
