/*
 * Renders a range by passing the result of two chained read calls to
 * FeedbackViewModelKeyModule.write.
 */
package o

import androidx.compose.runtime.Composable

internal object ScrollRangeRenderer {

    @Composable
    fun render(range: ScrollRange) {
        FeedbackViewModelKeyModule.write(range.read().read())
    }
}
