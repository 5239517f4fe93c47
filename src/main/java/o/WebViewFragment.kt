/*
 * Shows an account page in a WebView inside a dialog fragment and lets the page's scripts call
 * back into native code through an object named nativeObject. Setup loads config, tints the close
 * button, requests cookie removal and then loads the page. After each page becomes visible, an
 * injected script reports the state of an apps toggle through nativeObject. On login URLs it also
 * starts a client-data fetch and fills the email field from the fragment arguments. The remaining
 * interface methods delegate to ViewHelper, ConfigProvider and Rescheduler, and all web data is
 * wiped when the view is destroyed.
 */
package o

import app.ViewHelper

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import org.json.JSONObject

class WebViewFragment : BaseDialogFragment(false), RcaConfigurator, PagoRcaConfigurator {

    /**
     * Set only in onCreateView, so refresh, reloadAccount, stopAll and fillEmail throw if they are
     * called before the view exists.
     */
    private lateinit var binding: FragmentWebViewBinding

    private val viewHelper = ViewHelper()
    private val configProvider = ConfigProvider()
    private val rescheduler = Rescheduler()

    private var onClose: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container)
        return binding.root
    }

    override fun setupContent() {
        // requireContext throws when the fragment is detached, so this must run while it is
        // attached.
        configure(requireContext())
        with(binding) {
            loadImage(closeButton)
            // Cookie removal is asynchronous, so loadUrl on the next line does not wait for it to
            // complete.
            clearCookies(webView)
            webView.loadUrl("https://www.digi.ro/my-account/account-details")

            // Register JavaScript interface
            webView.addJavascriptInterface(NativeBridge(this@WebViewFragment), "nativeObject")
            // Close the fragment when the close button is clicked
            closeButton.setOnClickListener(::handleClose)
        }
    }

    override fun onDestroyView() {
        // Runs before super so that binding.webView can still be reached.
        clearWebData()
        super.onDestroyView()
    }

    companion object {

        /**
         * Applies the client and settings to a given WebView from outside the fragment, going
         * through the private configureWebView.
         */
        fun attachWebView(webView: WebView, fragment: WebViewFragment) {
            fragment.configureWebView(webView)
        }
    }

    override fun dismiss() {
        val dismissCallback = onDismiss
        super.dismiss()
    }

    private fun dismissFragment() {
        dismiss()
    }

    // Drops the dismiss callback before closing the dialog
    private fun closeWebView() {
        val closeCallback = onClose
        onDismiss = null
        dismiss()
    }

    // Clear all cookies; the callback receives the WebView and this fragment
    private fun clearCookies(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(PreferenceUtils(webView, this))
    }

    // Function to initialize WebView
    private fun configureWebView(webView: WebView) {
        // Set up the WebViewClient
        webView.webViewClient = createWebViewClient()

        // Enable JavaScript and other required settings
        webView.settings.apply {
            // The injected scripts and the nativeObject bridge need JavaScript to be enabled.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
        }
    }

    private fun createWebViewClient() = object : WebViewClient() {
        // This fires on every navigation once new content is visible, so the checks below repeat
        // for each page.
        override fun onPageCommitVisible(view: WebView, url: String?) {
            super.onPageCommitVisible(view, url)
            Log.e("WebViewFragment", "onPageCommitVisible: $url")
            // A checked toggle calls closeWebview. Without the container the script stops. With
            // both present and the toggle unchecked it calls open. On a page with neither element
            // it returns silently.
            val js = """
            (function() {
                // If the checkbox is detected as checked, close the webview
                const toggleButton = document.querySelector('#form-my-account-apps-0');
                if(toggleButton && toggleButton.checked){
                    nativeObject.closeWebview();
                    return;
                }
            
                const element = document.getElementById('form-my-account-apps');
                if(!element){
                    return ;
                }
                
                if (toggleButton) {
                     nativeObject.open();
                } else {
                    console.log("Toggle button nu a fost găsit în pagină.");
                }
            })();
        """
            // The result is ignored, because the page reports back only through nativeObject.
            view.evaluateJavascript(js, null)

            // Fill email field if applicable
            url?.let { fillEmail(it) }
        }
    }

    private fun fillEmail(url: String) {


        // A URL such as .../login?x=1 continues, while account-details returns here.
        if (!url.contains("login")) {
            return
        }


        clearConfig()

        // Posting queues the fetch on the WebView's UI thread instead of running it inside this
        // callback.
        binding.webView.post { loadClientData(this) }
        // Retrieve the client code from arguments
        val email = arguments?.getString("digi_client_code") ?: ""
        // Define JavaScript to set email input value using the email variable
        val script = """
        (function(email) {
            var emailInput = document.getElementById('signin-input-email');
            if (emailInput) {
                emailInput.value = email;
            } else {
                console.error("Email input field with ID 'signin-input-email' was not found.");
            }
        })
        (${JSONObject.quote(email)});""".trimIndent()

        // JSONObject.quote escapes the value into a JS string literal, so a"b is passed as "a\"b".
        binding.webView.evaluateJavascript(script, null)
    }

    private fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        // flush writes the cookie removal to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.webView.apply {
            // The true argument also deletes disk-cached files.
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
        }
    }

    fun clearConfig() {
        configProvider.read()
    }

    fun refresh() {
        // Runs on the UI thread after work that is already queued there.
        binding.webView.post {
            configure(requireContext())
        }
    }

    fun reloadAccount() {
        binding.webView.post {
            scheduleReload(this)
        }
    }

    private fun scheduleReload(webViewFragment: WebViewFragment) {
        // reloadAccount passes this fragment, so the rescheduler and the ScheduleCallback belong
        // to the same instance.
        webViewFragment.rescheduler.read(requireActivity(), ScheduleCallback(this))
    }

    fun stopAll() {
        binding.webView.post {
            stop(this)
        }
    }

    private fun stop(webViewFragment: WebViewFragment) {
        // Stops the rescheduler before reading the config again.
        webViewFragment.rescheduler.clear()
        webViewFragment.clearConfig()
    }

    override fun hideKeyboard(view: View?) {
        viewHelper.hideKeyboard(view)
    }

    override fun setDividerItemDecoration(
        rv: RecyclerView?,
        color: PagoColor?,
        paddingInDp: Int
    ) {
        viewHelper.setDividerItemDecoration(rv, color, paddingInDp)

    }

    override fun showItems(
        items: List<AddCarDataProvider>,
        fl_filter: ScrollView,
        currentSheetState: Int
    ) {
        // Passes the arguments through unchanged.
        viewHelper.showItems(items, fl_filter, currentSheetState)
    }

    override fun configure(context: Context?, forceJob: Boolean) {
        // This is the target of the one-argument configure calls in setupContent and refresh.
        configProvider.read(context, forceJob)
    }

    private fun handleClose(view: View) {
        ClickTracker.track(view)
        // finally makes sure ClickTracker.finish runs even if dismissal throws.
        try {
            dismissFragment()
        } finally {
            ClickTracker.finish()
        }
    }

    fun loadImage(view: ImageView?) {
        // Only tints the icon; nothing is loaded.
        viewHelper.tintCloseIcon(view)
    }

    private fun loadClientData(webViewFragment: WebViewFragment) {
        // A new ProcessUtils is made for each call and is shared by both callbacks.
        val processUtils = ProcessUtils()
        processUtils.fetchClientData(
            webViewFragment.requireContext(),
            webViewFragment.arguments?.getString("digi_client_code") ?: "",
            ReadCallback(processUtils, this),
            LoadCallback(processUtils, this),
        )
    }

}
