/*
 * Adapts an MRZData use case to KType data: a KTypeRequest's value goes to impl for a flow of
 * Resource-wrapped responses, CancellableContinuation.read maps a response to KType, and write()
 * gives KType.ActivityViewModelLazyKt.read().
 */
package o

import kotlinx.coroutines.flow.Flow

class LazyConstructionEnumeration @Injectable constructor(private val impl: PKCS12BagAttributeCarrierImpl) : MRZData() {

    override fun IconCompatParcelizer(param: Any): Any {
        // The cast throws ClassCastException when param is not a KTypeResponse.
        return ActivityViewModelLazyKt(param as KTypeResponse)
    }

    override fun read(param: Any): Flow<*> {
        return write(param as KTypeRequest)
    }

    override fun write(): Any {
        return read()
    }

    protected fun ActivityViewModelLazyKt(param: KTypeResponse): KType = CancellableContinuation.read(param)

    protected fun read(): KType = KType.ActivityViewModelLazyKt.read()

    protected fun write(param: KTypeRequest): Flow<Resource<KTypeResponse>> =
        impl.IconCompatParcelizer(param.value())
}
