/*
 * Hosts an agreements screen: it places a consent view and a documents view into the binding, asks
 * the binding to refresh, and passes the agreements text from each rendered state to the subclass
 * through showAgreements. Tapping the documents view shows its spinner and calls the subclass's
 * startSigning, and the result comes back through onActivityResult. On success it reports
 * onAgreementsSigned and closes the activity, an expired web session restarts signing, and other
 * statuses go to the start screen. Errors are sorted by type into closing dialogs, an
 * already-signed dialog, or base handling, and four abstract hooks supply the subclass steps.
 */
package common

import android.app.Activity
import android.content.Intent
import ro.fenbeto.credit_card.viewmodel.AgreementsViewModel
import ro.fenbeto.repository.error.api.AnafAlreadySignedException
import java.lang.reflect.Method

public abstract class BaseAgreementsFragment<VD : AgreementsState, VM : AgreementsViewModel<VD>> : BaseBindingFragment<VD, VM, FragmentAgreementsBinding>() {
    private val layoutResId: Int = ro.fenbeto.pay.R.layout.fragment_agreements

    /**
     * Both views are set only in onBindingCreated, so every later method that touches them relies
     * on that method having run with a non-null context.
     */
    private lateinit var consentView: AgreementConsentView

    private lateinit var documentsView: AgreementDocumentsView

    override fun layoutId(): Int = layoutResId

    override fun onBindingCreated(binding: FragmentAgreementsBinding): Unit {
        // Without a context neither view can be built, so the binding is left unwired.
        val context = context ?: return
        consentView = AgreementConsentView(context)
        binding.agreementSection.setContent(consentView)
        // Each consent toggle is forwarded to the binding, so the checked state lives there rather
        // than in this fragment.
        binding.agreementSection.setOnAgreementChangedListener { checked: Boolean ->
            requireBinding().setAgreementChecked(checked)
        }
        documentsView = AgreementDocumentsView(context)
        binding.documentsSection.setContent(documentsView)
        // The spinner is turned on before signing starts and is turned off again by
        // onLoadingChanged, by the fatal and already-signed error paths, or when the activity
        // closes.
        documentsView.setOnDocumentsClickListener {
            documentsView.setLoading(true)
            startSigning()
        }
        requireBinding().refresh()
    }

    override fun render(state: VD, event: RenderEvent, binding: FragmentAgreementsBinding): Unit {
        // States that carry no agreements text are ignored, so a partial render never clears text
        // already shown.
        val text = state.agreementsText() ?: return
        showAgreements(text)
    }

    override fun onError(state: ErrorState): Unit {
        val type = state.type()
        // Business, validation and server errors fall through to the dialog logic below; fatal
        // errors stop the spinner and close the activity after the user confirms; every other type
        // goes to the base handler.
        if (type !is BusinessErrorType && type !is ValidationErrorType && type !is ServerErrorType) {
            if (type is FatalErrorType) {
                documentsView.setLoading(false)
                showErrorDialog(state, ro.fenbeto.pay.R.string.understand) {
                    activity?.finish()
                }
            } else {
                super.onError(state)
            }
            return
        }
        // Only the already-signed case keeps the user in the flow through its own dialog; every
        // other error in these three groups ends the activity when dismissed.
        if (state.error() is AnafAlreadySignedException) {
            documentsView.setLoading(false)
            showAnafSignedDialog(state)
        } else {
            showErrorDialog(state, ro.fenbeto.pay.R.string.understand) {
                activity?.finish()
            }
        }
    }

    override fun onLoadingChanged(loading: Boolean, overlay: Boolean, cancelable: Boolean): Unit {
        super.onLoadingChanged(loading, overlay, cancelable)
        // The spinner is cleared only when the overall loading has finished and the spinner is
        // still showing, so a finished load cannot leave the documents view stuck.
        if (!loading && documentsView.isLoading()) {
            documentsView.setLoading(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // These four request codes are treated as signing results; any other code is left to
            // the base class only.
            117, 119, 138, 140 -> handleSignResult(data, resultCode)
        }
    }

    private fun handleSignResult(intent: Intent?, resultCode: Int): Unit {
        // A successful result reports the signing to the subclass before the activity closes, so
        // the subclass hook runs while the fragment is still attached.
        if (resultCode == Activity.RESULT_OK) {
            Logger2.log(decrypt(false, byteArrayOf(), intArrayOf()).intern())
            onAgreementsSigned()
            activity?.finish()
            return
        }
        if (intent != null) {
            val extra = intent.getSerializableExtra(decrypt(true, byteArrayOf(), intArrayOf()).intern())
            // The extra is cast straight to SessionResultStatus, so any other serializable type
            // under that key would throw here.
            if (extra != null) {
                val status = extra as SessionResultStatus
                val prefix = decrypt(true, byteArrayOf(0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1), intArrayOf()).intern()
                Logger2.log(StringBuilder(prefix).append(status).toString())
                // An expired web session starts signing again from this screen; any other status
                // sends the user back to the start screen, which also closes this activity.
                if (status == SessionResultStatus.WEB_SESSION_EXPIRED) {
                    startSigning()
                } else {
                    navigateToStart()
                }
                return
            }
        }
        // With no data or no status extra the signing outcome is unknown, so the activity simply
        // closes.
        activity?.finish()
    }

    private fun navigateToStart(): Unit {
        // The start-screen intent is created through the factory, configured with false, given
        // launch flags, dispatched, and then this activity is finished.
        val factory = StartScreenIntent.factory
        ScreenLauncher.dispatch(
            arrayOf<Any?>(
                StartScreenIntent.configure(
                    StartScreenIntent.Factory.dispatch(
                        arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
                    ) as StartScreenIntent,
                    false
                ).withFlags(335544320)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        activity?.finish()
    }

    private fun showAnafSignedDialog(state: ErrorState): Unit {
        val dialogHelper = dialogHelper() as DialogHelper
        // The message in the error details is preferred; the string resource is the fallback when
        // the details or their message are null.
        val message = (state.error() as AnafAlreadySignedException).details()?.message()
            ?: getString(ro.fenbeto.pay.R.string.anaf_signed_dialog_message)
        // Confirming calls the already-signed hook first and then the signed hook, matching the
        // success path, before closing the activity.
        dialogHelper.showDialog(
            titleRes = ro.fenbeto.pay.R.string.anaf_signed_dialog_title,
            message = message,
            positiveButtonRes = ro.fenbeto.pay.R.string.anaf_signed_dialog_positive_button,
            onPositiveClick = {
                onAlreadySignedConfirmed()
                onAgreementsSigned()
                activity?.finish()
            }
        )
    }

    public abstract fun onAgreementsSigned(): Unit

    public abstract fun showAgreements(text: String): Unit

    public abstract fun onAlreadySignedConfirmed(): Unit

    public abstract fun startSigning(): Unit

    private companion object {
        private val keyBytes: ByteArray = byteArrayOf()

        private val charTable: CharArray = charArrayOf()

        // Decodes an encrypted string constant.
        private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // The cursor's index is the shared loop position for the mask, reverse and shift
            // passes.
            val cursor = CipherCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charTable
            val decoded = CharArray(table.size)
            // Each table character is first passed through a one-argument method resolved at
            // runtime, giving the decoded alphabet that the substring is copied from.
            for (index in table.indices) {
                decoded[index] = invokeCipher(26989468, arrayOf<Any?>(table[index].code)) {
                    (CipherRuntime.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, -1, keyBytes.size.toByte().toInt()), Int::class.javaPrimitiveType)
                } as Char
            }
            var chars = CharArray(length)
            System.arraycopy(decoded, start, chars, 0, length)
            // Every character is combined with the previous output character, so each step depends
            // on the one before it; the mask byte chooses which of two methods does the combining.
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    masked[position] = if (mask[cursor.index].toInt() == 1) {
                        invokeCipher(1317125068, arrayOf<Any?>(current.code, previous.code)) {
                            (CipherRuntime.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        invokeCipher(253592377, arrayOf<Any?>(current.code, previous.code)) {
                            (CipherRuntime.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(decodeName(0, -1, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    previous = masked[cursor.index]
                    // Advances the cursor.
                    invokeCipher(-1571968791, arrayOf<Any?>(cursor, cursor)) {
                        (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                chars = masked
            }
            // Rotates left by rotation places; for example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = chars
            }
            // The shift is subtracted from every character code after any reversal.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(result)
        }

        // Looks up a cached cipher method and invokes it, unwrapping reflection failures.
        private fun invokeCipher(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // Resolved methods are cached by key, so each lookup runs only on the first call
                // for that key.
                var method = CipherRuntime.methodCache[key]
                if (method == null) {
                    method = lookup()
                    CipherRuntime.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the invoked method's exception, so the cause is rethrown to
                // surface the real failure.
                throw e.cause ?: e
            }
        }

        // Decodes a reflective method name from the key bytes.
        private fun decodeName(count: Int, offset: Int, seed: Int): String {
            val source = keyBytes
            // With count 0 the length is 1, so the loop stores one byte and returns without
            // reading keyBytes.
            val length = count * 3 + 1
            var index = offset + 4
            var value = seed + 107
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                position = next
            }
        }
    }
}
