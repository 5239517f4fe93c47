package o

import javax.inject.Inject

/**
 * Use case that reads [FlowSteps] from the repository for a [CaptureRequest]
 * built from the id and token of its arguments.
 *
 * @param repository [CaptureRepository]
 */
class CaptureUseCase @Inject internal constructor(private val repository: CaptureRepository) :
    UseCase<CaptureParams, FlowSteps>() {

    /**
     * A new request is built on every call, using whichever arguments are current then.
     */
    override fun execute() =
        repository.read(CaptureRequest(arguments.id(), arguments.token()))
}
