/*
 * Casts the untyped use-case params to ReadParams and returns the repository's read flow for their
 * payload; results are cast to Void and passed to an empty write.
 */
package o

import kotlinx.coroutines.flow.Flow

class ReadUseCase @InjectConstructor constructor(private val repository: Repository) : FlowUseCase() {
    override fun onResult(result: Any?) {
        (result as Void?)?.let { write(it) }
    }

    override fun read(params: Any?): Flow<*> = read(params as ReadParams)

    override fun write(): Unit = Unit

    protected fun read(params: ReadParams): Flow<Resource<Void>> {
        return repository.read(params.payload())
    }

    protected fun write(result: Void) {
    }
}
