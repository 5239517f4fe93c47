/*
 * Adapts a TrackDataSource to MRZData by casting untyped inputs and building tracks through
 * TrackFactory.
 */
package o

import kotlinx.coroutines.flow.Flow

class TextBundle @Injected constructor(private val source: TrackDataSource) : MRZData() {
    override fun transform(input: Any?): Any? {
        // Input that is not TrackData fails the cast with an exception.
        return createTrack(input as TrackData)
    }

    override fun observe(input: Any?): Flow<*> {
        return observeSteps(input as MessageBundle)
    }

    override fun empty(): Any? {
        return createEmptyTrack()
    }

    protected fun createTrack(input: TrackData): Track {
        return TrackFactory.create(input)
    }

    protected fun createEmptyTrack(): Track {
        // The empty track holds no entries.
        return Track(emptyList())
    }

    protected fun observeSteps(input: MessageBundle): Flow<LoadResult<TrackData>> {
        // Source and options from the bundle go straight to fetch.
        return source.fetch(input.source(), input.options())
    }
}
