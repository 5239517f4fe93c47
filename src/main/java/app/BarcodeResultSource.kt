/*
 * Adapts a value provider into a result source. fetch reads two strings inside a cold flow and
 * wraps them in a load result, initialValue supplies an empty barcode result, and transform casts
 * each value to that type before passing it through the overridable result hook.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class BarcodeResultSource @InjectConstructor constructor(
               private val provider: ValueProvider,
               ) : ResultSource() {

    public override fun transform(v: Any?): Any? {
        // The unchecked cast throws for any other type, and a null v also throws because the
        // target type is non-nullable.
        return result(result = v as PhotoDetectionBarcodeProcessingResult)
    }

    public override fun initialValue(): Any? {
        return emptyResult()
    }

    protected open fun emptyResult(): PhotoDetectionBarcodeProcessingResult {
        return PhotoDetectionBarcodeProcessingResult(0.toByte())
    }

    protected open fun result(result: PhotoDetectionBarcodeProcessingResult): PhotoDetectionBarcodeProcessingResult {
        return result
    }

    public override fun fetch(): Flow<LoadResult<PhotoDetectionBarcodeProcessingResult>> {
        // Emits a single result built from the provider's two values.
        return flow {
            // The provider is read only when the flow is collected, and again on every new
            // collection.
            val first: String = provider.firstValue()
            val second: String = provider.secondValue()
            val loadResult = LoadResults.create(PhotoDetectionBarcodeProcessingResult(first, second), null, null, null, null, 15)
            emit(loadResult)
        }
    }
}
