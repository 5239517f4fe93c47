/*
 * Supplies CaptureData by delegating build to read, which returns the injected repository's load
 * operation.
 */
package app

class LivenessCaptureSource @InjectConstructor constructor(
    private val age: CaptureDataRepository
) : OperationSource<CaptureData>() {
    override fun build(): Operation<CaptureData> {
        return read()
    }

    fun read(): SingleOperation<CaptureData> {
        return age.load()
    }
}
