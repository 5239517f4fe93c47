/*
 * Forwards the provider's media updates unchanged and converts each result with
 * MediaStates.fromResult; a MediaState built from byte zero serves as the initial value.
 */
package app

import kotlinx.coroutines.flow.Flow

class MediaStateSource @InjectedConstructor constructor(private val mediaProvider: MediaProvider) :
    MappedSource<MediaResult, MediaState>() {

    override fun updates(): Flow<Update<MediaResult>> {
        return mediaProvider.mediaUpdates()
    }

    protected override fun mapValue(media: MediaResult): MediaState {
        return MediaStates.fromResult(media)
    }

    protected override fun initialValue(): MediaState {
        return MediaState(0.toByte())
    }
}
