/*
 * Same mapping as the parameterised variant, but without input. buildFlow observes
 * util.observeItems(), each SourceItem passes through SourceItemMapper.write, and initialResult
 * gives an empty list.
 */
package o

import kotlinx.coroutines.flow.Flow

class CertTemplate @Injectable constructor(
    private val util: EC5Util,
) : NoParamsFlowUseCase<List<SourceItem>, List<DisplayItem>>() {

    protected override fun initialResult(): List<DisplayItem> {
        return emptyList()
    }

    protected override fun mapResult(list: List<SourceItem>): List<DisplayItem> {
        return list.map { SourceItemMapper.write(it) }
    }

    override fun buildFlow(): Flow<Outcome<List<SourceItem>>> {
        return util.observeItems()
    }
}
