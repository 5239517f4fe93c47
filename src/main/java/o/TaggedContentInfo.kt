/*
 * Adapts a RequestDataSource to MRZData: read observes the source for the wrapped disposable,
 * mapResult turns each RequestResult into a RequestSummary from four of its values, and write()
 * gives a summary built from a zero byte.
 */
package o

import shared.RequestResult

import kotlinx.coroutines.flow.Flow

class TaggedContentInfo @Injectable constructor(private val impl: RequestDataSource) : MRZData() {

    override fun mapResult(lock: Any): Any {
        // Any argument that is not a RequestResult throws ClassCastException here.
        return write((lock as RequestResult))
    }

    override fun read(lock: Any): Flow<*> {
        return load((lock as TaggedCertificationRequest))
    }

    override fun write(): Any = createEmpty()

    protected fun write(duplicate: RequestResult): RequestSummary {
        val text = duplicate.write()
        val text1 = LoadingFragment.write(duplicate)
        val text2 = duplicate.read()
        val text3 = duplicate.details().write()
        return RequestSummary(text, text1, text2, text3)
    }

    protected fun createEmpty(): RequestSummary {
        return RequestSummary(0.toByte())
    }

    protected fun load(request: TaggedCertificationRequest): Flow<Resource<RequestResult>> {
        return impl.observe(request.disposable)
    }
}
