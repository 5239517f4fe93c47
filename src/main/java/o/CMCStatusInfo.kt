/*
 * Fetches a status response for the current params' value and converts each emitted response with
 * ResponseConverter into the result type.
 */
package o

import app.StatusResponse

public class CMCStatusInfo @TaskState constructor(
    private val repository: HostedWebModuleModuleInfoCreator
) : UseCase<StatusParams, WorkPermitCaptureBuilder>() {
    override fun execute(): ResultStream<WorkPermitCaptureBuilder> {
        return repository.fetch(params().value())
            .map { response: StatusResponse -> ResponseConverter.convert(response) }
    }
}
