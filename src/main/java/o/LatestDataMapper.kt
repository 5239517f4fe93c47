/*
 * LoadableMapper that turns the SignatureCreator's latest SourceData flow into DisplayModel
 * values, with a blank DisplayModel as its initial value.
 */
package o

import shared.Loadable

import kotlinx.coroutines.flow.Flow

class LatestDataMapper @Injected constructor(private val creator: SignatureCreator) : LoadableMapper() {
    /**
     * Conversion goes through DisplayModelMapper.from; a value that is not SourceData throws
     * ClassCastException.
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
        return this.creator.latest()
    }
}
