/*
 * Exposes Android's Html.fromHtml through a static entry point that forwards the HTML and flags
 * unchanged to a nested helper.
 */
package o;

import android.text.Html;
import android.text.Spanned;

public final class Data_Kt {
    public static Spanned fromHtml(String html, int flags) {
        return HtmlHelper.parse(html, flags);
    }

    /**
     * Wraps Html.fromHtml(String, int).
     */
    static class HtmlHelper {
        static Spanned parse(String html, int flags) {
            return Html.fromHtml(html, flags);
        }
    }
}
