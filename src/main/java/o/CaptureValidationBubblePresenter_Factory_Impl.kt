/*
 * TextView helpers, exposed to Java as static methods, that format strings with String.format,
 * render HTML with web links, and load a typeface from assets through Calligraphy's TypefaceUtils.
 */
package o

import android.content.res.ColorStateList
import android.text.Html
import android.text.util.Linkify
import android.widget.TextView
import io.github.inflationx.calligraphy3.TypefaceUtils

public object CaptureValidationBubblePresenter_Factory_Impl {
    @JvmStatic
    public fun setHtmlText(view: TextView, format: String, vararg args: String) {
        val text = String.format(format, *args)
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        // This runs after the text is set, because it scans the view's current text for web URLs.
        Linkify.addLinks(view, Linkify.WEB_URLS)
    }

    @JvmStatic
    public fun setFormattedTextResource(view: TextView, resId: Int, vararg args: String) {
        // Without args, String.format is skipped, so a percent sign in the resource stays literal.
        val text: CharSequence = if (args.isEmpty()) {
            view.context.getString(resId)
        } else {
            String.format(view.context.getString(resId), *args)
        }
        view.text = text
    }

    @JvmStatic
    public fun setFormattedText(view: TextView, format: String, vararg args: String) {
        val text: CharSequence = if (args.isEmpty()) {
            format
        } else {
            String.format(format, *args)
        }
        view.text = text
    }

    @JvmStatic
    public fun setTextColors(view: TextView, colors: ColorStateList?) {
        // No-op.
    }

    @JvmStatic
    public fun setFontAsset(view: TextView, path: String) {
        // The path is resolved against the app's assets.
        view.typeface = TypefaceUtils.load(view.context.assets, path)
    }
}
