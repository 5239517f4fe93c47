/*
 * Adapts an injected item source to the flow-mapping base: sourceFlow supplies observed resources,
 * map casts each payload to SourceItem and converts it through SourceItemMapper, and defaultValue
 * yields MappedItem(0).
 */
package o

import kotlinx.coroutines.flow.Flow

class SourceItemMappingUseCase @Injectable constructor(
    private val source: ItemSource
) : FlowMappingUseCase() {

    override fun map(o: Any): Any {
        return mapText(o as SourceItem)
    }

    override fun defaultValue(): Any {
        return createDefault()
    }

    protected fun mapText(downstream: SourceItem): MappedItem {
        return SourceItemMapper.map(downstream)
    }

    protected fun createDefault(): MappedItem {
        return MappedItem(0)
    }

    override fun sourceFlow(): Flow<Resource<SourceItem>> {
        return source.observe()
    }
}
