/*
 * Exposes a source's entry stream as a use case: observe returns the raw Outcome flow, mapResult
 * casts each remote entry and converts it through EntryMapper, and the initial value is null.
 */
package app

import kotlinx.coroutines.flow.Flow

public class ObserveEntryUseCase @InjectConstructor constructor(private val source:
EntrySource) : FlowUseCase() {
    public override fun mapResult(value: Any?): Any? {
        return this.toDomainEntry(value as RemoteModel.Entry?)
    }

    public override fun initialValue(): Any? {
        return this.emptyValue()
    }

    public override fun observe(): Flow<Outcome<RemoteModel.Entry>> {
        return source.entries()
    }

    protected fun toDomainEntry(entry: RemoteModel.Entry?): DomainModel.Entry? {
        // A null remote entry maps to null without reaching EntryMapper.
        return if (entry != null) EntryMapper.toDomain(entry) else null
    }

    protected fun emptyValue(): Void? {
        return null
    }
}
