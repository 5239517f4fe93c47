package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

// Shows the selected threshold in a selection field with a dropdown chevron.
internal class ThresholdSelectorContent(
    private val threshold: ThresholdOption,
    private val callback: () -> Unit
) {

    @Composable
    operator fun invoke() {
        val labelRes = threshold.labelRes()
        val valueText = ThresholdText.format(threshold.value())
        val onFieldClick = remember(callback) { { callback() } }
        SelectionField.Content(labelRes, valueText, R.drawable.ic_chevron_small_down, onFieldClick)
    }
}
