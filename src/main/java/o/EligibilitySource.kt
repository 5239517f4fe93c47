/*
 * Derives a Boolean LiveData from the binding's state source; the value is true only when an input
 * is present, the digest is in overlay mode and it is not expanded-exclusive.
 */
package o

import androidx.lifecycle.LiveData

internal class EligibilitySource(private val screen: ScreenViewModel) : () -> LiveData<Boolean> {
    override fun invoke(): LiveData<Boolean> {
        // The digest flags are read again on every emission, not once when the mapping is created.
        return LiveDataMapper.map(screen.binding().stateLiveData().sourceLive(), { got: EligibilityInput? -> got != null && screen.digest().isOverlayMode() && !screen.digest().isExpandedExclusive() })
    }
}
