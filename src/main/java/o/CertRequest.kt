/*
 * Produces display items for a given ControlsParams. buildFlow passes controls.argument() to
 * util.invoke, mapResult converts each SourceItem with SourceItemMapper.write, and initialResult
 * gives an empty list.
 */
package o

import kotlinx.coroutines.flow.Flow

class CertRequest @Injectable constructor(
    private val util: EC5Util,
) : MRZData<ControlsParams, List<SourceItem>, List<DisplayItem>>() {

    protected override fun initialResult(): List<DisplayItem> {
        return emptyList()
    }

    protected override fun mapResult(list: List<SourceItem>): List<DisplayItem> {
        return list.map { SourceItemMapper.write(it) }
    }

    protected override fun buildFlow(controls: ControlsParams): Flow<Outcome<List<SourceItem>>> {
        return util.invoke(controls.argument())
    }
}
