/*
 * Streams the validation state for a request from the repository, passing each result through
 * unchanged and using a FAILED_VALIDATION state as the default result.
 */
package core

import kotlinx.coroutines.flow.Flow

class ObserveStatusUseCase @ConstructorInjected constructor(
    private val repository: StatusRepository
) : FlowUseCase<StatusRequest, ValidationState>() {
    override fun transform(result: ValidationState): ValidationState {
        return result
    }

    override fun execute(request: StatusRequest): Flow<Resource<ValidationState>> =
        repository.observeStatus(request.payload())

    override fun defaultResult() = ValidationState(ValidationStatus.`FAILED_VALIDATION`)
}
