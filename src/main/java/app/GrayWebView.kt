/*
 * A WebView that reports the app's gray color resource as its solid color. Its constructors only
 * forward to WebView.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import ro.fenbeto.pay.R
import support.AppResources as ResourceProvider

public class GrayWebView : WebView {
    /**
     * The color is looked up through ResourceProvider on every call rather than cached.
     */
    override fun getSolidColor(): Int {
        return ResourceProvider.getColor(R.color.gray)
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }
}
