/*
 * Captures a key and, on invoke, calls addOnPictureInPictureModeChangedListener with it on the
 * provider's current analytics binding, returning that LiveData directly.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class PictureInPictureRegistrar(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<PictureInPictureData>>> {
    override fun invoke(): LiveData<Resource<PictureInPictureData>> {
        return provider.getAnalyticsBinding().addOnPictureInPictureModeChangedListener(key)
    }
}
