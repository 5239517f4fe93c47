/*
 * Base activity for a credit card processing screen. It shows a processing animation, asks the
 * module view model for a status, and turns each error into a dialog, a subclass hook or a generic
 * error screen. getContext receives the layout holder, sets up the animation and the close button,
 * then calls getStatus with the subclass's eligibility and an intent extra whose key comes from
 * decodeString. handleError chooses its reaction by exception type, and onNewIntent closes the
 * screen when the request carries an error. The companion's counters and key table are static, so
 * every instance of every subclass shares them.
 */
package o

import ro.fenbeto.enrollment.viewmodel.tabs.CardsForeignCountryTabViewModel
import ro.fenbeto.onboarding.viewmodel.OnboardingMarketingOptionsViewModel

import shared.IntentExtras

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CreditCardIncreaseLimitOfferRejectedException
import ro.fenbeto.repository.error.api.CreditCardOfferRejectedException
import ro.fenbeto.repository.error.api.CreditCardOfferTechnicalError
import ro.fenbeto.repository.error.api.OverdraftIncreaseLimitOfferRejectedException
import java.lang.reflect.Method

/**
 * VM is bounded by OnboardingMarketingOptionsViewModel because getContext casts getViewModel() to
 * that type and calls getStatus on it.
 */
public abstract class CreditCardDataProcessingActivityBase<VM : OnboardingMarketingOptionsViewModel> :
    MvvmActivity<VM, NeoSignModule, CardsForeignCountryTabViewModel>() {

    /**
     * Nothing assigns this field, so provideToolbar hands back null.
     */
    private val toolbar: Toolbar? = null
    /**
     * This layout must contain the processing layout that getContext reads from the holder: an
     * animation view and a close button.
     */
    private val layoutId: Int = R.layout.activity_credit_card_data_processing

    /**
     * The lifecycle overrides below only pass the call to super and update the static companion
     * counters, so they add no per-instance state.
     */
    public override fun onPause() {
        val i = branchCounter + 25
        branchState = i % 128
        super.onPause()
        val i1 = branchCounter + 99
        branchState = i1 % 128
    }

    public override fun onResume() {
        val i = branchCounter + 31
        branchState = i % 128
        super.onResume()
        val i2 = branchState + 11
        branchCounter = i2 % 128
        if (i2 % 2 != 0) {
            20 / 0
        }
    }

    public override fun onStart() {
        val i = branchCounter + 25
        branchState = i % 128
        super.onStart()
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val i = branchCounter + 3
        branchState = i % 128
        super.onCreate(savedInstanceState)
        val i1 = branchState + 57
        branchCounter = i1 % 128
    }

    public override fun attachBaseContext(context: Context?) {
        val i = branchState + 91
        branchCounter = i % 128
        super.attachBaseContext(context)
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Returns the unassigned toolbar field, which is null.
     */
    public override fun provideToolbar(): Toolbar? {
        val i = branchCounter + 97
        branchState = i % 128
        val result: Toolbar? = toolbar
        if (i % 2 == 0) {
            16 / 0
        }
        return result
    }

    /**
     * Returns activity_credit_card_data_processing, the layout that getContext expects to find in
     * the holder it receives.
     */
    public override fun provideLayoutId(): Int {
        val i = branchCounter + 63
        branchState = i % 128
        val result: Int = layoutId
        val i2 = branchState + 5
        branchCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * super runs first, then the animation and close button are set up. The status request comes
     * last, after the views are ready for whatever it produces.
     */
    public override fun getContext(work: CardsForeignCountryTabViewModel) {
        super.getContext(work)
        val layout: ProcessingLayoutBinding = work.processingLayout
        // Loads the animation by the name of its asset file, so data_processing.json must ship
        // with the app's assets.
        layout.animationView.setAnimation("data_processing.json")
        // A click goes through onCloseClicked, which wraps finish() in ClickCallback's enter and
        // exit calls.
        layout.closeButton.setOnClickListener { view ->
            val i2 = branchCounter + 117
            branchState = i2 % 128
            onCloseClicked(this, view)
            if (i2 % 2 == 0) {
                4 / 0
            }
            val i4 = branchCounter + 77
            branchState = i4 % 128
        }
        // The request pairs the subclass's eligibility string with the intent value that is read
        // below.
        val moduleVM: OnboardingMarketingOptionsViewModel = getViewModel() as OnboardingMarketingOptionsViewModel
        val eligibility: String = getCurrentEligibility()
        val intent: Intent = getIntent()
        // This number becomes the output length in decodeString. It is the code point at index 4
        // of the application's package name, minus 92. String(decoded, 0, length) throws if the
        // number is negative or larger than the decoded buffer.
        val packageCode: Int = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 92
        var os: Array<Any?> = arrayOfNulls(1)
        // decodeString writes its result into os[0]. The result is interned and used as the key
        // for reading the extra from the launching intent.
        decodeString(intArrayOf(), packageCode, os)
        moduleVM.getStatus(eligibility, IntentExtras.readExtra(intent, (os[0] as String).intern()))
        val i1 = branchCounter + 37
        branchState = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * The type checks run in order and the first match wins. The card and overdraft increase-limit
     * rejections both lead to invalidData. Any other exception, including null, ends in
     * showGenericError.
     */
    public override fun handleError(errorState: ErrorState) {
        val i = branchState + 115
        branchCounter = i % 128
        val e = errorState.getException()
        if (e is CreditCardOfferRejectedException) {
            val i1 = branchState + 53
            branchCounter = i1 % 128
            onNextDataScanningViewModel()
            return
        }
        if (e is CreditCardOfferTechnicalError) {
            val i1 = branchState + 21
            branchCounter = i1 % 128
            setupWithScanner()
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return
        }
        if (e is CreditCardIncreaseLimitOfferRejectedException) {
            invalidData()
            return
        }
        val i2 = branchState + 69
        branchCounter = i2 % 128
        if (e is OverdraftIncreaseLimitOfferRejectedException) {
            invalidData()
            return
        }
        showGenericError()
    }

    /**
     * Shows the unavailable-offer dialog, whose only button is the negative "understand" button.
     * Pressing it finishes the activity.
     */
    private fun invalidData() {
        (getDialogHost() as DialogHost).showDialog(
            title = R.string.increase_limit_unavailable_offer_dialog_title,
            text = R.string.increase_limit_unavailable_offer_dialog_content,
            buttonNegativeTextResId = R.string.understand,
            onNegativeButtonClicked = { finish() }
        )
        val i = branchCounter + 9
        branchState = i % 128
        if (i % 2 == 0) {
            15 / 0
        }
    }

    /**
     * Acts only when rq.getError() is non-null. onProductsToPresent is called before finish(), so
     * the subclass hook runs while the activity is still open.
     */
    public override fun onNewIntent(rq: NeoSignModule, error: StateOrigin, work: CardsForeignCountryTabViewModel) {
        val i = branchCounter + 61
        branchState = i % 128
        if (rq.getError() != null) {
            val i3 = branchCounter + 117
            branchState = i3 % 128
            onProductsToPresent()
            finish()
            if (i3 % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Shows the technical-error dialog for CreditCardOfferTechnicalError. Its single button
     * finishes the activity.
     */
    private fun setupWithScanner() {
        (getDialogHost() as DialogHost).showDialog(
            title = R.string.oops,
            text = R.string.credit_card_data_processing_technical_error_dialog_text,
            buttonNegativeTextResId = R.string.understand,
            onNegativeButtonClicked = { finish() }
        )
        val i = branchCounter + 91
        branchState = i % 128
    }

    /**
     * Passes the activity through dispatch, which hands the array to launchGenericError. The three
     * integers do not change the outcome.
     */
    private fun showGenericError() {
        dispatch(arrayOf(this), -975621990, 975621990, System.identityHashCode(this))
    }

    /**
     * Called instead of a dialog when the offer is rejected with CreditCardOfferRejectedException.
     */
    abstract fun onNextDataScanningViewModel()

    /**
     * Called from onNewIntent just before the activity finishes because of an error.
     */
    abstract fun onProductsToPresent()

    /**
     * The eligibility that getContext sends to getStatus together with the intent extra.
     */
    abstract fun getCurrentEligibility(): String

    companion object {
        /**
         * decodeName adds these bytes one after another to build a method name.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_CONSTANT: Int = 198
        /**
         * decodeCounter and decodeState are static and are updated on each call to decodeString.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        /**
         * These counters are shared by all instances. Most methods of the class overwrite them.
         */
        private var branchCounter: Int = 0
        private var branchState: Int = 1
        /**
         * The key table. decodeString passes each entry through a reflected int-to-int method
         * before any of it is used.
         */
        private var KEY: IntArray? = intArrayOf()

        // Runs an outlined body; the computed value is not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i * -519 + i1 * 521 +
                ((i.inv() or i1.inv() or i2.inv()).inv() or (i1 or i2).inv()) * 520 +
                ((i1.inv() or i2.inv()).inv() or (i or i2).inv()) * -1040 +
                ((i.inv() or i2.inv()).inv() or (i1.inv() or i).inv() or (i or i2).inv()) * 520
            return launchGenericError(args)
        }

        @JvmStatic
        private fun launchGenericError(args: Array<Any?>): Any? {
            // args[0] must be a CreditCardDataProcessingActivityBase, or the cast throws
            // ClassCastException.
            val activity = args[0] as CreditCardDataProcessingActivityBase<*>
            val context: Context = activity
            // The activity serves as the Context for the launcher. invoke() opens the generic
            // error screen, and the function then returns null.
            val launcher: ScreenLauncher = GenericErrorScreenLauncher(context)
            launcher.invoke()
            val i = branchCounter + 125
            branchState = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return null
        }

        @JvmStatic
        private fun onCloseClicked(activity: CreditCardDataProcessingActivityBase<*>, view: View) {
            val i = branchState + 35
            branchCounter = i % 128
            ClickCallback.onClickEnter(view)
            try {
                closeScreen(activity)
            } finally {
                ClickCallback.onClickExit()
            }
            val i1 = branchCounter + 93
            branchState = i1 % 128
        }

        @JvmStatic
        private fun closeScreen(activity: CreditCardDataProcessingActivityBase<*>) {
            val i = branchState + 65
            branchCounter = i % 128
            activity.finish()
            val i1 = branchState + 117
            branchCounter = i1 % 128
        }

        // Decodes an encrypted string with the transformed key table.
        @JvmStatic
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = FeistelState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // In this first pass over KEY, only the size of the transformed table is used: it
            // sizes keyCopy. The values that get copied come from the second pass below.
            var keys: IntArray? = KEY
            if (keys != null) {
                val i1 = decodeState + 111
                decodeCounter = i1 % 128
                val keysLength = keys.size
                val transformed = IntArray(keysLength)
                var i2 = if (i1 % 2 != 0) 1 else 0
                while (i2 < keysLength) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(keys[i2])
                        // The reflected method is cached in ReflectionCache.methods under a fixed
                        // id. Only the first lookup loads the class and calls decodeName for the
                        // method name.
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        // Unwraps the InvocationTargetException that reflection wraps around
                        // failures, so the caller sees the original exception.
                        throw t.cause ?: t
                    }
                    transformed[i2] = value
                    i2++
                }
                keys = transformed
            }
            val keyCopy = IntArray(keys!!.size)
            var source: IntArray? = KEY
            if (source != null) {
                val sourceLength = source.size
                val transformed = IntArray(sourceLength)
                var i1 = 0
                while (i1 < sourceLength) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(source[i1])
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    transformed[i1] = value
                    i1++
                }
                source = transformed
            }
            // Copying keyCopy.size entries works because source and keys both come from KEY and
            // have the same length.
            System.arraycopy(source, 0, keyCopy, 0, keyCopy.size)
            state.index = 0
            val i3 = decodeCounter + 17
            decodeState = i3 % 128
            while (state.index < encoded.size) {
                val i4 = decodeState + 55
                decodeCounter = i4 % 128
                // Each int splits into its high and low 16-bit halves, and the next lines join
                // them again. For example, 0x00410042 gives the chars 0x41 and 0x42, and left
                // becomes 0x00410042 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys changes keyCopy before and after each block. The key state therefore
                // carries from block to block, and blocks must be decoded in order.
                FeistelState.mixKeys(keyCopy)
                var round = 0
                // Each round XORs left with keyCopy[round] and passes it through roundFunction.
                // The reflected method combines the result with the state, and the old right
                // becomes the new left.
                while (round < 16) {
                    val i5 = decodeCounter + 49
                    decodeState = i5 % 128
                    state.left = state.left xor keyCopy[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // Undoes the last round's swap, then XORs the halves with keyCopy[16] and
                // keyCopy[17]. keyCopy therefore needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keyCopy[16]
                state.left = state.left xor keyCopy[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.mixKeys(keyCopy)
                // The four chars go to index*2 through index*2+3 in decoded, which holds twice as
                // many chars as encoded has ints.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Keeps only the first length chars. A length larger than the buffer throws
            // StringIndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            var i = 3 - s * 2
            val i1 = b1 * 2 + 1
            val bs = NAME_BYTES
            var i2 = b * 4 + 103
            val bs1 = ByteArray(i1)
            var i3: Int
            // When NAME_BYTES is null, the first byte is i + i1 instead, and only a one-byte name
            // avoids dereferencing the table.
            if (bs == null) {
                i3 = 0
                i2 = i + i1
            } else {
                i3 = 0
            }
            while (true) {
                // toByte keeps the low eight bits of the running sum, so 300 is stored as 44.
                bs1[i3] = i2.toByte()
                i3++
                if (i3 == i1) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i++
                i2 += bs!![i]
            }
        }
    }
}
