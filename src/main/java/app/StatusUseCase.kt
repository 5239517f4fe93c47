/*
 * Turns a StatusRequest into a flow of Resource<Boolean> by passing the request's payload to
 * StatusRepository.fetchStatus. The result and completion callbacks do nothing.
 */
package app

import kotlinx.coroutines.flow.Flow

class StatusUseCase @InjectConstructor constructor(private val repository: StatusRepository) : MRZData<StatusRequest, Boolean>() {
    companion object {
        init {
            // Reading this field forces StatusRepository to be initialized.
            StatusRepository.initKey
        }
    }

    override fun onResult(value: Boolean?) {
    }

    override fun onComplete() {
    }

    override fun createFlow(value: StatusRequest?): Flow<Resource<Boolean>> {
        // A null request throws NullPointerException here, before any repository call.
        return buildFlow(value!!)
    }

    protected fun buildFlow(request: StatusRequest): Flow<Resource<Boolean>> {
        return repository.fetchStatus(request.payload())
    }
}
