/*
 * Loads records for the source string through the creator, then maps the result together with that
 * same source string into record items.
 */
package o

import core.ParamUseCase
import core.RecordItem

class ObjectStore @InjectConstructor constructor(private val creator: HostedWebModuleModuleInfoCreator) :
    ParamUseCase<String, List<RecordItem>>() {
    override fun buildOperation(): Operation<List<RecordItem>> =
        creator.loadRecords(source()).map { keys ->
            RecordItemMapper.read(
                keys,
                source()
            )
        }
}
