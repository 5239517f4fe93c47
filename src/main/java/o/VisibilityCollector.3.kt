package o

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(
    private val page: AddressDetailsPage,
) : FlowCollector<Boolean> {
    // Shown only while in edit mode, otherwise removed from layout.
    override suspend fun emit(value: Boolean) {
        // Unlike INVISIBLE, GONE frees the view's space so neighbouring views reflow.
        AddressDetailsPage.binding(page).editModeView.visibility = if (value) View.VISIBLE else View.GONE
    }
}
