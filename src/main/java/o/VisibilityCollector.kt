package o

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * A false value uses GONE, so the loading view frees its layout space.
 */
internal class VisibilityCollector(private val fragment: PersonFormFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.loadingView.setVisibility(if (value) View.VISIBLE else View.GONE)
    }
}
