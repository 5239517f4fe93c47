package o

import androidx.compose.ui.text.TextLayoutResult

// Default callback that ignores the layout result.
internal object EmptyLayoutCallback : (TextLayoutResult) -> Unit {
    public override fun invoke(result: TextLayoutResult) {
    }
}
