/*
 * A WebView that makes computeVerticalScrollRange public, so callers can read the content height;
 * the extent override only delegates to super.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class PagoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    public override fun computeVerticalScrollRange(): Int {
        return super.computeVerticalScrollRange()
    }

    override fun computeVerticalScrollExtent(): Int {
        return super.computeVerticalScrollExtent()
    }
}
