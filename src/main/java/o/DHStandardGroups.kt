/*
 * Adapts the base class's untyped hooks to typed helpers. read casts its input to the worker type
 * and returns carrier.read's flow of StepResult<Unit>. initialValue starts at false, and any
 * mapped Unit becomes true. An input of the wrong type throws ClassCastException.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class DHStandardGroups @Injectable constructor(
    private val carrier: PKCS12BagAttributeCarrierImpl
) : MRZData() {

    override fun mapResult(input: Any): Any {
        return mapUnit(input as Unit)
    }

    override fun read(input: Any): Flow<*> {
        return createDownloadFlow(input as OnfidoMlModelDownloaderWorker)
    }

    override fun initialValue(): Any {
        return defaultResult()
    }

    protected fun defaultResult(): Boolean {
        return false
    }

    protected fun mapUnit(unit: Unit): Boolean {
        return true
    }

    protected fun createDownloadFlow(worker: OnfidoMlModelDownloaderWorker): Flow<StepResult<Unit>> {
        return carrier.read(worker)
    }
}
