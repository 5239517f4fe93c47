package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import domain.VisibilityState

/**
 * What a [ScreenViewModel]'s appliers wrote for its screen: the visibility state it shows and what
 * was done with the steps it was asked to adjust to.
 */
class ScreenDigest {
    private val visibility = MutableLiveData<VisibilityState>()

    private var adjustAction: AdjustAction? = null

    fun setState(action: AdjustAction) {
        adjustAction = action
    }

    fun setVisibility(state: VisibilityState) {
        visibility.value = state
    }

    fun visibilityState(): LiveData<VisibilityState> = visibility
}
