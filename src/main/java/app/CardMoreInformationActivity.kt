/*
 * Shows a payment card's detail screen, where the PAN with CVV and the PIN are each revealed only
 * after a validation step and cleared again on pause, on error or on request. The view model emits
 * CardMoreInfoViewState; render() acts on each non-null field, and many branches call back into
 * the view model, so each reveal moves between render(), screens started for a result, and
 * onActivityResult(). Request codes 63, 65, 66 and 93 tie each result to its step. Intent extra
 * keys come from private decoders in the companion object, which find their helper methods by
 * reflection.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCECard
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R
import ro.fenbeto.settings.viewmodel.CardMoreInformationViewModel
import java.lang.reflect.Method

class CardMoreInformationActivity : InjectableMvvmActivity<CardMoreInfoViewState, CardMoreInformationViewModel, ActivityCardMoreInfoBinding>() {

    /**
     * Passed to registerPinCountDownTimer once a PIN is shown; pollTimeout is the matching value
     * for the PAN/CVV timer, three times as long.
     */
    private val remoteTimeout = 20_000L
    private val pollTimeout = 60_000L

    override fun setupViews(viewBinding: ActivityCardMoreInfoBinding) {
        super.setupViews(viewBinding)
        // Long-press copies the card number without its formatting; an absent or empty PAN does
        // nothing. Returning true consumes the long click either way, so no further long-click
        // handling runs.
        binding().panCvvSection.panValueView().setOnLongClickListener {
            val pan = binding().getPan()
            if (pan != null && pan.isNotEmpty()) {
                copyToClipboard(this, unformattedCardNumber(pan))
                Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show()
            }
            true
        }

        setOnSafeClickListener(binding().panCvvSection.showPanCvvButton()) { togglePanAndCvv() }
        setOnSafeClickListener(binding().pinSection.showPinButton()) { viewModel().checkPinPermission(cardId()) }
        // Starts with PAN and CVV cleared, which also sets the button's "show" text and cancels
        // any PAN/CVV timer.
        hidePanAndCvv()
    }

    override fun loadData(viewBinding: ActivityCardMoreInfoBinding) {
        super.loadData(viewBinding)
        // Without a card id in the intent nothing is loaded and the loading flag is never turned
        // on.
        val cardId = cardId() ?: return
        binding().setCardLoading(true)
        viewModel().getCardData(cardId)
    }

    override fun toolbar(): Toolbar = binding().toolbar

    override fun layoutId(): Int = R.layout.activity_card_more_info

    /**
     * The extra key is built at runtime by decodeString; the card id is null when the intent lacks
     * that extra, and most callers pass that null on to the view model.
     */
    private fun cardId(): String? {
        val key = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 15, key)
        return intent.stringExtraOrNull((key[0] as String).intern())
    }

    override fun render(state: CardMoreInfoViewState, update: StateUpdate, viewBinding: ActivityCardMoreInfoBinding) {
        with(state) {
            // Both branches store the info and end loading; the 3-D Secure enrollment flag is
            // simply the inverse of isEnrollmentUnavailable.
            cardInfo?.let { info ->
                if (info.isEnrollmentUnavailable) {
                    binding().setCardInfo(info)
                    binding().setCardLoading(false)
                    binding().setThreeDsEnrollmentAvailable(false)
                } else {
                    binding().setCardInfo(info)
                    binding().setCardLoading(false)
                    binding().setThreeDsEnrollmentAvailable(true)
                }
            }
            // A granted permission toggles the PIN: a shown PIN is hidden, otherwise validation
            // starts under code 66. A refused one opens the OTP dialog only when a card came with
            // it. The view data is cleared after either path.
            pinPermission?.let { (card, granted) ->
                if (granted) togglePin() else card?.let { showPinOtpDialog(it) }

                viewModel().clearViewData()
            }
            // A received PIN is shown and its countdown starts with the 20 000 value.
            pin?.let {
                binding().setPin(it)
                viewModel().registerPinCountDownTimer(remoteTimeout)
            }
            pinButtonText?.let(binding()::setPinText)
            shouldHidePin?.let { hide ->
                if (hide) hidePin()
            }
            // Not enrolled offers enrollment in a dialog; enrolled shows the PAN/CVV spinner and
            // asks for a card-details transaction id, which arrives later as cardDetailsTrxId and
            // leads to getPanAndCvv on the next render.
            isEnrolledIn3Ds?.let { enrolled ->
                if (!enrolled) {
                    ConfirmationDialog(this@CardMoreInformationActivity,
                        getString(R.string.settings_card_more_info_show_pan_cvv_3ds_enrollment_necessary_title),
                        getString(R.string.settings_card_more_info_show_pan_cvv_3ds_enrollment_necessary_description),
                        getString(R.string.activate), getString(R.string.cancel))
                        .setActions(onPositiveClick = { startThreeDsEnrollmentIfAvailable() })
                        .invoke()
                } else {
                    binding().setPanCvvLoading(true)
                    viewModel().requestTrxForCardDetails(cardId())
                }
                viewModel().clearViewData()
            }
            cardDetailsTrxId?.let { trxId -> viewModel().getPanAndCvv(cardId(), trxId) }
            panAndCvv?.let { showPanAndCvv(it) }
            panCvvButtonText?.let(binding()::setPanCvvText)
            shouldHidePanAndCvv?.let { if (it) hidePanAndCvv() }
            // Opens the OTP screen for the PAN scope under code 63; its result carries the
            // PanAndCvvModel read in onActivityResult.
            cardForPanValidation?.let {
                startActivityForResult(Navigator.from(this@CardMoreInformationActivity)
                    .otpValidation(otpCardFrom(it), OtpScope.REQUEST_CARD_PAN).intent(), 63)
            }
        }
    }

    /**
     * A PAN on screen means hide; hidePanAndCvv returns Unit, which is non-null, so the elvis
     * branch runs only when no PAN is set. With card info present, cards that support 3-D Secure
     * first check enrollment and others go straight to validation under code 93. Without card info
     * nothing happens.
     */
    private fun togglePanAndCvv() = binding().getPan()?.let { hidePanAndCvv() } ?: binding().getCardInfo()?.also { info ->
        if (info.is3DSAvailable) viewModel().isCardEnrolledIn3Ds(cardId()) else requestValidation(false)
    }

    /**
     * Same toggle pattern for the PIN: hide when shown, otherwise validation under code 66.
     */
    private fun togglePin() = binding().getPin()?.let { hidePin() } ?: requestValidation(true)

    // The PIN and the card details are validated under different request codes
    private fun requestValidation(forPin: Boolean) = startValidation(requestCode = if (forPin) 66 else 93)

    /**
     * Clears both values and cancels the PAN/CVV countdown, so a hidden PAN/CVV leaves no timer
     * running.
     */
    private fun hidePanAndCvv() {
        binding().setPan(null)
        binding().setCvv(null)
        binding().setPanCvvText(getString(R.string.settings_card_more_info_show_pan_cvv))
        viewModel().cancelPanAndCvvCountDownTimer()
    }

    private fun hidePin() {
        binding().setPin(null)
        binding().setPinText(getString(R.string.settings_card_more_info_show_pin))
    }

    private fun startThreeDsEnrollmentIfAvailable() {
        // With the feature toggle off, the dialog's positive action does nothing.
        if (FeatureToggles.getInstance().isThreeDsEnrollmentEnabled()) {
            binding().getCardInfo()?.also { if (it.isEnrollmentUnavailable) showEnrollmentUnavailable()
                else startThreeDsEnrollment() }
        }
    }

    private fun showEnrollmentUnavailable() = showMessage(getString(R.string.settings_3d_enrollment_not_available))

    /**
     * Passes the card id under a decoded extra key to the enrollment activity, then immediately
     * opens a non-cancelable success screen on top.
     */
    private fun startThreeDsEnrollment() {
        val key = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 37, key)
        val extras = createBundle((key[0] as String).intern() to cardId())
        ActivityLauncher.of(CommonApp.instance(), Enroll3dsActivity::class.java).putExtras(extras).start()
        Navigator.from(this).successScreen(resString(R.string.biometrics_card_validation_3DS_success),
            isCancelable = false).launch()
    }

    /**
     * A null model leaves the current state untouched, including the loading flag; a non-null one
     * shows both values, stops loading and starts the 60 000 countdown.
     */
    private fun showPanAndCvv(model: PanAndCvvModel?) {
        if (model != null) {
            binding().setPan(model.pan)
            binding().setCvv(model.cvv)
            binding().setPanCvvLoading(false)
            viewModel().registerPanAndCvvCountDownTimer(pollTimeout)
        }
    }

    /**
     * On Continue, opens the OTP screen for the PIN scope under code 65; its result marks the PIN
     * as checked in onActivityResult.
     */
    private fun showPinOtpDialog(card: MatrixHCECard) {
        ConfirmationDialog(this, getString(R.string.settings_otp_validation_dialog_title),
            getString(R.string.access_validation_pin), getString(R.string.continue_label), getString(R.string.cancel))
            .onPositive {
                startActivityForResult(Navigator.from(this)
                    .otpValidation(otpCardFrom(card), OtpScope.REQUEST_CARD_PIN).intent(), 65)
            }
            .invoke()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; cancelled or failed results and unknown codes are
        // ignored. Code 63 shows PAN/CVV from the returned extra, 93 reloads the current card, 66
        // fetches the PIN, and 65 records that the PIN was checked.
        if (resultCode == RESULT_OK) when (requestCode) {
            63 -> if (cardId() != null && data != null) {
                val key = arrayOfNulls<Any>(1)
                decodeKeyStream(charArrayOf(), 1, key)
                showPanAndCvv(data.parcelableExtraOrNull((key[0] as String).intern()) as PanAndCvvModel?)
            }
            93 -> viewModel().getCurrentCard(cardId())
            66 -> viewModel().getCardPin(cardId())
            65 -> cardId()?.let {
                viewModel().markPinAsChecked(it)
            }
        }
    }

    override fun setupActionBar(actionBar: ActionBar) = with(actionBar) { ActivityViewModelLazyKt(true); read(true) }

    /**
     * Resets both buttons to their "show" wording each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        binding().setPinText(getString(R.string.settings_card_more_info_show_pin))
        binding().setPanCvvText(getString(R.string.settings_card_more_info_show_pan_cvv))
    }

    /**
     * Leaving the screen stops the PIN timer and clears PIN, PAN and CVV, so nothing revealed
     * stays visible after the app returns.
     */
    override fun onPause() {
        super.onPause()
        viewModel().cancelPinCountDownTimer()
        hidePin()
        hidePanAndCvv()
    }

    override fun onProgressChanged(hideProgressBar: Boolean, title: Boolean, isFreezeContent: Boolean) {
        super.onProgressChanged(hideProgressBar, title, isFreezeContent)
        // Whenever the progress bar is shown, the PAN/CVV spinner is turned off.
        if (!hideProgressBar) binding().setPanCvvLoading(false)
    }

    override fun onViewEvent(event: Event) {
        // Both error kinds end loading and clear PAN/CVV; every other event goes to the base
        // handling.
        event.content().let { viewEvent ->
            when (viewEvent) {
                is ErrorEvent -> {
                    binding().setPanCvvLoading(false)
                    hidePanAndCvv()
                }
                is NetworkErrorEvent -> {
                    binding().setPanCvvLoading(false)
                    hidePanAndCvv()
                }
                else -> super.onViewEvent(event)
            }
        }
    }

    /**
     * Clears PAN/CVV and cancels the running PAN/CVV fetch before sharing; sharing happens only
     * when card info with an IBAN is present.
     */
    fun onShareIbanClicked(view: View) {
        binding().setPanCvvLoading(false)
        hidePanAndCvv()
        viewModel().cancelGetPanAndCvvUseCase()

        binding().getCardInfo()?.also { info ->
            info.cardIban?.also {
                Navigator.from(this).shareIban(it).launch()
            }
        }
    }

    /**
     * Reloads card data when a card update event arrives on the main thread, using the card id
     * from the intent under a decoded key. The decoder's length argument is the application
     * package name length plus four, and the Application is obtained reflectively through
     * ActivityThread.currentApplication.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onCardUpdateSuccessEvent(event: CardHolder) {
        val key = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 4, key)
        intent.getStringExtra((key[0] as String).intern())?.let { viewModel().getCardData(it) }
    }

    /**
     * The three lifecycle overrides below only delegate to the base class.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private companion object {
        /**
         * Read by decodeMethodName as running deltas; it is empty but non-null.
         */
        private val nameDeltas: ByteArray? = byteArrayOf()
        private const val seedSize = 160
        /**
         * The four round keys feed decodeString; roundKey0 and roundKey2 are first mixed with a
         * 64-bit constant and truncated to a char.
         */
        private const val roundKey0 = '\ue68f'
        private const val roundKey1 = '\u6b8f'
        private const val roundKey2 = '\u32c7'
        private const val roundKey3 = '\u716b'
        /**
         * Used by decodeKeyStream both raw and, XORed with a second constant, as the seed for
         * expanding the input.
         */
        private const val streamKey = 6455509398242125393L

        // Decodes an encrypted string constant in pairs of chars, 16 rounds per pair
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Works on chars two at a time, so the input length must be even; index + 1 is read
            // without a bounds check. The result keeps only the first length chars of the decoded
            // buffer.
            val cursor = PairCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                var sum = 58224
                // Each of the 16 rounds first recomputes the right char from the left one, then
                // the left from the new right, through the same reflected four-int helper with
                // different round keys. The running sum starts at 58224 and falls by 40503 after
                // every round.
                repeat(16) {
                    val right = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (roundKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    try {
                        // The reflected Method is cached under an integer key, so lookup happens
                        // only on first use. A failing invoke is unwrapped and its cause rethrown,
                        // so callers see the helper's own exception.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        pair[1] = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (roundKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        pair[0] = (method as Method).invoke(null, left.code, mixedRight, shiftedRight, roundKey3.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    sum -= 40503
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        // Decodes an encrypted string constant with a key stream; the first four chars are the seed
        private fun decodeKeyStream(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = KeyStreamState()
            // Expands the input into the working buffer, whose first four chars act as a seed.
            // Each later char is XORed with seed char position % 4 and passed, with its offset
            // from the seed and streamKey, to a reflected helper that returns the final char.
            val decoded = KeyStreamState.expand(streamKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val target = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                val value: Char
                try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    value = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                decoded[target] = value
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // The four seed chars are dropped from the returned string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a reflectively looked-up method from a seed and running byte deltas
        private fun decodeMethodName(seed: Byte, count: Int, shift: Int, out: Array<Any?>) {
            // Produces count * 4 + 1 bytes. The first byte is seed * 4 + 72, and each later byte
            // adds the next delta starting at index 4 - shift * 2. With count 0 one byte is
            // written and the method returns before any delta is read.
            val size = count * 4 + 1
            val deltas = nameDeltas
            var index = 3 - shift * 2
            var value = seed * 4 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // Only for a null table, the starting value is raised by the last index.
            if (deltas == null) {
                value = last + value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes were written.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += deltas!![index]
            }
        }
    }
}
