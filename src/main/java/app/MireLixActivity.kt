/*
 * Shows and edits the spending limits of one card. initViews reads a card id and a virtual-card
 * flag from the launching intent, then asks the view model to load settings. render copies each
 * new model's subtitle, settings and completion state into the binding. Saving goes through a
 * confirmation dialog with request code 30, whose result either sends the five limit values to the
 * view model or finishes at once. Several steps go through the companion's dispatch. The intent
 * extra keys are built at runtime by decryptPairs and decryptShifted, which look up helper methods
 * by reflection and cache them in MethodCache.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.lang.reflect.Method
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import ro.fenbeto.settings.viewmodel.MireLixViewModel

class MireLixActivity : InjectableMvvmActivity<MireLixModel, MireLixViewModel, ActivityMireLixBinding>() {

    /**
     * Lazy, so the binding is first read when a listener or onActivityResult needs it, not at
     * construction. This order (ATM, transaction count, POS, online with CVV, online without CVV)
     * is also the order of the list sent to updateMireLixSettings.
     */
    private val limitViews: Array<LimitCardView> by lazy {
        arrayOf<LimitCardView>(
            getBinding().limitsAtm,
            getBinding().limitsTransactions,
            getBinding().limitsPos,
            getBinding().limitsInternetwithCvv,
            getBinding().limitsInternetnoCvv
        )
    }

    /**
     * Assigned only in readExtras when the intent has extras. initViews reads it right after, so a
     * launch without extras makes that read throw UninitializedPropertyAccessException.
     */
    private lateinit var cardId: String

    /**
     * Read from the intent extras. It picks the toolbar title, whether Save starts enabled,
     * whether value edits toggle Save, the feedback text and whether back navigation is allowed
     * there.
     */
    private var isVirtualCard = false

    /**
     * Runs for each model update. Each part is guarded by its own null check, so a partial model
     * updates only the parts it carries.
     */
    override fun render(m: MireLixModel, k: ModelUpdate<MireLixModel>, t: ActivityMireLixBinding) {
        val subtitle = m.getToolbarSubtitle()
        // Title and subtitle are set together, and only once the model has a subtitle. The
        // virtual-card title from initViews stays until then.
        if (subtitle != null) {
            getBinding().setToolbarTitle(getString(R.string.settings_physical_card_limits_toolbar))
            getBinding().setToolbarSubtitle(subtitle)
        }

        val limits = m.getSettings()
        // The loading flag clears only when settings arrive. A model without settings leaves the
        // spinner as it was.
        if (limits != null) {
            getBinding().setIsLoading(false)

            showSettings(limits)
        }

        // The result is cast to Boolean? and only compared with null. Any non-null value, false
        // included, leads to the success screen and finish.
        if (MireLixModel.dispatch(arrayOf<Any?>(m), 825265034, -825265034, System.identityHashCode(m)) as Boolean? != null) {
            showSuccessAndFinish()
        }
    }

    /**
     * readExtras must run first, because the title branch, the load and the Save state all depend
     * on cardId and isVirtualCard.
     */
    override fun initViews(binding: ActivityMireLixBinding) {
        super.initViews(binding)
        readExtras(intent)
        if (isVirtualCard) {
            getBinding().setToolbarTitle(getString(R.string.virtual_card_limits_title))
        } else {
            getViewModel().updateToolbarTitle(cardId)
        }
        getViewModel().loadMireLixSettings(cardId)
        // Save starts enabled only for virtual cards. For physical cards it is enabled later by
        // the value listener in doSetLimitListeners when a limit differs.
        getBinding().setSaveEnabled(isVirtualCard)
    }

    override fun setupActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    override fun getToolbar(): Toolbar {
        return getBinding().toolbar
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_limits
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only loading and error statuses get extra handling here. Other statuses just pass to the
     * superclass.
     */
    override fun onStateChanged(state: ScreenState) {
        super.onStateChanged(state)

        val screen = state.getStatus()

        when (screen) {
            is LoadingStatus -> {
                // The keys sum to 0, so the companion dispatch runs doClearSettings and the
                // binding's settings become null while loading.
                dispatch(arrayOf<Any?>(this), 1028108815, -1028108815, System.identityHashCode(this))
            }

            is ErrorStatus -> {
                // Turns Save back on after a failed update, because onActivityResult turns it off
                // before sending one.
                updateSaveEnabled(true)
            }
        }
    }

    override fun showProgress(event: ProgressEvent) {
        super.showProgress(event)

        getBinding().setIsLoading(true)
    }

    override fun hideProgress(event: ProgressEvent) {
        super.hideProgress(event)

        getBinding().setIsLoading(false)
    }

    /**
     * Binds the whole settings object and its limit list, then chooses between read-only and
     * editable handling.
     */
    private fun showSettings(limits: MireLixSettings) {
        getBinding().setSettings(limits)

        getBinding().setLimits(limits.getLimits())

        // Read-only settings get a snackbar and no listeners, so the limit views never report
        // changes or tracking events.
        if (limits.isReadOnly()) {
            showReadOnlySnackbar()
        } else {
            // The keys sum to 1, so the companion dispatch runs doSetLimitListeners for this
            // activity.
            dispatch(arrayOf<Any?>(this), 404732830, -404732829, System.identityHashCode(this))
        }
    }

    private fun updateSaveEnabled(enabled: Boolean) {
        getBinding().setSaveEnabled(enabled)
    }

    /**
     * Builds both extra keys at runtime, then reads the card id and the virtual flag. Without
     * extras neither field is set.
     */
    private fun readExtras(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            // The output length for decryptPairs is the first code point of a string resource
            // minus 41, so it depends on that resource's text.
            val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.onboarding_add_branch).substring(0, 2).codePointAt(0) - 41
            // A one-slot array works as the out parameter. decryptPairs stores the key string in
            // slot 0.
            val keyHolder = arrayOfNulls<Any>(1)
            decryptPairs(charArrayOf(), keyLength, keyHolder)
            // A missing card id extra gives an empty string, not null.
            cardId = extras.getString((keyHolder[0] as String).intern()) ?: ""

            // The rotation for decryptShifted is the third code point of a string resource minus
            // 8339.
            val shift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.pago_prepay_popular_price).substring(0, 3).codePointAt(2) - 8339
            // The per-char offset is the code point at index 10 of the package name plus 147.
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 147
            // A one-char substring always has length 1, so this length is always 32. The resource
            // must still have at least 8 chars, or substring throws.
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.settings_daily_card_limits_info).substring(7, 8).length + 31
            val flagKeyHolder = arrayOfNulls<Any>(1)
            // Passing true asks decryptShifted to reverse the rotated result before storing it.
            decryptShifted(shift, offset, length, charArrayOf(), true, flagKeyHolder)
            // getBoolean gives false when the key is absent, so the screen then acts as a physical
            // card.
            isVirtualCard = extras.getBoolean((flagKeyHolder[0] as String).intern())
        }
    }

    /**
     * The snackbar is indefinite and its text is centred before access001 is called on it.
     */
    private fun showReadOnlySnackbar() {
        val snack = SnackbarFactory.make(
            getBinding().rootLayout as View,
            getString(R.string.settings_card_limits_only_readable) as CharSequence,
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )

        (snack.invoke().findViewById<View>(R.id.snackbar_text) as TextView).textAlignment =
            View.TEXT_ALIGNMENT_CENTER

        snack.access001()
    }

    /**
     * Only the confirmation dialog's request code with RESULT_OK does anything. Any other code or
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CARD_LIMITS_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // Compares the limit views with what they were bound to. Only real changes
                        // reach the view model.
                        if (LimitCardViewUtils.hasChanges(limitViews)) {
                            // Save stays off from here until an error status turns it back on in
                            // onStateChanged.
                            updateSaveEnabled(false)

                            val currentCardId = cardId
                            // One value per view, in limitViews order. For example, the ATM limit
                            // is always first.
                            val newLimits =
                                limitViews.map { it.getLimit() }
                            getViewModel().updateMireLixSettings(currentCardId, newLimits)
                        } else {
                            // Confirming with nothing changed still shows the success screen and
                            // closes the activity.
                            showSuccessAndFinish()
                        }
                    }
                }
            }
        }
    }

    /**
     * The button text changes before the dialog opens. The answer comes back through
     * onActivityResult under CARD_LIMITS_REQUEST_CODE.
     */
    fun onSave(view: View) {
        getBinding().saveButton.text = getString(R.string.saving_data)
        showConfirmationDialog(
            message = getString(R.string.settings_confirm_card_changes),
            requestCode = CARD_LIMITS_REQUEST_CODE
        )
    }

    private fun showSuccessAndFinish() {
        // Virtual cards get a ready message, physical cards a limits-changed message.
        val comment = getString(if (isVirtualCard) R.string.virtual_card_ready else R.string.settings_card_limits_changed_successfully)
        val factory = FeedbackScreen.Companion
        val builder = (FeedbackScreen.Companion.dispatch(
            arrayOf<Any?>(factory, this),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as FeedbackScreen)
            .buildFeedback(
                comment,
                backNavigationAllowed = isVirtualCard,
                cancelable = false
            )

        // Only for virtual cards, the builder also gets the card id under a key made by
        // decryptShifted with shift 10, offset 236, length 15 and no reversal.
        if (isVirtualCard) {
            val currentCardId = cardId
            val keyHolder = arrayOfNulls<Any>(1)
            decryptShifted(10, 236, 15, charArrayOf(), false, keyHolder)
            FeedbackBuilder.dispatch(
                arrayOf<Any?>(builder, (keyHolder[0] as String).intern(), currentCardId),
                334151375,
                -334151374,
                System.identityHashCode(builder)
            ) as FeedbackBuilder
        }

        // Runs for both card kinds after the optional card id step, and finish follows right
        // after.
        FeedbackBuilder.dispatch(arrayOf<Any?>(builder), -1674834824, 1674834826, System.currentTimeMillis().toInt())

        finish()
    }

    /**
     * Same keys as the loading branch of onStateChanged, so this reaches doClearSettings.
     */
    private fun clearSettings() {
        dispatch(arrayOf<Any?>(this), 1028108815, -1028108815, System.identityHashCode(this))
    }

    /**
     * Same keys as showSettings, so this reaches doSetLimitListeners.
     */
    private fun setLimitListeners() {
        dispatch(arrayOf<Any?>(this), 404732830, -404732829, System.identityHashCode(this))
    }

    companion object {
        /**
         * Shared by onSave and onActivityResult, so those two must keep the same value.
         */
        private const val CARD_LIMITS_REQUEST_CODE = 30

        /**
         * Table that decodeName walks after the first byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed with each char to the per-char routine in decryptShifted.
         */
        private var shiftKey = 661538692
        /**
         * key0 to key3 are mixed into the decryptPairs rounds, each XORed with a 64-bit constant
         * and cut to a char.
         */
        private var key0 = '\u4a5c'
        private var key1 = '\u4a93'
        private var key2 = '\u5fc3'
        private var key3 = '\ufce7'

        // Picks the routine to run from the three keys
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, id: Int, tag: Int): Any? {
            // Checked bit by bit, this sum equals key + id (with Int wraparound), and tag never
            // changes it. For example, 404732830 + (-404732829) = 1 runs doSetLimitListeners, and
            // 1028108815 + (-1028108815) = 0 runs doClearSettings.
            return when (key * -209 + id * -209 + (key.inv() or id.inv()).inv() * 210
                + ((id.inv() or tag.inv()).inv() or (key.inv() or tag).inv()) * 210
                + ((key.inv() or tag.inv() or id).inv() or (id.inv() or key or tag).inv()) * 210) {
                1 -> doSetLimitListeners(args)
                else -> doClearSettings(args)
            }
        }

        /**
         * args[0] must be a MireLixActivity. It attaches two listeners to every limit view and
         * returns null.
         */
        private fun doSetLimitListeners(args: Array<Any?>): Any? {
            val activity = args[0] as MireLixActivity
            for (v in activity.limitViews) {
                // Only physical cards recompute Save on each edit. For virtual cards Save stays as
                // initViews set it.
                v.setOnValueChangedListener { _, _ ->
                    if (!activity.isVirtualCard) {
                        activity.updateSaveEnabled(LimitCardViewUtils.hasChanges(activity.limitViews))
                    }
                }

                // Sends one tracking event per known limit type. Other ids send nothing.
                v.setOnLimitChangeClickListener { id ->
                    when (id) {
                        LimitType.LIMIT_ON_TRANSACTIONS_COUNT -> {
                            MvvmActivity.trackEvent(activity, TrackingEvent.MODIFY_CARD_LIMITS_NUMBER_OF_TRANSACTIONS)
                        }

                        LimitType.LIMIT_ON_ATM -> {
                            MvvmActivity.trackEvent(activity, TrackingEvent.MODIFY_CARD_LIMITS_CASH_WITHDRAWALS)
                        }

                        LimitType.LIMIT_ON_EPOS -> {
                            MvvmActivity.trackEvent(activity, TrackingEvent.MODIFY_CARD_LIMITS_POS_PAYMENTS)
                        }

                        LimitType.LIMIT_ON_INTERNET_CVV -> {
                            MvvmActivity.trackEvent(activity, TrackingEvent.MODIFY_CARD_LIMITS_ONLINE_PAYMENTS_WITH_CVV)
                        }

                        LimitType.LIMIT_ON_INTERNET_NO_CVV -> {
                            MvvmActivity.trackEvent(activity, TrackingEvent.MODIFY_CARD_LIMITS_ONLINE_PAYMENTS_WITHOUT_CVV)
                        }

                        else -> {}
                    }
                }
            }
            return null
        }

        /**
         * args[0] must be a MireLixActivity. Setting null empties the bound settings, and it
         * returns null.
         */
        private fun doClearSettings(args: Array<Any?>): Any? {
            val activity = args[0] as MireLixActivity
            activity.getBinding().setSettings(null)
            return null
        }

        // Decodes the input two chars at a time over 16 rounds; the round function is looked up reflectively
        private fun decryptPairs(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = PairCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            // The loop only ends because the reflective call after each pair moves cursor.index
            // forward. Without it this loop never ends.
            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round. After 16 rounds it is 58224 −
                // 16 × 40503 = −589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val secondKey = key3
                    // Each round first recomputes pair[1] from pair[0], then pair[0] from the new
                    // pair[1], using different keys for each half.
                    pair[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = second.code
                        // The round function is looked up once and kept in MethodCache.methods
                        // under 1430812162. Later pairs and rounds reuse it.
                        var method: Any? = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception. Rethrowing the cause shows the
                        // real error, or the wrapper itself if it has no cause.
                        throw e.cause ?: e
                    }
                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val firstKey = key1
                    pair[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = first.code
                        var method: Any? = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // Calls the cursor-advancing helper, cached under −1313859182, whose method name
                // comes from decodeName.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val holder = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val count: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), count, count.toInt(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Throws if length is larger than the input size or negative.
            out[0] = String(result, 0, length)
        }

        // Decodes each char, rotates the result by shift and optionally reverses it
        private fun decryptShifted(shift: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = ShiftCursor()
            val result = CharArray(length)
            cursor.index = 0
            // Like decryptPairs, this relies on the reflective call cached under −508744446 to
            // move cursor.index forward.
            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                // Each char first gets offset added, then is replaced by the reflective routine
                // called with it and shiftKey.
                result[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val ch = result[position]
                val key = shiftKey
                result[position] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    // Cached under 2055536084. Its name comes from decodeName with seed 1.
                    var method: Any? = MethodCache.methods.get(2055536084)
                    if (method == null) {
                        val holder = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val count: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), count, (count + 1).toByte().toInt(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = MethodCache.methods.get(-508744446)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab". A shift of
            // 0 or less leaves the result as it is.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first shift chars from the copy go to the end, then the rest moves to the
                // front.
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            val output: CharArray
            // Reversal reads the rotated array from the end. With the example above, "cdeab"
            // becomes "baedc".
            if (reverse) {
                output = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    output[cursor.index] = result[length - cursor.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = MethodCache.methods.get(-508744446)
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                output = result
            }
            // Without reversal, the rotated array itself becomes the string.
            out[0] = String(output)
        }

        // Builds a short name from the seed and the byte table
        private fun decodeName(start: Short, count: Byte, seed: Int, out: Array<Any?>) {
            // With start 0, index starts at 3 and moves up by one before each table read.
            var index = 3 - start * 2
            val size = count * 3 + 1
            val table = nameBytes
            var value = seed * 50 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // A null table sets the first value to index − last instead of the seed-based one.
            if (table == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            // Both callers pass count 0. Then size is 1, the loop stops right after the first
            // byte, and the table is never read.
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Every char takes its byte's unsigned value with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // For longer names, each next byte is the previous value minus table[index], kept
                // to its low 8 bits when written.
                index++
                val delta = table!![index]
                position = next
                value += -delta
            }
        }
    }
}
