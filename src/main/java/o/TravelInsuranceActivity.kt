/*
 * Runs a consent screen for eligible card products. On creation it builds an intent-extra key with
 * decodeString and asks ConsentViewModel for eligible products under that key. The continue button
 * and both links open screens through ScreenNavigator with request codes 133 and 134.
 * ConsentBinder passes the eligible card, option and checkbox state to ConsentHandler, which sends
 * the consent through the same view model. Request callbacks toggle per-request loading flags on
 * the binding and route errors by request type, while both decoders resolve their reflective
 * helpers once and keep them in ReflectionCache.methodCache.
 */
package o

import support.AppResources

import common.EligibilityRequest

import common.ConsentRequest

import domain.ConsentOption
import app.pago.rca.ui.consent.ConsentViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.model.EligibleCardModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CardNotIssuedInstantlyException
import app.ScreenNavigator

/**
 * The AnalysisUseCase binding supplies the description, both links, the continue button, the
 * selected option, the acceptance flag and the two loading flags used below.
 */
class TravelInsuranceActivity : BaseBindingActivity<AnalysisUseCase>() {

    override fun screenTitle(): String =
        getString(AppResources.Strings.titleRes)

    override fun onBindingCreated(binding: AnalysisUseCase) {
        super.onBindingCreated(binding)
        // The cast assumes obtainViewModel returns a ConsentViewModel; any other type throws
        // ClassCastException here.
        val viewModel = obtainViewModel() as ConsentViewModel
        // decodeString writes its result into slot 0 of this one-element array, which is read back
        // as the extra key on the next call.
        val keyHolder = arrayOfNulls<Any>(1)
        // The length argument is derived from slicing a resource title: substring(0, 6).length +
        // 18 gives 24 whenever the title has at least six characters. A shorter title makes
        // substring throw. The shift depends on the package name length, and the offset depends on
        // the code point of the second character of another resource string.
        decodeString(
            currentApplicationContext().packageName.length + 8,
            false,
            CharArray(0),
            currentApplicationContext().resources
                .getString(R.string.travel_insurance_validate_access_dialog_title).substring(0, 6).length + 18,
            currentApplicationContext().resources
                .getString(R.string.virtual_card_expired_error_message).substring(1, 2).codePointAt(0) + 33,
            keyHolder
        )
        // A missing extra becomes the empty string before it reaches getEligibleProducts, so the
        // view model never receives null.
        viewModel.getEligibleProducts(
            intent.getStringExtra((keyHolder[0] as String).intern()) ?: ""
        )
        // The description is bound after the eligibility request has been started.
        binding.setDescription(getString(AppResources.Strings.descriptionRes))
    }

    override fun setupViews(binding: AnalysisUseCase) {
        super.setupViews(binding)

        binding.primaryLink.setOnClickListener(ClickForwarder(this))

        // The link view and a callback are packed into an argument array for
        // HtmlCleaner.setClickAction. The callback opens the secondary screen with request code
        // 134, the same code the continue button uses when consent is not accepted.
        val layout: View = binding.secondaryLink
        HtmlCleaner.setClickAction(arrayOf<Any?>(layout, object : Function0<Unit> {
            override fun invoke() {
                val factory = ScreenNavigator.FACTORY
                (ScreenNavigator.Factory.create(
                    arrayOf<Any?>(factory, this@TravelInsuranceActivity),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenNavigator).secondaryScreen().startForResult(134)
            }
        }), -1391037541, 1391037541, System.currentTimeMillis().toInt())

        // ClickTracker.enter and exit bracket the handler. The finally block makes exit run even
        // when navigation or the non-null assertion throws.
        binding.continueButton.setOnClickListener { view ->
            ClickTracker.enter(view)
            try {
                // Comparing with true treats a null acceptance flag as not accepted, so the else
                // branch also covers the unset case.
                if (binding.isAccepted() == true) {
                    // Accepted consent leads to the primary screen with request code 133, the same
                    // code handleInfoClick uses.
                    val factory = ScreenNavigator.FACTORY
                    val request = (ScreenNavigator.Factory.create(
                        arrayOf<Any?>(factory, this@TravelInsuranceActivity),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as ScreenNavigator).primaryScreen()
                    // The !! throws NullPointerException when no option is selected. updateActions
                    // passes selectedOption() != null as the continue flag for that reason.
                    val option = binding.selectedOption()!! as Serializable
                    val keyHolder = arrayOfNulls<Any>(1)
                    // Both branches decode the key with identical fixed arguments, so the option
                    // travels under the same extra key whichever screen opens.
                    decodeString(20, false, CharArray(0), 21, 130, keyHolder)
                    request.withExtra((keyHolder[0] as String).intern(), option)
                        .startForResult(133)
                } else {
                    // Unaccepted consent leads to the secondary screen with request code 134.
                    val factory = ScreenNavigator.FACTORY
                    val request = (ScreenNavigator.Factory.create(
                        arrayOf<Any?>(factory, this@TravelInsuranceActivity),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as ScreenNavigator).secondaryScreen()
                    val option = binding.selectedOption()!! as Serializable
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(20, false, CharArray(0), 21, 130, keyHolder)
                    request.withExtra((keyHolder[0] as String).intern(), option)
                        .startForResult(134)
                }
            } finally {
                ClickTracker.exit()
            }
        }
    }

    /**
     * Reads the binding's eligible card, selected option and consent checkbox value at this moment
     * and hands them to ConsentBinder with a handler that submits them.
     */
    override fun setupConsent() {
        val dataObserver = (obtainBinding() as AnalysisUseCase)
        ConsentBinder.bind(
            dataObserver.eligibleCard(), dataObserver.selectedOption(),
            dataObserver.consentChecked(),
            ConsentHandler(this)
        )
    }

    /**
     * Holds the activity so the view model and intent are looked up when invoke runs, not when the
     * handler is built.
     */
    private class ConsentHandler(private val activity: TravelInsuranceActivity) : Function3<EligibleCardModel, ConsentOption, Boolean, Unit> {
        override fun invoke(eligibleCardModel: EligibleCardModel, option: ConsentOption, checked: Boolean) {
            val viewModel = activity.obtainViewModel() as ConsentViewModel
            val intent = activity.intent
            val keyHolder = arrayOfNulls<Any>(1)
            // Uses the same decoding steps as decodeString, but with its own seed and name builder
            // and with the argument order changed: reverse comes first and shift second. Here the
            // rotation is 7 and the length is 24.
            decodeConsentKey(true, 7, CharArray(0), 24, 180, keyHolder)
            // A missing extra falls back to the empty string. The product code comes from the
            // eligible card that ConsentBinder passed in.
            viewModel.sendConsent(
                intent.getStringExtra((keyHolder[0] as String).intern()) ?: "",
                option, eligibleCardModel.productCode,
                checked
            )
        }

        companion object {
            /**
             * Passed as the second argument to the reflective transform for every character
             * decodeConsentKey produces.
             */
            private var consentSeed = 661538669
            private val consentTable = byteArrayOf()

            /**
             * Decodes an obfuscated string: offsets each char, maps it through a
             * reflectively resolved transform, then optionally rotates and reverses.
             */
            @JvmStatic
            private fun decodeConsentKey(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                // DecodeState carries the loop index, the current source char and the shift. The
                // loop never increments state.index itself, so it ends only when the reflective
                // step call advances it.
                val state = DecodeState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = source[state.index]
                    // Each char is first offset by offset, and then replaced by the transform's
                    // result for that code and consentSeed.
                    chars[state.index] = (state.current.code + offset).toChar()
                    val pos = state.index
                    chars[pos] = try {
                        // The transform Method is resolved on first use and stored in methodCache
                        // under a fixed key, which decodeString also reads and fills. Later calls
                        // skip both the class lookup and the name decoding.
                        var transform = ReflectionCache.methodCache[2055536084]
                        if (transform == null) {
                            val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                            val flag: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            // decodeConsentName supplies the method name to look up; all three of
                            // its arguments are zero here.
                            decodeConsentName(flag.toInt(), flag, flag.toShort(), nameHolder)
                            transform = owner.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[2055536084] = transform
                        }
                        (transform as Method).invoke(null, chars[pos].code, consentSeed) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when
                        // present and the caller sees the underlying exception.
                        throw e.cause ?: e
                    }
                    try {
                        var step = ReflectionCache.methodCache[-508744446]
                        if (step == null) {
                            step = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by shift. With length 5 and shift 2, ABCDE becomes CDEAB, because
                // chars from index 2 onward move to the front and the first two move to the end.
                // The shift must not exceed length, or arraycopy throws.
                if (shift > 0) {
                    state.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                }
                // Reversal writes chars back to front into a new array. The loop again relies on
                // the step call to advance state.index.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var step = ReflectionCache.methodCache[-508744446]
                            if (step == null) {
                                step = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-508744446] = step
                            }
                            (step as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            /** Builds a string from the byte table, one char per byte with a zero high byte. */
            @JvmStatic
            private fun decodeConsentName(base: Int, count: Byte, start: Short, out: Array<Any?>) {
                // limit = 1 - count * 3 sets the output length, so count must be zero or negative
                // for the array size to be positive. Each later byte is the previous value minus
                // the next table entry read from idx.
                val table = consentTable
                var idx = 4 - base * 3
                val limit = 1 - count * 3
                var value = start * 2 + 122
                val outArray = ByteArray(limit)
                val last = limit - 1
                var outIdx = 0
                while (true) {
                    outArray[outIdx] = value.toByte()
                    if (outIdx == last) {
                        out[0] = String(CharArray(outArray.size) { (outArray[it].toInt() and 0xff).toChar() })
                        return
                    }
                    outIdx++
                    val next = table[idx]
                    idx++
                    value += -next
                }
            }
        }
    }

    /**
     * This and the following lifecycle overrides only delegate to the superclass.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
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


    /**
     * Ignores the incoming continueEnabled value and instead enables continue only while an option
     * is selected, which protects the !! in the continue handler.
     */
    override fun updateActions(primaryEnabled: Boolean, secondaryEnabled: Boolean, continueEnabled: Boolean) {
        super.updateActions(primaryEnabled, secondaryEnabled, (obtainBinding() as AnalysisUseCase).selectedOption() != null)
    }


    /**
     * An eligibility failure shows a dialog whose button finishes the activity. A consent failure
     * caused by CardNotIssuedInstantlyException goes to onCardNotIssuedInstantly, and every other
     * case uses the base handling.
     */
    override fun onRequestError(state: RequestError) {
        when (state.failedRequest()) {
            is EligibilityRequest -> showErrorDialog(
                state,
                R.string.understand
            ) { finish() }

            is ConsentRequest -> if (state.error() is CardNotIssuedInstantlyException) {
                onCardNotIssuedInstantly()
            } else {
                super.onRequestError(state)
            }

            else -> super.onRequestError(state)
        }
    }


    /**
     * The started and finished callbacks switch the loading flag that matches the request type on
     * and off, so eligibility and consent spinners are independent. Other request types are
     * ignored.
     */
    override fun onRequestStarted(result: RequestProgress) {
        when (result.pendingRequest()) {
            is EligibilityRequest -> (obtainBinding() as AnalysisUseCase).setEligibilityLoading(true)
            is ConsentRequest -> (obtainBinding() as AnalysisUseCase).setConsentLoading(true)
            else -> {}
        }
    }

    override fun onRequestFinished(result: RequestProgress) {
        when (result.pendingRequest()) {
            is EligibilityRequest -> (obtainBinding() as AnalysisUseCase).setEligibilityLoading(false)
            is ConsentRequest -> (obtainBinding() as AnalysisUseCase).setConsentLoading(false)
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, inverseCode: Int, stamp: Int): Any? {
            return handleInfoClick(args)
        }

        @JvmStatic
        fun launch(activity: TravelInsuranceActivity, view: View) {
            // Packs the activity first and the view second; handleInfoClick reads them back by
            // those indexes, so the order matters.
            dispatch(arrayOf<Any?>(activity, view), 1690067714, -1690067714, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun handleInfoClick(args: Array<Any?>): Any? {
            val activity = args[0] as TravelInsuranceActivity
            val view = args[1] as View
            // Sets stateCounter from stateIndex. With stateIndex at its initial 0 the result is
            // 27, and for non-negative stateIndex the value stays between 0 and 127.
            stateCounter = (stateIndex + 27) % 128
            ClickTracker.enter(view)
            try {
                // Opening the screen sits inside the same ClickTracker enter and exit bracket used
                // by the continue button.
                openPrimaryScreen(activity)
            } finally {
                ClickTracker.exit()
            }
            return null
        }

        /**
         * Opens the primary screen with request code 133, matching the accepted branch of the
         * continue button.
         */
        private fun openPrimaryScreen(activity: TravelInsuranceActivity) {
            val factory = ScreenNavigator.FACTORY
            (ScreenNavigator.Factory.create(
                arrayOf<Any?>(factory, activity),
                457363630, -457363630, System.identityHashCode(factory)
            ) as ScreenNavigator).primaryScreen().startForResult(133)
        }

        /** Resolves the application context through the hidden ActivityThread API. */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateIndex = 0
        private var stateCounter = 1
        /**
         * Passed as the transform's second argument in decodeString. It is separate from
         * consentSeed, which ConsentHandler's decoder uses.
         */
        private var seedValue = 661538623
        private val decodeTable = byteArrayOf()
        private val decodeKey = 124

        /**
         * Decodes an obfuscated string: offsets each char, maps it through a
         * reflectively resolved transform, then optionally rotates and reverses.
         */
        @JvmStatic
        private fun decodeString(shift: Int, reverse: Boolean, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Follows the same steps as decodeConsentKey: offset, reflective transform, reflective
            // index step, optional left rotation, optional reversal. Its first argument is the
            // shift and its second the reverse flag.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val pos = state.index
                chars[pos] = try {
                    var transform = ReflectionCache.methodCache[2055536084]
                    if (transform == null) {
                        val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                        val flag: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Calls the name builder with base 0, count 0 and start -1, the last from
                        // (flag - 1).toByte().
                        decodeBytes(flag.toShort(), flag, (flag - 1).toByte().toShort(), nameHolder)
                        transform = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[2055536084] = transform
                    }
                    (transform as Method).invoke(null, chars[pos].code, seedValue) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause so reflection errors surface as the transform's
                    // own exception.
                    throw e.cause ?: e
                }
                try {
                    var step = ReflectionCache.methodCache[-508744446]
                    if (step == null) {
                        step = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The left rotation applies only for a positive shift. With shift 3 and length 6,
            // ABCDEF becomes DEFABC.
            if (shift > 0) {
                state.shift = shift
                val tmp = CharArray(length)
                System.arraycopy(chars, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, chars, length - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, chars, 0, length - state.shift)
            }
            // Reversal produces a new array, which replaces chars before the string is built.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var step = ReflectionCache.methodCache[-508744446]
                        if (step == null) {
                            step = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /** Builds a string from the byte table, one char per byte with a zero high byte. */
        @JvmStatic
        private fun decodeBytes(base: Short, count: Byte, start: Short, out: Array<Any?>) {
            val decodeData = decodeTable
            // idx is incremented before each read, so with start -1 it begins at 3 and the first
            // table read is at index 4.
            var idx = start + 4
            // Unlike decodeConsentName, this builder adds each table entry to the running key
            // rather than subtracting it.
            var key = 122 - (base * 4)
            var outIdx = -1
            // The output length is 1 - count * 3. A positive count gives a negative size and
            // ByteArray throws.
            val limit = 1 - (count * 3)
            val outArray = ByteArray(limit)
            while (true) {
                idx++
                outIdx++
                outArray[outIdx] = key.toByte()
                // The loop breaks once the last output slot is written, so it reads one table
                // entry fewer than the output length.
                if (outIdx == limit - 1) break
                key += decodeData[idx]
            }
            out[0] = String(CharArray(outArray.size) { (outArray[it].toInt() and 0xff).toChar() })
        }
    }
}
