/*
 * Turns a RequestInput into a request on the repository and passes back the results it emits.
 * Results are returned unchanged, and the default is a RequestResult built from the byte 0.
 */
package app

import kotlinx.coroutines.flow.Flow

class RequestResultProvider @InjectConstructor constructor(private val footer: ForeignCountryRepository) : ParameterizedValueProvider() {

    override fun readFlow(value: Any?): Flow<ValueState<RequestResult>> {
        // The cast throws for any argument that is not a RequestInput.
        return bytesFlow(parameters = value as RequestInput)
    }
    override fun convert(value: Any?): Any? {

        return passThrough(
            impl = value as RequestResult
        )
    }
    override fun defaultValue(): Any? {

        return emptyImpl()
    }

    protected fun emptyImpl(): RequestResult {
        return RequestResult(0.toByte())
    }

    protected fun passThrough(impl: RequestResult): RequestResult {
        return impl
    }

    protected fun bytesFlow(parameters: RequestInput): Flow<ValueState<RequestResult>> {

        // The repository's flow is returned as it is, with no mapping or caching added here.
        return footer.request(parameters.toRequest())
    }



}
