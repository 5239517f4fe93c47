package o

import android.webkit.JavascriptInterface

/**
 * JavaScript interface for the Account Apps WebView
 *
 * This class provides methods that can be called from JavaScript code running in the WebView
 * to control the WebView's visibility and show/hide loading indicators.
 *
 * @property owner The screen that owns the WebView
 */
class AccountAppsBridge internal constructor(private val owner: AccountAppsWebScreen) {

    /**
     * Closes the WebView
     *
     * This method is called from JavaScript when the Account Apps toggle is already checked.
     */
    @JavascriptInterface
    fun closeWebview() = AccountAppsWebScreen.closeWebView(owner)

    @JavascriptInterface
    fun open() {
        owner.write()
    }

    /**
     * Shows a loading indicator
     *
     * This method is called from JavaScript to display a loading indicator
     * while the Account Apps operation is in progress.
     */
    @JavascriptInterface
    fun showLoading() = owner.read()

    /**
     * Hides a loading indicator
     *
     * This method is called from JavaScript to hide the loading indicator
     * when the Account Apps operation ends.
     */
    @JavascriptInterface
    fun hideLoading() = owner.hideLoading()
}
