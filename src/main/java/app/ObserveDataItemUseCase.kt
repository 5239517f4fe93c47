/*
 * Exposes the source's DataItem flow as a use case; process ignores each value, and the empty
 * result is Unit.
 */
package app

import kotlinx.coroutines.flow.Flow

class ObserveDataItemUseCase @InjectedConstructor constructor(
    private val source: DataItemSource
) : FlowUseCase<DataItem>()
{
    override fun process(value: DataItem)
    {
    }

    override fun emptyResult(): Any = Unit

    override fun flow(): Flow<Outcome<DataItem>> = source.observe()
}
