package core

import kotlinx.coroutines.flow.Flow

class FlowProvider @Injected constructor(private val repository: Repository) : FlowUseCase<UseCaseParams, Boolean>() {

    protected override fun transform(value: Boolean): Boolean {
        return value
    }

    protected override fun defaultValue(): Boolean {
        return false
    }

    // Passes the params' value to the repository, then emits a result wrapping `true`.
    protected override fun execute(params: UseCaseParams): Flow<Resource<Boolean>> {
        return FlowFactory.create {
            repository.update(params.value())
            emit(ResourceFactory.create(Payloads.wrap(true), null, null, null, null, 15))
        }
    }
}
