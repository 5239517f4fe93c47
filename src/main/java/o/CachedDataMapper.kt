/*
 * LoadableMapper that turns the SignatureCreator's cached SourceData flow into DisplayModel
 * values, with a blank DisplayModel as its initial value.
 */
package o

import shared.Loadable

import kotlinx.coroutines.flow.Flow

class CachedDataMapper @Injected constructor(private val creator: SignatureCreator) : LoadableMapper() {
    /**
     * Any value that is not SourceData fails the cast with ClassCastException.
     */
    override fun map(value: Any?): Any? {
        return convert(value as SourceData)
    }

    override fun initial(): Any? {
        return fallback()
    }

    protected fun convert(data: SourceData): DisplayModel {
        return DisplayModelMapper.from(data)
    }

    /**
     * Three sections with no items and empty text, returned by initial().
     */
    protected fun fallback(): DisplayModel {
        return DisplayModel(Section(emptyList(), ""), Section(emptyList(), ""), Section(emptyList(), ""), "")
    }

    override fun source(): Flow<Loadable<SourceData>> {
        return this.creator.cached()
    }
}
