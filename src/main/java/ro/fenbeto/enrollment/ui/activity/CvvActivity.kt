/*
 * Presents a CVV entry screen for a payment card passed in through the launching intent, and when
 * the form validates it starts an OTP screen for that card for result, then launches the root
 * intent and finishes once that result comes back OK. Every intent extra key is produced at run
 * time by the companion's decoders, which write into a one-element array that the caller casts to
 * String and interns before using it as a key. decodeString and decodeChars call helper methods by
 * reflection, with decodeName building method names, and each Method is memoized in
 * ReflectionCache under a fixed integer id. Control runs from onCreate through onValidateClicked
 * and proceedWithCvv to onActivityResult and finishWithResult.
 */
package ro.fenbeto.enrollment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import java.lang.reflect.Method

import domain.BaseBindingActivity
import domain.BasePresenter
import domain.ByteDecodeState
import domain.CharDecodeState
import domain.CvvContract
import domain.FormContract
import domain.InjectPresenter
import domain.IntentBuilder
import domain.IntentCompatHelper
import domain.KeyboardHelper
import domain.Navigator
import domain.PaymentCard
import domain.PaymentCardMapper
import domain.ReflectionCache

import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R

/**
 * Serves as the CvvContract.View; the single injected presenter is also cast to BasePresenter for
 * the base class and to FormContract.Validator for validation.
 */
class CvvActivity : BaseBindingActivity(), CvvContract.View {

    /**
     * Being lateinit, reading it through presenter() before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var mPresenter: CvvContract.Presenter

    /**
     * A ClassCastException follows if the injected presenter does not implement BasePresenter.
     */
    override fun basePresenter(): BasePresenter = presenter() as BasePresenter

    override fun toolbar(): Toolbar = binding().toolbar

    override fun count() = R.layout.activity_cvv

    /**
     * The card is loaded before the layout listener is attached, so the card view already holds
     * its card when focus is requested later.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCardExtras()
        // The listener removes itself on its first call, so focus is requested exactly once, 500
        // ms after the first global layout, not on every later layout pass.
        binding().cardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding().cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding().cardView.postDelayed({ binding().cardView.requestInputFocus() }, 500)
            }
        })
    }

    public override fun onStart() { super.onStart() }
    public override fun onResume() { super.onResume() }
    public override fun onPause() { super.onPause() }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    /**
     * Passing 0 for both animations removes the transition when leaving through back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.ActivityViewModelLazyKtviewModelsfactoryPromise2()
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Single accessor for the presenter, used by basePresenter and by the validation and casts
     * below.
     */
    protected fun presenter(): CvvContract.Presenter {
        return mPresenter
    }

    /**
     * Registers the CVV input with the form validator, shows the card read from the intent extra
     * whose key decodeString writes into cardKey, then moves focus from the CVV edit text to the
     * root view; focus returns to the card view only through the delayed request set up in
     * onCreate.
     */
    private fun initCardExtras() {
        binding().formValidator.register(binding().cvvInput)
        val cardKey = arrayOfNulls<Any>(1)
        decodeString(34, -67, 0, -1823931814, 1226182598, cardKey)
        // The nullable cast lets an absent card through to setPaymentCard as null.
        binding().cardView.setPaymentCard(IntentCompatHelper.getParcelableExtra(intent, (cardKey[0] as String).intern()) as PaymentCard?)
        binding().cvvInput.editText().clearFocus()
        binding().root.requestFocus()
    }

    /**
     * Proceeds only when validate, given the presenter as validator, returns true; the two false
     * flags and the 3 are forwarded as they stand.
     */
    fun onValidateClicked(view: View) {
        if (FormContract.Validator.validate(presenter() as FormContract.Validator, false, false, 3)) {
            proceedWithCvv()
        }
    }

    /**
     * Hides the keyboard, collects the card, the CVV, a string extra and a boolean flag from the
     * launching intent, then builds the OTP intent and starts it for result with request code 145.
     */
    private fun proceedWithCvv() {
        KeyboardHelper.hide(binding().cvvInput)

        // The decoder arguments are derived from the package name and string resources.
        val cardKey = arrayOfNulls<Any>(1)
        // Renaming the package or editing these resource strings changes the decoded key, and any
        // substring call throws StringIndexOutOfBoundsException once its string becomes shorter
        // than the end index.
        decodeString(
            (appContext().packageName.length + 23).toByte(),
            appContext().resources.getString(R.string.round_up_terms_and_conditions_default_url).substring(0, 49).length - 116,
            (appContext().packageName.codePointAt(7) - 46).toShort(),
            appContext().packageName.codePointAt(3) - 1823931912,
            appContext().resources.getString(R.string.confirm_personal_data_button).substring(0, 4).length + 1226182594,
            cardKey
        )
        // The card is read again from the intent with the freshly decoded key rather than taken
        // from the card view.
        val redirectData = IntentCompatHelper.getParcelableExtra(intent, (cardKey[0] as String).intern()) as PaymentCard?

        val selectedCard = binding().cvvInput.cvvValue()

        // Only an explicit true from isNotFromPresentment selects the not-from-presentment scope;
        // a false result or a null card both fall through to the from-presentment scope.
        val otpScope = when {
            redirectData?.isNotFromPresentment() == true -> {
                OtpScope.CARD_REGISTRATION_NOT_FROM_PRESENTMENT
            }
            else -> {
                OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT
            }
        }

        val textKey = arrayOfNulls<Any>(1)
        decodeString(
            (appContext().resources.getString(R.string.alias_pay_no_cards_title).substring(0, 1).codePointAt(0) - 7).toByte(),
            appContext().resources.getString(R.string.pago_import_step_1).substring(7, 9).codePointAt(1) - 99,
            (appContext().resources.getString(R.string.already_added_to_google_pay).substring(0, 1).length - 1).toShort(),
            appContext().resources.getString(R.string.onboarding_it_agreements_toggle).substring(0, 4).codePointAt(1) - 1823931897,
            appContext().resources.getString(R.string.pago_digi_accord_title).substring(10, 11).length + 1226182597,
            textKey
        )
        // The string extra is copied unchanged onto the OTP intent, and an absent extra is
        // forwarded as null.
        val textExtra = intent.getStringExtra((textKey[0] as String).intern())

        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), appContext().packageName.length - 11, flagKey)
        // The flag reads as false when the launching intent lacks this extra.
        val shouldGoToOtp = intent.getBooleanExtra((flagKey[0] as String).intern(), false)

        // When the intent carries no card, the whole launch block is skipped and the activity
        // simply stays open.
        redirectData?.let {
            val factory = Navigator.FACTORY
            // Factory.dispatch receives the factory and this activity in one array, and its result
            // is cast to Navigator; finishWithResult obtains its Navigator by the same call.
            val navigator = Navigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630,
                System.identityHashCode(factory)) as Navigator
            // otpIntent receives the card, the chosen scope and the entered CVV; the two nulls and
            // 24 are forwarded as they stand.
            val otpIntent = Navigator.otpIntent(navigator, redirectData, otpScope, selectedCard, null, null, 24)

            val cardExtraKey = arrayOfNulls<Any>(1)
            decodeString(
                (appContext().packageName.codePointAt(6) - 74).toByte(),
                appContext().packageName.length - 78,
                (appContext().packageName.length - 11).toShort(),
                appContext().resources.getString(R.string.pago_address_details_page_street_building).substring(0, 1).length - 1823931815,
                appContext().packageName.length + 1226182587,
                cardExtraKey
            )
            // The card goes onto the intent in the form produced by PaymentCardMapper.toExtra, and
            // whatever putExtra returns is what carries on through the chain.
            val withCard = otpIntent.putExtra((cardExtraKey[0] as String).intern(), PaymentCardMapper.toExtra(redirectData))

            val textExtraKey = arrayOfNulls<Any>(1)
            decodeString(
                (appContext().packageName.length + 60).toByte(),
                appContext().resources.getString(R.string.pago_freemium_any_supplier_title).substring(0, 1).length - 68,
                (appContext().packageName.length - 11).toShort(),
                appContext().resources.getString(R.string.salary_porting_info_page_description).substring(196, 197).length - 1823931797,
                appContext().resources.getString(R.string.pago_prepay_continue).substring(0, 7).length + 1226182591,
                textExtraKey
            )
            // IntentBuilder.dispatch gets the builder, the interned key and the text extra packed
            // in one array, and its result is cast back to IntentBuilder for further chaining.
            val withText = IntentBuilder.dispatch(arrayOf<Any?>(withCard, (textExtraKey[0] as String).intern(), textExtra),
                334151375, -334151374, System.identityHashCode(withCard)) as IntentBuilder

            val flagExtraKey = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                appContext().resources.getString(R.string.savings_page_add_section_title).substring(1, 2).codePointAt(0) - 101,
                flagExtraKey
            )
            // The request code 145 must match the one checked in onActivityResult, or the OTP
            // result will never finish this screen.
            withText.putBooleanExtra((flagExtraKey[0] as String).intern(), shouldGoToOtp).startForResult(145)
        }
    }

    /**
     * Acts only on RESULT_OK for request 145 and otherwise leaves the screen open.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode != 145) {
            return
        }

        // If a first boolean extra on this activity's own intent is true, a second one must also
        // be true for the screen to finish; when the first is false or absent, the screen finishes
        // directly.
        val firstFlagKey = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, firstFlagKey)
        if (intent.getBooleanExtra((firstFlagKey[0] as String).intern(), false)) {
            val secondFlagKey = arrayOfNulls<Any>(1)
            // The second flag defaults to true, so an intent lacking it still finishes and only an
            // explicit false keeps the screen open.
            decodeString(-17, -67, 0, -1823931772, 1226182598, secondFlagKey)
            if (!intent.getBooleanExtra((secondFlagKey[0] as String).intern(), true)) {
                return
            }
        }

        finishWithResult()
    }

    /**
     * Builds the root intent with its boolean argument false, adds task flags, hands it to
     * IntentBuilder.dispatch with the current time truncated to Int as the last argument, and then
     * finishes this activity.
     */
    private fun finishWithResult() {
        val factory = Navigator.FACTORY
        val builder = Navigator.rootIntent(Navigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630,
            System.identityHashCode(factory)) as Navigator, false)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        builder.addFlags(335544320)
        IntentBuilder.dispatch(arrayOf<Any?>(builder), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        finish()
    }

    /**
     * Holds key material shared by decodeString, decodeChars and decodeName; all fields are
     * static, so every instance and every call read the same values.
     */
    companion object Decoder {
        /**
         * Elements read from encodedBytes and encodedShorts are XORed with this long and then
         * narrowed to byte or short, and keyOffset and keyShift are XORed with it wherever they
         * serve as additive offsets.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 55
        private val nameBytes = byteArrayOf()
        private var keyOffset = 0
        private var keyShift = 0
        private var decodeSeed = 0
        /**
         * decodeString checks encodedBytes for null to choose its source, reading encodedShorts
         * only on the other branch.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var charKey = 0L

        /**
         * Runs on first access to the companion, so the key fields are set before any decode call.
         */
        init {
            initDecoderData()
        }

        /**
         * decodeString reads keyOffset, keyShift and decodeSeed, while decodeChars reads charKey.
         */
        private fun initDecoderData() {
            keyOffset = -1712794888
            keyShift = -178376932
            decodeSeed = 1136123841
            encodedBytes = byteArrayOf()
            charKey = -989289343128793184L
        }

        /**
         * Reaches the Application through ActivityThread.currentApplication by reflection, so
         * context-dependent arguments can be built from static code.
         */
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext

        // Decodes an obfuscated string into out[0].
        private fun decodeString(xorKey: Byte, seed: Int, delta: Short, start: Int, salt: Int, out: Array<Any?>) {
            // A reflected helper first turns seed and keyShift into a length, and -1 means the
            // length is instead read from the encoded arrays. If the length is positive, a second
            // helper yields the first char in state, and each later char is read backwards,
            // shifted by delta, XORed with xorKey and added to the previous char's code. A
            // non-positive length leaves the builder empty.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val shift = keyShift
            var length = try {
                // Looked up once and memoized under a fixed id, so later calls skip the class load
                // and name building.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameStart = nameBytes.size.toByte()
                    val nameShift = (nameStart - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart, nameShift.toShort(), nameShift, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, seed, shift) as Int
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the helper's own exception, and
                // a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // fromBytes is 1 exactly when the helper returned -1, and it is also added into the
            // starting index below.
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                // Each byte goes through another reflected helper into a fresh array, leaving
                // encodedBytes itself unchanged, and the copy's non-null state picks the branch
                // below.
                var bytes = encodedBytes
                if (bytes != null) {
                    val source: ByteArray = bytes
                    val decoded = ByteArray(source.size)
                    var k = 0
                    while (k < source.size) {
                        val value = source[k]
                        decoded[k] = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameStart = (NAME_SEED and 0xb).toByte()
                                val nameShift = (nameStart - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart, nameShift.toShort(), nameShift, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        k++
                    }
                    bytes = decoded
                }
                // With bytes present, the length is the byte at a reflectively computed index,
                // unmasked, offset by keyShift xor MASK and narrowed to byte; otherwise the short
                // at start plus the unmasked keyOffset is treated the same way and narrowed to
                // short.
                length = if (bytes != null) {
                    val source = encodedBytes
                    val offset = keyOffset
                    val index = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameStart = nameBytes.size.toByte()
                            val nameShift = (nameStart - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameShift.toShort(), nameShift, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor MASK).toInt().toByte() + (keyShift.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(keyOffset.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort()
                            + (keyShift.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // If the helper leaves state.index as set, reading starts at start + length - 2 +
                // unmasked keyOffset + fromBytes and moves down; start 10, length 3, offset 0 and
                // fromBytes 0 read 11 and then 10.
                state.index = start + length - 2 + (keyOffset.toLong() xor MASK).toInt() + fromBytes
                // The helper receives state, salt, decodeSeed and builder, and state.current is
                // appended to the StringBuilder it returns.
                val appended = try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameStart: Byte = 0
                        val nameShift: Byte = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameShift.toShort(), nameShift, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, salt, decodeSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each next char adds the previous char's code, so one wrong char shifts every
                // char after it.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val source: ByteArray = bytes
                    val unmasked = ByteArray(source.size)
                    var k = 0
                    while (k < source.size) {
                        unmasked[k] = (source[k].toLong() xor MASK).toInt().toByte()
                        k++
                    }
                    bytes = unmasked
                }
                // useBytes is true whenever encodedBytes is non-null, choosing encodedBytes over
                // encodedShorts throughout the loop.
                val useBytes = bytes != null
                state.count = 1
                // Runs length - 1 times because count starts at 1; the delta addition is narrowed
                // before the XOR, so a byte element of 120 with delta 10 becomes -126.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + delta).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes an obfuscated char sequence into out[0].
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            // Unpacks input into chars whose first four entries act as a repeating pad; from
            // position 4 each char is XORed with chars[position % 4] and passed with its offset
            // and charKey to a reflected helper whose result replaces it. The loop never advances
            // position itself, so the second helper must do so for the loop to end.
            val state = CharDecodeState()
            val chars = CharDecodeState.unpack(charKey xor 0xC2633718D77256E4uL.toLong(), input, length)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val target = state.position
                // At position 9, for example, the pad char is chars[1] and the offset passed is 5.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val decoded = try {
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("",
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("",
                            Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Needs at least four unpacked chars, since fewer gives a negative count and the
            // String constructor throws.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(base: Byte, count: Short, skip: Byte, out: Array<Any?>) {
            val start = 4 - skip * 3
            val source: ByteArray? = nameBytes
            val size = 1 - count * 4
            var value = 110 - base * 2
            val result = ByteArray(size)
            var written: Int
            var index: Int
            if (source == null) {
                written = 0
                index = start
                index++
                value = start + value
            } else {
                written = 0
                index = start
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                // The loop stops right after writing the last byte, so nameBytes is read size - 1
                // times; a size of 0 fails on the first write, and a negative size fails at
                // allocation.
                if (next == size) {
                    // Each byte maps to the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                written = next
                index++
                value += step
            }
        }
    }


}
