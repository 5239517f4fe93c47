/*
 * Turns a repository submit for a barcode into a flow of boolean results. read gets a flow of
 * submit responses from params.write, wraps it so loading resources are dropped, then wraps it
 * again so each remaining resource becomes true or false. On success the shared digest is updated
 * before the result is emitted. Nothing runs until the returned flow is collected, and each
 * collection collects the repository flow again.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.error.SetDefaultP2PException

class SubmitTaskCompletionUseCase @InjectConstructor constructor(
    private val params: BarcodeRepository,
    private val digest: HarakaDigest256
) : MRZData<ErrorTypeBarcode, Boolean>() {
    override fun write(): Boolean = false
    override fun mapResult(z: Boolean): Boolean = z

    private class ReadFlow(
        private val source: Flow<Resource<SubmitResponse>>
    ) : Flow<Resource<SubmitResponse>> {
        override suspend fun collect(collector: FlowCollector<Resource<SubmitResponse>>) {
            // Each collection wraps the downstream collector in a new ReadCollector, so values are
            // filtered one at a time without buffering.
            source.collect(ReadCollector(collector))
        }
    }

    // Passes on only the values for which the loading check is false.
    private class ReadCollector(
        private val downstream: FlowCollector<Resource<SubmitResponse>>
    ) : FlowCollector<Resource<SubmitResponse>> {
        override suspend fun emit(value: Resource<SubmitResponse>) {
            val hasError = ResourceUtils.isLoading(value)
            if (!hasError) {
                downstream.emit(value)
            }
        }
    }

    private class WriteFlow(
        private val source: Flow<Resource<SubmitResponse>>,
        private val barcode: ErrorTypeBarcode,
        private val owner: SubmitTaskCompletionUseCase
    ) : Flow<Resource<Boolean>> {
        override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
            source.collect(WriteCollector(collector, barcode, owner))
        }
    }

    // On success stores the barcode and resets the counter, then maps the outcome to a boolean resource.
    private class WriteCollector(
        private val downstream: FlowCollector<Resource<Boolean>>,
        private val barcode: ErrorTypeBarcode,
        private val owner: SubmitTaskCompletionUseCase
    ) : FlowCollector<Resource<SubmitResponse>> {
        override suspend fun emit(value: Resource<SubmitResponse>) {
            // Any resource that is not an error counts as success, because loading resources were
            // already removed by ReadCollector.
            val result = if (!ResourceUtils.isError(value)) {
                if (barcode.hasValue()) {
                    owner.digest.setBarcode(barcode.read())
                } else {
                    owner.digest.setBarcode("")
                }
                // This runs after setBarcode, so both digest updates finish before the true result
                // is emitted downstream.
                owner.digest.write(0)
                ResourceUtils.resourceOf(true)
            } else {
                // An error becomes a false resource that carries a new SetDefaultP2PException
                // instead of the upstream error.
                ResourceUtils.resourceOf(
                    false,
                    errorThrowable = SetDefaultP2PException()
                )
            }
            downstream.emit(result)
        }
    }

    override fun read(barcode: ErrorTypeBarcode): Flow<Resource<Boolean>> {
        val readFlow = ReadFlow(params.write(barcode))
        // Filtering is the inner wrapper, so WriteCollector never receives loading values.
        val writeFlow = WriteFlow(readFlow, barcode, this)

        return writeFlow
    }
}
