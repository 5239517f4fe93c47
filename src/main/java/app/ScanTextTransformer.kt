/*
 * This class adapts a Repository to the BaseTransformer calls for ScanText. read casts its input
 * to FetchParams and returns the repository's Flow of ResultStep values. produce returns a
 * ScanText holding an empty string, and transform returns its ScanText unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow

class ScanTextTransformer @InjectConstructor constructor(private val repository: Repository) : BaseTransformer() {

    override fun transform(value: Any): Any {
        return normalize(value as ScanText)
    }

    override fun read(value: Any): Flow<ResultStep<ScanText>> {
        return fetch(value as FetchParams)
    }

    override fun produce(): Any {
        return createEmpty()
    }

    protected fun createEmpty(): ScanText {
        return ScanText("")
    }

    protected fun fetch(source: FetchParams): Flow<ResultStep<ScanText>> {
        return repository.load(source.load())
    }

    protected fun normalize(creator: ScanText): ScanText {
        return creator
    }

}
