/*
 * Feeds ListFlowUseCase with the source's observeAll flow, converting each list through
 * EntryConverter, with an empty list as the default value.
 */
package o

import app.ListFlowUseCase

import kotlinx.coroutines.flow.Flow

class ConvertedEntryListUseCase @InjectConstructor constructor(
    private val source: PKCS12BagAttributeCarrierImpl
) : ListFlowUseCase() {

    protected fun convertAll(list: List<JsonExtKt>) = list.map { EntryConverter.convert(it) }

    protected fun emptyEntries() = emptyList<ConvertedEntry>()

    override fun defaultValue() = this@ConvertedEntryListUseCase.emptyEntries()

    /**
     * The map keeps input order and yields exactly one ConvertedEntry per JsonExtKt.
     */
    override fun transform(o: Any) = this@ConvertedEntryListUseCase.convertAll(o as List<JsonExtKt>)

    override fun sourceFlow(): Flow<LoadResult<List<JsonExtKt>>> = source.observeAll()
}
