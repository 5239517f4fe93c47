/*
 * Shows terms and conditions in a web view, lets the user accept them once the page has loaded and
 * the text has been read or fits on screen, and lets them send the terms to an email address
 * picked from a picker or typed in. Subclasses supply the address of the page through getTncUrl,
 * which initViews binds together with a loading flag. TncWebViewClient sends every link to
 * LinkHandler and LinkAction and starts scroll tracking once the page reaches full progress, after
 * which updateAcceptEnabled combines the loading flag, scrollability and reachedBottom. Loading
 * and error events from the view model drive a loading dialog, the binding's loading flag and the
 * send button's state. Some intent extra keys and a reflected method name are built at run time by
 * the companion's decrypt and decodeName.
 */
package app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.boot.EmailNotValidErrorException
import ro.fenbeto.repository.error.boot.TncToEmailSentErrorException
import java.lang.reflect.Method

abstract class BaseTncActivity : MvvmActivity<TncViewModel, TncBinding>() {
    // Set once the terms have been scrolled to the bottom
    private var reachedBottom = false

    override val layoutId: Int
        get() {
            return R.layout.activity_tnc
        }

    override fun shouldHandleBackPress(): Boolean {
        return false
    }

    override fun getToolbar(): Toolbar {
        return getBinding().toolbar
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.ActivityViewModelLazyKt(true)
        // The decrypted length is the fourth code point of the first eight characters of a string
        // resource, minus 93, so it follows that resource's text; substring throws if the resource
        // has fewer than eight characters.
        val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.onboarding_foreign_country_signing_document_subtitle)
            .substring(0, 8).codePointAt(3) - 93
        val out = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), length, out)
        // The up arrow shows only when the launching intent carries this extra as true; a missing
        // extra counts as false.
        actionBar.setDisplayHomeAsUpEnabled(intent.getBooleanExtra((out[0] as String).intern(), false))
    }

    override fun initObservers() {
    }

    override fun initViews(binding: TncBinding) {
        super.initViews(binding)
        // Loading starts as true, so dispatchTouchEvent swallows touches and updateAcceptEnabled
        // keeps accept off until a loading-finished event clears the flag.
        getBinding().setUrl(getTncUrl())
        getBinding().setLoading(true)
        getBinding().webView.setWebViewClient(TncWebViewClient())
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun initListeners(binding: TncBinding) {
        getBinding().pickEmailButton.setOnClickListener { view -> onPickEmailClick(view) }
        val acceptButton: Button = getBinding().acceptButton
        val onAccept: () -> Unit = { getViewModel().acceptTnc() }
        // The accept button and the callback that calls acceptTnc on the view model are handed to
        // ViewClickBinder.dispatch together.
        ViewClickBinder.dispatch(arrayOf<Any>(acceptButton, onAccept), -1391037541, 1391037541,
            System.currentTimeMillis().toInt())
        getBinding().sendButton.setOnClickListener { view -> onSendClick(view) }
        getBinding().emailInput.addTextChangedListener(object : SimpleTextWatcher() {
            // Any edit re-enables send, and if the button was left in its toggled state by an
            // earlier send, it is toggled back so the new address can be sent.
            override fun onTextChanged(text: String) {
                getBinding().sendButton.setEnabled(true)
                if (getBinding().sendButton.isInitialState()) {
                    return
                }
                getBinding().sendButton.toggleState()
            }
        })
    }

    /**
     * LoadingState only hides the dialog; ProgressState and PendingState clear the binding's
     * loading flag, which unblocks touches; any other state is ignored.
     */
    override fun onLoadingFinished(event: UiStateEvent) {
        val state = event.getState()
        when (state) {
            is LoadingState -> {
                (MvvmActivity.dispatch(arrayOf<Any>(this), -93122445, 93122445,
                    System.identityHashCode(this)) as DialogHelper).hideLoading()
                return
            }
            is ProgressState, is PendingState -> {
            }
            else -> return
        }
        getBinding().setLoading(false)
    }

    /**
     * Mirrors onLoadingFinished: LoadingState disables accept and shows the dialog, while
     * ProgressState and PendingState set the loading flag that blocks touches and keeps accept
     * off.
     */
    override fun onLoadingStarted(event: UiStateEvent) {
        val state = event.getState()
        when (state) {
            is LoadingState -> {
                getBinding().acceptButton.setEnabled(false)
                (MvvmActivity.dispatch(arrayOf<Any>(this), -93122445, 93122445,
                    System.identityHashCode(this)) as DialogHelper).showLoading(R.string.loading)
                return
            }
            is ProgressState, is PendingState -> {
            }
            else -> return
        }
        getBinding().setLoading(true)
    }

    /**
     * A failed send to email undoes showSendingState by toggling the send button back and
     * re-enabling it, so the user can retry; errors of other types go to the base handler.
     */
    override fun onError(event: ErrorEvent) {
        val error = event.getError()
        when (error) {
            is EmailNotValidErrorException -> {
                KeyboardHelper.Companion.getInstance().hideKeyboard(this)
                (MvvmActivity.dispatch(arrayOf<Any>(this), -93122445, 93122445,
                    System.identityHashCode(this)) as DialogHelper).showError(R.string.email_not_valid)
            }
            is TncToEmailSentErrorException -> {
                getBinding().sendButton.toggleState()
                getBinding().sendButton.setEnabled(true)
            }
            else -> {
                super.onError(event)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touches are swallowed while the page is loading
        if (getBinding().isLoading()) {
            // Returning true marks the event consumed, so no view below the activity gets it.
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    abstract fun getTncUrl(): String

    public override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // Request code 5 is the one pickEmail uses; any other result belongs to the base class.
        if (i != 5) {
            return
        }
        // The manual email field is shown whenever the picker returns, even when it was cancelled,
        // so the user can still type an address.
        getBinding().setEmailInputVisible(true)
        // The field is filled only on RESULT_OK (-1); with a null intent the email is set to null.
        if (i2 != -1) {
            return
        }
        val stringExtra: String?
        if (intent != null) {
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 11, out)
            stringExtra = intent.getStringExtra((out[0] as String).intern())
        } else {
            stringExtra = null
        }
        getBinding().setEmail(stringExtra)
    }

    private fun onPickEmailClick(view: View) {
        // Enter and exit are paired in try/finally, so onClickExit runs even when pickEmail
        // throws.
        ClickTracker.onClickEnter(view)
        try {
            pickEmail()
        } finally {
            ClickTracker.onClickExit()
        }
    }

    private fun onSendClick(view: View) {
        ClickTracker.onClickEnter(view)
        try {
            // The send button is disabled and toggled before the request is made; onError or a
            // later text change restores it.
            showSendingState()
            getViewModel().sendTncToEmail(getBinding().emailInput.text.toString())
        } finally {
            ClickTracker.onClickExit()
        }
    }

    private fun pickEmail() {
        try {
            val pickerArgs = arrayOfNulls<String>(1)
            // The decrypted length is the sixth code point of the package name minus 104.
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(5) - 104
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), length, out)
            pickerArgs[0] = (out[0] as String).intern()
            val intent = PickerIntentFactory.createIntent(pickerArgs)
            // The result comes back in onActivityResult under request code 5.
            startActivityForResult(intent, 5)
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the picker, the manual email field is shown instead.
            getBinding().setEmailInputVisible(true)
        }
    }

    private fun showSendingState() {
        KeyboardHelper.Companion.getInstance().hideKeyboard(this)
        getBinding().sendButton.setEnabled(false)
        getBinding().sendButton.toggleState()
    }

    private fun setupScrollListeners() {
        // Reaching the bottom once latches reachedBottom, so accept stays allowed after the user
        // scrolls back up.
        getBinding().scrollView.setMOnScrollStatusChangedListener(object : ObservableScrollView.OnScrollStatusChangedListener {
            override fun onScrollStatusChanged(status: ScrollStatus) {
                if (status == ScrollStatus.REACHED_BOTTOM) {
                    reachedBottom = true
                    getBinding().setAcceptEnabled(true)
                }
            }
        })
        // Each layout pass recomputes accept, so terms that are too short to scroll enable it
        // without any scrolling.
        getBinding().scrollView.setMOnGlobalLayoutListener { updateAcceptEnabled() }
    }

    // Accepting is allowed once loading is done and the terms fit on screen or were read to the bottom
    private fun updateAcceptEnabled() {
        // Example: not loading and canScroll false gives true; canScroll true with reachedBottom
        // false gives false until the bottom is reached; any loading state gives false.
        val binding = getBinding()
        val enabled = if (getBinding().isLoading()) {
            false
        } else {
            !getBinding().scrollView.canScroll() || reachedBottom
        }
        binding.setAcceptEnabled(enabled)
    }

    /**
     * Both overrides return true, so the web view never navigates by itself and every link goes
     * through LinkHandler and LinkAction.
     */
    internal inner class TncWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean {
            val companion = LinkHandler.Companion
            val handler = LinkHandler.Companion.dispatch(arrayOf<Any>(companion, this@BaseTncActivity),
                457363630, -457363630, System.identityHashCode(companion)) as LinkHandler
            val url: Uri = webResourceRequest.getUrl()
            LinkAction.dispatch(arrayOf<Any>(LinkHandler.dispatch(arrayOf<Any>(handler, url),
                -380418394, 380418431, System.identityHashCode(handler)) as LinkAction),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
            return true
        }

        override fun shouldOverrideUrlLoading(webView: WebView, str: String): Boolean {
            val companion = LinkHandler.Companion
            LinkAction.dispatch(arrayOf<Any>((LinkHandler.Companion.dispatch(arrayOf<Any>(companion, this@BaseTncActivity),
                457363630, -457363630, System.identityHashCode(companion)) as LinkHandler).resolve(str)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
            return true
        }

        override fun onPageFinished(webView: WebView, str: String) {
            super.onPageFinished(webView, str)
            // onPageFinished can fire before progress reaches 100; scroll listeners are attached
            // only at full progress.
            if (webView.getProgress() == 100) {
                setupScrollListeners()
            }
        }
    }

    companion object {
        private val NAME_DATA = byteArrayOf()
        private const val KEY_1 = '\u5323'
        private const val KEY_2 = '\ub133'
        private const val KEY_3 = '\u7ba5'
        private const val KEY_4 = '\u43d6'

        // Decrypts an encoded string pair by pair; the cipher steps are looked up by reflection
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // Input is read two characters at a time, so an odd length would read past the end;
            // the output is cut to length characters.
            val state = DecryptState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // The round value starts at 58224 and drops by 40503 each round in Int arithmetic:
                // 17721 after round one, -22782 after round two.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixRight = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (KEY_1.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftRight = block[0].code ushr 5
                    try {
                        // The step method is looked up once, cached under this key, and reused by
                        // both half-rounds and by later calls.
                        var step = ReflectionCache.methods.get(1430812162)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, step)
                        }
                        block[1] = (step as Method).invoke(null, right.code, mixRight, shiftRight, KEY_2.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the step's own exception.
                        throw e.cause ?: e
                    }
                    // The second half-round mixes from the half just updated, so the order of the
                    // two halves matters.
                    val left = block[0]
                    val mixLeft = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (KEY_3.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftLeft = block[1].code ushr 5
                    try {
                        var step = ReflectionCache.methods.get(1430812162)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, step)
                        }
                        block[0] = (step as Method).invoke(null, left.code, mixLeft, shiftLeft, KEY_4.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                try {
                    // Nothing else in the loop changes state.index, so the loop ends only if this
                    // reflected call moves it forward.
                    var advance = ReflectionCache.methods.get(-1313859182)
                    if (advance == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With count 0 the name is one byte long, so decodeName returns before it
                        // reads NAME_DATA.
                        decodeName(b.toShort(), b1.toShort(), b1, name)
                        advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decrypted, 0, length)
        }

        // Builds a method name from the byte deltas in NAME_DATA
        private fun decodeName(offset: Short, count: Short, base: Byte, out: Array<Any?>) {
            // The name has count * 4 + 1 bytes; the first is base * 2 + 72, and each later one
            // adds the next NAME_DATA entry, starting at offset + 5.
            var index = offset + 4
            val data = NAME_DATA
            val length = count * 4 + 1
            var value = base * 2 + 72
            val result = ByteArray(length)
            var pos: Int
            if (data == null) {
                value += length
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                index++
                if (next == length) {
                    // This String constructor turns each byte into a char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += data[index]
                pos = next
            }
        }
    }
}
