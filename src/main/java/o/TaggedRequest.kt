/*
 * Exposes the data source's observeAll flow through RequestMapper, passing each TextPair through
 * unchanged and using two empty strings as the empty value.
 */
package o

import kotlinx.coroutines.flow.Flow

class TaggedRequest @Injectable constructor(private val dataSource: RequestDataSource) : RequestMapper() {

    override fun mapResult(any: Any): Any {
        // A non-TextPair argument throws ClassCastException.
        return convert(any as TextPair)
    }

    override fun write() = createEmpty()

    protected fun createEmpty(): TextPair {
        return TextPair("", "")
    }

    override fun observe(): Flow<Resource<TextPair>> {
        return dataSource.observeAll()
    }

    protected fun convert(factory: TextPair): TextPair {
        return factory
    }
}
