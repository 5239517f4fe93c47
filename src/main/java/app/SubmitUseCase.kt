package app

import kotlinx.coroutines.flow.Flow

class SubmitUseCase @Injected constructor(private val usage: DataRepository) : FlowUseCase() {
    override fun initialValue() = defaultValue()

    protected fun mapResponse(v: Void) = true
    override fun transform(o: Any?): Any? {
        return mapResponse(o as Void)
    }

    override fun createFlow(o: Any?): Flow<Any> {
        return submitFlow(o as SubmitRequest)
    }

    protected fun defaultValue(): Boolean {
        return false
    }

    protected fun submitFlow(image: SubmitRequest): Flow<Resource<Void>> {
        return usage.submit(image)
    }
}
