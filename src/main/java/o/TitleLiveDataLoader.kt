/*
 * Passes the observed title-source LiveData, together with TitleExtractor, to
 * LiveDataTransforms.write. TitleExtractor turns a missing title into an empty string.
 */
package o

import androidx.lifecycle.LiveData

internal class TitleLiveDataLoader(
    private val write: HostedWebModuleResult
) : () -> LiveData<String> {

    override fun invoke(): LiveData<String> = load()

    fun load(): LiveData<String> =
        LiveDataTransforms.write(write.onPictureInPictureModeChanged().titleSource().observe(),
            TitleExtractor)
}
