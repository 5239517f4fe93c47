package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieDrawable
import com.telreno.mvvm.activity.DataModelActivity
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.PagoConsentErrorException
import ro.fenbeto.repository.error.api.PagoConsentNeededException
import ro.fenbeto.repository.error.api.PagoLoginInProgressErrorException
import ro.fenbeto.repository.error.api.PollingPagoLoginErrorException
import java.lang.reflect.Method

/**
 * Activity that starts a provider login from a form in its launch intent, shows a looping loader,
 * and then reacts to view model state and errors. Depending on what comes back, it polls again,
 * opens the consent screen, shows a success screen, or finishes.
 */
class PagoConnectionLoadingActivity :
    BaseStateActivity<PagoConnectionViewModel, PagoConnectionState, ActivityPagoConnectionLoadingBinding>() {

    /**
     * Set once in onBindingCreated from the launch intent. It stays null if the extra is absent,
     * and every branch that needs it then does nothing.
     */
    private var loginForm: LoginProviderForm? = null

    override fun toolbar(): Toolbar? = null

    override fun layoutId(): Int {
        return R.layout.activity_pago_connection_loading
    }

    /**
     * Three parts of the state are checked one after another, and each is skipped when null. More
     * than one can act in the same call, so a single render may both poll and navigate.
     */
    override fun render(
        state: PagoConnectionState,
        change: StateChange,
        screenBinding: ActivityPagoConnectionLoadingBinding
    ) {
        // True with a form that has a login uuid starts polling for that login. False closes the
        // screen. Null leaves both paths alone.
        state.providerConnected?.let {
            if (it) {
                loginForm?.let { loginForm ->
                    loginForm.loginUuid?.let {
                        (viewModel() as PagoConnectionViewModel).pollLoginToProvider(it)
                    }
                }

            } else {
                finish()
            }
        }

        // Indirect static call that reads a second flag from the state
        (PagoConnectionState.dispatch(
            arrayOf<Any?>(state), 919820094, -919820094, System.identityHashCode(state)
        ) as Boolean?)?.let {
            // A true flag opens the success screen under request 108, and false closes the screen.
            // Request 108 is later turned into RESULT_OK in onActivityResult.
            if (it) {
                // The navigator is fetched through the same dispatch call, with the companion and
                // this activity as arguments, in render, goHome and openConsent.
                val companion = BackBehaviour.Companion
                val navigator = BackBehaviour.Companion.dispatch(
                    arrayOf<Any?>(companion, this), 457363630, -457363630, System.identityHashCode(companion)
                ) as BackBehaviour
                val message = getString(R.string.pago_connection_success, loginForm?.providerName)
                // The provider name goes into the message and may be null when no form was read.
                navigator.successScreen(message = message, showSecondaryButton = false).startForResult(108)
            } else {
                finish()
            }
        }

        state.loginStatus?.let { loginStatus ->
            when (loginStatus.status) {
                // Opens the consent screen under request 103. An OK result from it makes
                // onActivityResult reconnect with the same form.
                ConsentConnectionState.CONSENT_NEEDED -> {
                    openConsent()
                }

                // Same success path as the flag above, so either source can open the success
                // screen.
                ConsentConnectionState.CONNECTED -> {
                    val companion = BackBehaviour.Companion
                    val navigator = BackBehaviour.Companion.dispatch(
                        arrayOf<Any?>(companion, this), 457363630, -457363630, System.identityHashCode(companion)
                    ) as BackBehaviour
                    val message = getString(R.string.pago_connection_success, loginForm?.providerName)
                    navigator.successScreen(message = message, showSecondaryButton = false).startForResult(108)
                }

                // Each render that still reports CONNECTING issues another poll for the same uuid.
                // Polling therefore continues for as long as the state keeps arriving in this
                // status.
                ConsentConnectionState.CONNECTING -> {
                    loginForm?.let { loginForm ->
                        loginForm.loginUuid?.let {
                            (viewModel() as PagoConnectionViewModel).pollLoginToProvider(it)
                        }
                    }
                }

                else -> {
                    // Any other status, including ones added later, shows the login-failed dialog,
                    // and its callback closes the screen.
                    DialogHost.showError(
                        dialogHost() as DialogHost,
                        R.string.oops,
                        R.string.pago_login_failed
                    ) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Setup runs in this order: loader animation, cancel handler, reading the form, then starting
     * the connection. The form must be read before connectToProvider, because that call uses it.
     */
    override fun onBindingCreated(view: ActivityPagoConnectionLoadingBinding) {
        super.onBindingCreated(view)

        // Loads the animation by asset name and loops it from the start forever. The loader keeps
        // spinning until the screen changes or closes.
        binding().loader.setAnimation("loader.json")
        binding().loader.repeatCount = LottieDrawable.INFINITE
        binding().loader.repeatMode = LottieDrawable.RESTART
        // CLEAR_TOP with SINGLE_TOP brings an existing home activity to the front and removes the
        // activities above it, instead of stacking a new home instance.
        val goHome: () -> Unit = {
            val companion = BackBehaviour.Companion
            ScreenIntent.dispatch(
                arrayOf<Any?>(
                    (BackBehaviour.Companion.dispatch(
                        arrayOf<Any?>(companion, this), 457363630, -457363630, System.identityHashCode(companion)
                    ) as BackBehaviour).homeScreen()
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
        // Passes the cancel button and the goHome lambda together in one dispatch call.
        ClickListeners.dispatch(
            arrayOf<Any?>(binding().cancelButton, goHome), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )

        // The extra key is not a literal. It is produced by decrypt from an offset and a seed,
        // each derived from one character of a resource string.
        val startIntent = intent
        // The intent key is decoded at runtime from characters of resource strings
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_gallery_permission_denied_body).substring(22, 23)
            .codePointAt(0) - 32
        // The seed is the code point of one resource character plus 27166, converted to a char.
        val seed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_email_question_no_code_received).substring(7, 8)
            .codePointAt(0) + 27166).toChar()
        val keyOut = arrayOfNulls<Any>(1)
        decrypt(offset, charArrayOf(), seed, charArrayOf(), charArrayOf(), keyOut)
        // If the key finds nothing, loginForm stays null and no connection starts. The loader then
        // keeps running until cancel or navigation.
        loginForm =
            IntentExtras.getParcelable(startIntent, (keyOut[0] as String).intern()) as LoginProviderForm?
        loginForm?.let {
            // A non-null validate URL selects the consent loading texts, and a null one selects
            // the in-progress texts.
            showLoadingText(it.accountValidateUrl)
            (viewModel() as PagoConnectionViewModel).connectToProvider(it)
        }

        // Back navigation closes the screen without setting a result.
        setNavigationListener {
            finish()
        }
    }

    /**
     * Known login exceptions are handled here. Anything else is passed to the base class.
     */
    override fun onError(errorState: ErrorState) {
        val exception = errorState.exception()
        when (exception) {
            is PagoConsentErrorException -> {
                // The consent error and the polling error show different messages, but both close
                // the screen when their callback runs.
                DialogHost.showError(
                    dialogHost() as DialogHost,
                    R.string.oops,
                    R.string.an_error_occurred
                ) {
                    finish()
                }
            }

            is PollingPagoLoginErrorException -> {
                DialogHost.showError(
                    dialogHost() as DialogHost,
                    R.string.oops,
                    R.string.pago_login_failed
                ) {
                    finish()
                }
            }

            is PagoLoginInProgressErrorException -> {
                // A login already in progress triggers reconnectToProvider with the same form, not
                // a new connect. Nothing happens if no form was read.
                loginForm?.let {
                    (viewModel() as PagoConnectionViewModel).reconnectToProvider(it)
                }

            }

            is PagoConsentNeededException -> {
                // Same consent path as the CONSENT_NEEDED status in render.
                openConsent()
            }

            else -> super.onError(errorState)
        }
    }

    /**
     * Handles results from the consent screen (103) and the success screen (108).
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result, including the user backing out of consent or success, ends this
        // screen with result code 100. This check runs before the request code is looked at.
        if (resultCode != Activity.RESULT_OK) {
            DataModelActivity.finishWithResult(this, 100)
            return
        }
        when (requestCode) {
            // Consent was granted, so the connection is retried with the stored form.
            103 -> {
                loginForm?.let { loginForm ->
                    (viewModel() as PagoConnectionViewModel).reconnectToProvider(loginForm)
                }
            }

            108 -> {
                // A confirmed success is passed on to the caller as RESULT_OK.
                DataModelActivity.finishWithResult(this, Activity.RESULT_OK)
            }

            else -> {
                // An OK result for an unknown request code closes the screen without setting a
                // result.
                finish()
            }
        }
    }

    /**
     * Only checks whether msg is null. Its text is never shown, and both branches set title and
     * subtitle together.
     */
    private fun showLoadingText(msg: String?) {
        msg?.let {
            binding().titleText.text = getString(R.string.pago_consent_loading_title)
            binding().subtitleText.text = getString(R.string.pago_consent_loading_subtitle)
        } ?: run {
            binding().titleText.text = getString(R.string.pago_connection_in_progress_title)
            binding().subtitleText.text = getString(R.string.pago_connection_in_progress_subtitle)
        }
    }

    /**
     * Builds the consent screen intent from the navigator, attaches consent parameters under a key
     * produced by decrypt, and starts it under request 103.
     */
    private fun openConsent() {
        val companion = BackBehaviour.Companion
        val navigator = BackBehaviour.Companion.dispatch(
            arrayOf<Any?>(companion, this), 457363630, -457363630, System.identityHashCode(companion)
        ) as BackBehaviour
        val consentScreen = BackBehaviour.dispatch(
            arrayOf<Any?>(navigator), 158038586, -158038534, System.identityHashCode(navigator)
        ) as ScreenIntent
        // The form is read once and passed as it is, so it may be null if the launch intent had no
        // form.
        val form = loginForm
        val keyOut = arrayOfNulls<Any>(1)
        decrypt(0, charArrayOf(), '\u6a90', charArrayOf(), charArrayOf(), keyOut)
        consentScreen.putExtra((keyOut[0] as String).intern(), ConsentParams.fromForm(form))
            .startForResult(103)
    }

    companion object {
        /**
         * These four constants are combined in decrypt, each XORed with KEY_MASK, into one value
         * that is applied to every output char.
         */
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u9c7c'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        /**
         * decodeName reads this table only when it writes more than one byte.
         */
        private val NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string into out[0], using reflectively resolved helper methods
        private fun decrypt(
            offset: Int,
            keyChars: CharArray,
            seed: Char,
            data: CharArray,
            tableChars: CharArray,
            out: Array<Any?>
        ) {
            // Holds the index and value shared with the helper methods that decrypt resolves at
            // runtime. The loop reads state.index and state.value after each call.
            val state = CipherState()
            // Works on copies, so the caller's arrays are never changed by the updates below.
            val keys = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(tableChars, 0, table, 0, table.size)
            // Only the first key char is mixed with the seed, and only table[2] is shifted by the
            // offset. These two inputs are what make one call differ from another.
            keys[0] = (keys[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each helper method is looked up once, stored in methodCache under a fixed
                // integer id, and reused on every later pass and later call.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high, (high + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause passes on the helper's own exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles through 0 to 3 as the output index grows. For example,
                // index 5 uses keys[1].
                val firstProduct = keys[state.index % 4].code * 32718
                val firstChar = table[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, firstProduct, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keys[second].code * 32718
                val secondChar = table[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high, high.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and keys makes each later output char depend on the ones
                // decoded before it.
                table[second] = mixed
                keys[second] = state.value
                // The XOR is done in Long, and the final toInt().toChar() keeps only the low 16
                // bits as the output char.
                result[state.index] = (
                    (data[state.index].code xor keys[second].code).toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // The loop runs exactly once per char of data, so the result has the same length
                // as data.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the name table into out[0]
        private fun decodeName(start: Short, count: Byte, seed: Int, out: Array<Any?>) {
            // The first byte comes from seed alone. Each later byte adds the next table entry to
            // the running value.
            var value = 121 - seed * 7
            val table: ByteArray? = NAME_TABLE
            // Calls in decrypt pass count 0, so size is 1. The loop stores one byte and returns
            // before it ever reads the table.
            val size = count * 4 + 1
            var position = start + 4
            val bytes = ByteArray(size)
            var written: Int
            // Both branches set written to 0. Only the null-table case also adds size to the
            // starting value.
            if (table == null) {
                value = size + value
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == size) {
                    // ISO_8859_1 maps each byte to the char with the same code, from 0 to 255, so
                    // no decoding step can change the bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                written = next
            }
        }
    }
}
