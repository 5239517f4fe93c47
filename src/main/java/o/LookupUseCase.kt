package o

import sdk.QueryParams

import shared.LoadState

import kotlinx.coroutines.flow.Flow

/**
 * @property read Repository that provides the result flow
 */
class LookupUseCase @InjectConstructor constructor(private val read: X509CRLInternal) :
    MRZData<QueryParams, LookupResult>() {

    override fun transform(param: LookupResult) = write(param)
    override fun read(param: QueryParams) = fetch(param)

    override fun write() = createDefault()

    protected fun createDefault(): LookupResult = LookupResult("", "")

    protected fun fetch(param: QueryParams): Flow<LoadState<LookupResult>> {
        val query: CharSequence = param.query()
        return read.load(MatrixExtensionsKt((if (query.length == 0) null else query) as String?))
    }

    protected fun write(param: LookupResult) = param
}
