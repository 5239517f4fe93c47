/*
 * Shows a card's settings screen and runs the flows started from it. CardSettingsContent copies
 * the base setting items, adds entries that depend on the card, maps each item to a row whose
 * click goes to the onNavigate or onAction callbacks, and hands the rows to SettingsRowList. The
 * event handler and the navigation helpers work outside Compose: they log, hide loading, and
 * either show an error dialog on the UI thread or build a ScreenRouter from the fragment's context
 * and dispatch a ScreenRequest. Nearly every method also moves the companion counters flowState
 * and flowSeed, or branchCounter and branchCounterShadow, as sums taken modulo 128. The nested
 * ReadLambda supplies the lazily read argument string and decodes the names it needs at run time.
 */
package app

import shared.AppStrings
import android.app.Activity
import android.os.Bundle
import androidx.preference.Preference
import java.lang.reflect.Method
import ro.fenbeto.settings.preference.BadgeViewPreference
import android.content.Context
import android.widget.Toast
import com.insidesecure.hce.MatrixHCECard
import o.LivenessCaptureFragment_MembersInjector
import o.LivenessCaptureScreenLivenessCaptureResultBackCreator
import o.putFloat
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.commons.CommonApp
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ro.fenbeto.pay.R

// Sets up two lazily created values. The argument lambda decodes the strings it uses
// to look up reflected methods.
class CardSettingsFragment : BaseFragment() {

    /**
     * Companion state is static, so every fragment instance and every static helper reads and
     * writes the same counters.
     */
    companion object {
        /**
         * Each update sets this to (flowSeed + k) % 128, so it stays in 0..127 as long as flowSeed
         * is not negative.
         */
        private var flowState: Int = 0
        private var stepCounter: Int = 0
        private var stepParity: Int = 0

        private var trimMemoryKeys: ShortArray? = null

        /**
         * JvmField exposes this as a plain static field with no accessors; it is the partner
         * counter that flowState is derived from and written back into.
         */
        @JvmField
        internal var flowSeed = 0

        @JvmStatic
        private fun showErrorDialog(fragment: CardSettingsFragment, message: String?) {
            val context = fragment.context!!
            // The dispatch result is cast to InfoDialogBuilder, so for these constants dispatch
            // has to return that type, or a ClassCastException follows.
            val builder = InfoDialogBuilder.dispatch(
                arrayOf<Any?>(InfoDialogBuilder(context), fragment.getString(ro.fenbeto.pay.R.string.oops)),
                -136307863, 136307866, System.currentTimeMillis().toInt()
            ) as InfoDialogBuilder
            // The message has to be applied to the builder before the button is added, because
            // withPositiveButton takes the builder that withMessage returns.
            InfoDialogBuilder.withPositiveButton(
                InfoDialogBuilder.withMessage(builder, null, message!!, 0.0f, 13),
                fragment.getString(ro.fenbeto.pay.R.string.ok),
                { },
                1
            ).show()
            // flowState becomes (flowSeed + 107) % 128; for example, flowSeed 21 gives step 128,
            // so flowState is 0.
            val step = flowSeed + 107
            flowState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        internal fun advanceFlowCounters() {
            val step = flowState + 115
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // args: [0] the fragment, [1] the card
        @JvmStatic
        private fun completeCardValidation(args: Array<Any?>): Any? {
            // Both casts throw ClassCastException if the array does not hold the fragment at index
            // 0 and the card at index 1.
            val fragment = args[0] as CardSettingsFragment
            val card = args[1] as MatrixHCECard
            val launcher = CardFlowLauncher.instance
            val keyHolder = arrayOfNulls<Any>(1)
            // stringFromTable writes its result into keyHolder[0]. Calling intern() returns the
            // canonical String instance for that key, which is then paired with the card's
            // reference.
            stringFromTable(44.toByte(), -1196406038, -1041685970, 0.toShort(), -67, keyHolder)
            val key = (keyHolder[0] as String).intern()
            val reference = CardChecks.reference(card)
            val pairs = arrayOf(Pair(key, reference))
            // putFloat.Va_ gets the pairs as varargs and returns the Bundle that carries the
            // single key/reference entry.
            val bundle: Bundle = putFloat.Va_(*pairs)
            // The request is built from the CommonApp instance cast to Context, not from the
            // fragment's context, and it targets CardFlowActivity.
            val request = ScreenRequest.Companion.create(
                CommonApp.Companion.instance() as Context,
                CardFlowActivity::class.java
            )
            // The first dispatch gets the request together with the bundle and returns a new
            // ScreenRequest. The second dispatch gets only that result, so the bundle step has to
            // run before it.
            val requestWithExtras = ScreenRequest.dispatch(
                arrayOf<Any?>(request, bundle), -1390584318, 1390584321, System.identityHashCode(request)
            ) as ScreenRequest
            ScreenRequest.dispatch(
                arrayOf<Any?>(requestWithExtras), 958426071, -958426071, System.identityHashCode(requestWithExtras)
            )
            // The success text comes from AppStrings and is shown after both dispatches return,
            // whatever those dispatches do.
            fragment.showMessage(AppStrings.get(ro.fenbeto.pay.R.string.biometrics_card_validation_3DS_success))
            val step = flowState + 107
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The return type is Any? so the method fits the array-in, object-out call shape, and
            // the method returns null on every path that gets this far.
            return null
        }

        // Counters advanced along the settings branches.
        private var branchCounter = 0

        /**
         * Inside CardSettingsContent, each of these two counters is set to the other one plus a
         * constant, modulo 128.
         */
        private var branchCounterShadow = 0
    }

    private var primaryPreference: Preference? = null
    private var secondaryPreference: Preference? = null
    private var badgePreference: BadgeViewPreference? = null
    /**
     * Lazy evaluates on first access, so activity is read at that moment and not when the fragment
     * is constructed; a fragment that is detached at that moment passes null to create.
     */
    private val sessionAnnotations: Lazy<SessionAnnotations> = lazy { SessionAnnotations.create(activity as Activity?) }
    /**
     * The argument is read once, on first access, and cached by the synchronized default lazy.
     * Changes made to the arguments after that are not seen.
     */
    private val argumentText: Lazy<String> = lazy(ReadLambda(this))

    // Reads a string argument of the fragment, falling back to an empty string.
    private class ReadLambda(private val fragment: CardSettingsFragment) : () -> String {
        // These tables and counters are shared by every ReadLambda instance and by both decode
        // helpers.
        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private val nameSeed: Int = 116
            private var decodeCounter: Int = 0
            private var decodeParity: Int = 1
            private var flowCounter: Int = 0
            private var flowToggle: Int = 1
            private var charTable: CharArray? = charArrayOf()
            /**
             * This value is not used directly: decode passes it through a reflected method and
             * uses the returned Int as the key it subtracts from every mapped character.
             */
            private var charKey: Int = -1975575400
            /**
             * The two flags decide which input decode reads. The byte array is tried first, then
             * the char array, and the int codes are used only when both flags are false.
             */
            private var useCharInput: Boolean = true
            private var useByteInput: Boolean = true

            // Decodes a string from the given index array into out[0], using the char table
            // mapped through reflected methods.
            private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                // One DecodeState holds the length and the current index for the whole loop,
                // because the reflected advance call below changes this same instance.
                val state = DecodeState()
                val table = charTable
                var mapped: CharArray? = table
                // When a table exists, each entry is passed through the reflected method into a
                // new array, and the decoding loops read that mapped copy instead of the raw
                // table.
                if (table != null) {
                    val length = table.size
                    val result = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val step = decodeCounter + 61
                        decodeParity = step % 128
                        val c = table[i]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is resolved once with getMethod, using a name from
                            // decodeName, and stored in ReflectionCache.methodCache under a fixed
                            // key, so later calls skip the lookup.
                            var method: Any? = ReflectionCache.methodCache.get(678113782)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, nameBytes!!.size.toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(678113782, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps any exception from the target in
                            // InvocationTargetException; rethrowing the cause brings back the
                            // target's own exception, and the wrapper is rethrown only when there
                            // is no cause.
                            throw e.cause ?: e
                        }
                        result[i] = charValue
                        i++
                    }
                    mapped = result
                }
                // The key is fetched once for each decode call, through a second cached reflected
                // method, and is applied to every character of the result.
                val key: Int = try {
                    val args = arrayOf<Any?>(charKey)
                    var method: Any? = ReflectionCache.methodCache.get(1899903855)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, -1, 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1899903855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The bytes are read back to front: with a length of 3, result[0] comes from
                // bytes[2] and result[2] from bytes[0]. Each byte plus offset is used as an index
                // into the mapped table, and the key is subtracted from the code found there.
                if (useByteInput) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Kotlin bytes are signed, so a byte above 127 is negative here until the
                        // offset is added, and the sum is used as the array index.
                        result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        // The reflected call advances the state's index.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            // The state is passed as both arguments. The while loop does not
                            // increment its own index, so it depends on this call to move
                            // state.index forward and end.
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // The char branch works like the byte branch, except that it subtracts the offset
                // from the char's code instead of adding it.
                if (useCharInput) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // The reflected call advances the state's index.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // This is the int-code path, used only when both input flags are false.
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounter + 21
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = (mapped!![codes[(state.length shr 0) % state.index] * offset].code * key).toChar()
                        state.index = state.index shl 0
                        continue
                    }
                    // On this path the codes are also read back to front, the offset is
                    // subtracted, and the index is advanced right here instead of through
                    // reflection.
                    result[state.index] = (mapped!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                val decoded = String(result)
                val step = decodeCounter + 125
                decodeParity = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                out[0] = decoded
            }

            // Builds a method name from the name bytes into out[0].
            private fun decodeName(sizeSeed: Int, startIndex: Byte, baseValue: Short, out: Array<Any?>) {
                // A Byte plus an Int is an Int, so index starts at startIndex + 4; with startIndex
                // -1 that makes 3. The first output value is baseValue + 97.
                var value = baseValue + 97
                var index = startIndex + 4
                val source = nameBytes
                // Only a sizeSeed of 0 or less gives a usable length. 0 gives 1 and -1 gives 3.
                // With a length of 1, the loop writes its first value and returns before it reads
                // from source.
                val length = 1 - sizeSeed * 2
                val result = ByteArray(length)
                var position = 0
                // When there are no source bytes, the starting value is replaced by length +
                // index.
                if (source == null) {
                    value = length + index
                }
                while (true) {
                    val next = position + 1
                    // Each character after the first is the previous value plus the next source
                    // byte, a running sum that is cut to a byte when it is stored.
                    result[position] = value.toByte()
                    index++
                    if (next == length) {
                        // Masking with 0xff turns each signed byte into a char in the range
                        // 0..255.
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta = source!![index]
                    position = next
                    value += delta
                }
            }
        }

        override fun invoke(): String {
            // Lazy calls invoke once and caches what it returns; the string itself always comes
            // from argumentString.
            val step = flowCounter + 119
            flowToggle = step % 128
            val s: String
            if (step % 2 == 0) {
                s = argumentString()
                (null as Any?)!!.hashCode()
            } else {
                s = argumentString()
            }
            return s
        }

        fun argumentString(): String {
            // The result is empty when the fragment has no arguments bundle, or when the bundle
            // has no string under the decoded key, because Bundle.getString returns null for a
            // missing key.
            val step = flowCounter + 121
            flowToggle = step % 128
            val arguments: Bundle? = fragment.arguments
            var string: String? = null
            if (arguments != null) {
                val next = flowToggle + 85
                flowCounter = next % 128
                // The parity of the counter only chooses the offset, 38 or 127, that decode uses
                // to build the key. Both branches then look the key up in the same way.
                if (next % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 38, null, byteArrayOf(), out)
                    string = arguments.getString((out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 127, null, byteArrayOf(), out)
                    string = arguments.getString((out[0] as String).intern())
                }
            }
            val last = flowToggle + 1
            flowCounter = last % 128
            return string ?: ""
        }
    }

    private val lazyHelper: Lazy<Any?>

    private var titlePreference: Preference? = null

    private var statusPreference: Preference? = null

    private var actionPreference: Preference? = null

    private var summaryPreference: Preference? = null

    private var detailsPreference: Preference? = null

    /**
     * refreshCardState reads this field; while it is null, that method does no work that depends
     * on the card.
     */
    private var selectedCard: MatrixHCECard? = null

    private var toast: Toast? = null

    @LivenessCaptureScreenLivenessCaptureResultBackCreator(ActivityViewModelLazyKt = true, write = ThreadMode.MAIN)
    fun onCardDeleteFailedEvent(event: CardDeleteFailedEvent) {
        val logger = AppLogger.instance
        val reason = event.reason()
        val prefixHolder = arrayOfNulls<Any>(1)
        stringFromTable(16.toByte(), -1196406060, -1041685898, 0.toShort(), -67, prefixHolder)
        // Kotlin's String plus operator turns a null reason into the text null in the log line,
        // while the dialog below uses the generic error text in that case.
        val logMessage = (prefixHolder[0] as String).intern() + reason
        val tagHolder = arrayOfNulls<Any>(1)
        stringFromInts(intArrayOf(-377181060, 520317236, 1342298620, 513428506, 100225615, -1741625289), 12, tagHolder)
        AppLogger.dispatch(
            arrayOf<Any?>(logger, (tagHolder[0] as String).intern(), logMessage),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        // The event is forwarded to the object returned by ActivityViewModelLazyKt() before
        // loading is hidden, so that work runs before the dialog is shown.
        LivenessCaptureFragment_MembersInjector.ActivityViewModelLazyKt().RemoteActionCompatParcelizer(event)
        hideLoading()
        // The reason is read a second time because the logged copy has already been concatenated;
        // a null here is replaced with R.string.error_generic.
        var message = event.reason()
        if (message == null) {
            flowState = (flowSeed + 109) % 128
            message = getString(R.string.error_generic)
            flowState = (flowSeed + 91) % 128
        }
        // The dialog call goes through showOnUiThread, so the handler can show it even when it
        // runs off the main thread.
        showOnUiThread(message)
    }

    private fun dispatchToWeb(s: String) {
        // The fragment's context is passed to the router factory, so the router is built against
        // whatever context the fragment holds at call time, even if that context is null.
        flowState = (flowSeed + 23) % 128
        val companion = ScreenRouter.Companion
        val router = ScreenRouter.Companion.dispatch(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as ScreenRouter
        // The router maps the string s to a request, and this dispatch sends it on. The same final
        // dispatch constants appear in dispatchWithDialog and sendToDialog.
        ScreenRequest.dispatch(
            arrayOf<Any?>(router.route(s)), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        val step = flowState + 73
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun dispatchWithDialog(s: String) {
        val step = flowSeed + 47
        flowState = step % 128
        val companion = ScreenRouter.Companion
        // Builds the router exactly as dispatchToWeb does, but the request comes from a dispatch
        // on the router with s instead of from route(s).
        val router = ScreenRouter.Companion.dispatch(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as ScreenRouter
        ScreenRequest.dispatch(
            arrayOf<Any?>(
                ScreenRouter.dispatch(
                    arrayOf<Any?>(router, s), 948408038, -948408023, System.identityHashCode(router)
                ) as ScreenRequest
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun sendToDialog(s: String) {
        flowState = (flowSeed + 113) % 128
        val companion = ScreenRouter.Companion
        val router = ScreenRouter.Companion.dispatch(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as ScreenRouter
        // The router gives back a base request without s. The next dispatch attaches s under a key
        // decoded by stringFromInts, and the outer dispatch sends the result.
        val request = ScreenRouter.dispatch(
            arrayOf<Any?>(router), -1846817240, 1846817285, System.identityHashCode(router)
        ) as ScreenRequest
        val keyHolder = arrayOfNulls<Any>(1)
        stringFromInts(
            intArrayOf(
                -571934933, -121199976, 1333602447, -2088315487, 1487247567, 1922724449, 332018787, -281705206,
                -1494620730, -114952464, 1864917975, 146634864
            ), 24, keyHolder
        )
        ScreenRequest.dispatch(
            arrayOf<Any?>(
                ScreenRequest.dispatch(
                    arrayOf<Any?>(request, (keyHolder[0] as String).intern(), s),
                    334151375, -334151374, System.identityHashCode(request)
                ) as ScreenRequest
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        val step = flowState + 23
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showOnUiThread(s: String?) {
        // Needs an attached activity because of the !!. runOnUiThread runs the block at once when
        // it is called on the UI thread and otherwise posts it, so the counter update below can
        // happen before or after the dialog appears.
        this.activity!!.runOnUiThread {
            val step = flowState + 13
            flowSeed = step % 128
            showErrorDialog(this, s)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        flowState = (flowSeed + 47) % 128
    }

    private fun refreshCardState() {
        // Nothing about the card is refreshed unless AppFeatures reports enabled and selectedCard
        // is set.
        val step = flowSeed + 45
        flowState = step % 128
        if (step % 2 != 0) {
            AppFeatures.Companion.get().enabled()
            throw NullPointerException()
        }
        if (AppFeatures.Companion.get().enabled()) {
            selectedCard?.let { selectedCard ->
                if (CardChecks.isPending(selectedCard)) {
                    flowSeed = (flowState + 9) % 128
                    renderPendingCard()
                    return
                }
                // A non-pending card gets the state that CardChecks derives from it.
                applyCardState(CardChecks.cardState(selectedCard))
            }
        }
        val endStep = flowSeed + 81
        flowState = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Active, not excluded, and the only card on the device.
    private fun isCardUsable(card: MatrixHCECard): Boolean {
        val step = flowSeed + 79
        flowState = step % 128
        if (step % 2 != 0) {
            card.isActive()
            throw NullPointerException()
        }
        // With two cards in the repository, this returns false even for a card that is active and
        // not excluded.
        val usable = card.isActive() &&
                !CardChecks.isExcluded(card) &&
                CardRepository.Companion.get().cards().size == 1
        flowState = (flowSeed + 85) % 128
        return usable
    }

    private fun hasOtherMatchingCard(card: MatrixHCECard): Boolean {
        val step = flowSeed + 19
        flowState = step % 128
        // The repository is queried once, and the same iterable is used for the empty check and
        // the loop.
        val cards: Iterable<MatrixHCECard> = CardRepository.Companion.get().cards()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // An empty Collection returns true at once. An empty Iterable that is not a Collection
        // reaches the same true result after a loop that does nothing.
        if (cards is Collection<*> && cards.isEmpty()) {
            return true
        }
        for (other in cards) {
            val loopStep = flowState + 87
            flowSeed = loopStep % 128
            if (loopStep % 2 == 0) {
                CardChecks.isEnrolled(other)
                throw ArithmeticException("/ by zero")
            }
            // Cards that are not enrolled are skipped, so they never affect the result.
            if (!CardChecks.isEnrolled(other)) {
                continue
            }
            // Both keys are obtained again on every iteration, even the one for the card that was
            // passed in.
            val otherKey = CardChecks.dispatch(
                arrayOf<Any?>(other), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String?
            val cardKey = CardChecks.dispatch(
                arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String?
            if (otherKey != cardKey) {
                val returnStep = flowSeed + 57
                flowState = returnStep % 128
                return returnStep % 2 != 0
            }
        }
        return true
    }

    @Composable
    private fun CardSettingsContent(
        onNavigate: (CardSettingsContract.Navigation.Target) -> Unit,
        onAction: (CardSettingsContract.Action) -> Unit,
        baseItems: List<CardSettingItem>,
        card: MatrixHCECard?,
        isAddedToGooglePay: Boolean,
        navigationArgs: CardNavigationArgs,
        isMainCard: Boolean,
        isP2pEnabled: Boolean,
        isP2pCardActive: Boolean,
        showDeactivateDialog: Boolean,
        p2pCardLauncher: ActivityResultLauncher<Intent>,
        mainCardLauncher: ActivityResultLauncher<Intent>,
        clickToPay: ClickToPayState?,
    ) {
        // With no card, 3DS counts as not activated and the card counts as not locked.
        val threeDsActivated = if (card != null) CardExtensions.isThreeDsActivated(card) else false
        // An inactive or suspended card counts as locked.
        val cardLocked = if (card != null) {
            // For example, an active, unsuspended card is locked only if isLocked says so, while
            // an active but suspended card is always locked.
            if (CardExtensions.isActive(card) && !CardExtensions.isSuspended(card)) {
                CardExtensions.isLocked(card)
            } else {
                true
            }
        } else {
            false
        }
        // Items are added to a mutable copy, so the caller's baseItems list is left unchanged.
        val items = baseItems.toMutableList()
        val context = LocalContext.current
        // This runs in the body of the composable, so the action is sent on every composition in
        // which the card has 3DS active, not just once.
        if (threeDsActivated) {
            onAction(CardSettingsContract.Action.ThreeDsEnabled)
        }
        if (card != null) {
            // Benefits and open banking entries go after all the base items, in that order, and
            // rows appear in item order.
            if (CardExtensions.hasCardBenefits(card)) {
                items.add(
                    CardSettingItem(
                        CardSettingType.CARD_BENEFITS,
                        StringProvider.getString(R.string.card_benefits_settings_description),
                        StringProvider.getString(R.string.card_benefits_settings_title)
                    )
                )
            }
            if (CardExtensions.isOpenBankingAvailable(card)) {
                items.add(
                    CardSettingItem(
                        CardSettingType.OPEN_BANKING,
                        StringProvider.getString(R.string.settings_card_open_banking_description),
                        StringProvider.getString(R.string.settings_card_open_banking_title)
                    )
                )
            }
            run p2pToggle@{
                // The P2P toggle is added only when open banking is unavailable for the card, P2P
                // is enabled, and the card is not excluded from P2P.
                if (!CardExtensions.isOpenBankingAvailable(card) && isP2pEnabled) {
                    val step = branchCounter + 57
                    branchCounterShadow = step % 128
                    if (step % 2 == 0) {
                        CardExtensions.isExcludedFromP2p(card)
                        // This counter path always fails.
                        throw NullPointerException()
                    } else if (CardExtensions.isExcludedFromP2p(card)) {
                        return@p2pToggle
                    }
                    // Collection and default P2P cards get no toggle. The remaining cards also
                    // have to fail the read check and be unlocked.
                    if (!CardExtensions.isP2pCollectionCard(card) && !CardExtensions.isP2pDefaultCard(card)) {
                        val nextStep = branchCounterShadow + 57
                        branchCounter = nextStep % 128
                        if (nextStep % 2 != 0) {
                            CardExtensions.read(arrayOf<Any?>(card), 2126369684, -2126369651, System.currentTimeMillis().toInt()) as Boolean
                            // This counter path always fails.
                            throw NullPointerException()
                        } else if (CardExtensions.read(arrayOf<Any?>(card), 2126369684, -2126369651, System.currentTimeMillis().toInt()) as Boolean) {
                            return@p2pToggle
                        }
                        if (!CardExtensions.isLocked(card)) {
                            val p2pItem = CardSettingItem(
                                CardSettingType.P2P_DEFAULT_CARD_ACTIVATE,
                                StringProvider.getString(R.string.settings_p2p_card_toggle_description),
                                StringProvider.getString(R.string.settings_p2p_card_toggle_title)
                            )
                            // The toggle goes right after the first entry when there is one.
                            if (items.size > 0) {
                                val insertStep = branchCounter + 111
                                branchCounterShadow = insertStep % 128
                                // For example, items [A, B] become [A, toggle, B], while an empty
                                // list gets the toggle as its only entry.
                                items.add(1, p2pItem)
                            } else {
                                items.add(p2pItem)
                            }
                        }
                    }
                }
            }
        }
        // The dialog texts are read on every composition, whether or not the dialog is shown.
        val dialogTitle = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_title)
        val dialogDescription = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_description)
        val dialogPositive = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_positive_button)
        val dialogNegative = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_negative_button)
        // This lambda captures the current card, so it is rebuilt on each composition and
        // confirming acts on the card from that composition.
        val onConfirmDeactivate: () -> Unit = {
            onAction(CardSettingsContract.Action.DeactivateCollectionCard(card))
        }
        // remember keyed on onAction keeps the same dismiss lambda across recompositions until
        // onAction changes.
        val onDismissDeactivate = remember(onAction) {
            { onAction(CardSettingsContract.Action.DismissDeactivateDialog) }
        }
        // The dialog is always part of the composition, and showDeactivateDialog alone decides
        // whether it appears.
        ConfirmationDialog(
            showDeactivateDialog,
            onConfirmDeactivate,
            onDismissDeactivate,
            dialogTitle,
            dialogDescription,
            dialogPositive,
            dialogNegative,
            null,
            0L,
            {}
        )
        val rows = ArrayList<CardSettingRow>()
        for (item in items) {
            val type = item.type
            val title = item.title
            // An item with a null title or a null description produces no row at all.
            if (title != null) {
                val description = item.description
                if (description != null) {
                    when (type) {
                        CardSettingType.MAIN_CARD -> {
                            // The main-card switch is enabled only when there is a card and it is
                            // not locked, and a change goes to onMainCardChecked with the
                            // main-card launcher.
                            val enabled = if (card != null) !cardLocked else false
                            rows.add(CardSettingRow.MainCard(enabled, title, description, isMainCard) { checked ->
                                onMainCardChecked(card, checked, mainCardLauncher)
                            })
                        }
                        CardSettingType.P2P_DEFAULT_CARD_ACTIVATE -> {
                            // Whether the toggle is on is decided by CardStateMappings from the
                            // card and the locked flag computed above.
                            val enabled = if (card != null) CardStateMappings.isP2pToggleOn(card, cardLocked) else false
                            rows.add(CardSettingRow.P2pDefaultCard(enabled, title, description, isP2pCardActive) { checked ->
                                onAction(CardSettingsContract.Action.ToggleP2pCard(card, checked, p2pCardLauncher))
                            })
                        }
                        CardSettingType.APPROVE_ONLINE_PAYMENTS -> {
                            // The text and style of the 3DS button both follow threeDsActivated,
                            // and a click starts activation only when 3DS is not already active.
                            val buttonText = StringProvider.getString(
                                if (threeDsActivated) R.string.settings_card_3ds_activated
                                else R.string.settings_card_3ds_activate
                            )
                            val buttonStyle = if (threeDsActivated) SettingButtonStyle.TICK_BUTTON
                            else SettingButtonStyle.SMALL_BUTTON
                            rows.add(CardSettingRow.OnlinePayments(title, description, buttonText, buttonStyle) {
                                if (!threeDsActivated) {
                                    startThreeDsActivation(context, card)
                                }
                            })
                        }
                        CardSettingType.CHANGE_CARD_NAME -> {
                            val enabled = if (card != null) {
                                // A card with open banking available keeps renaming enabled even
                                // when it is locked; for any other card, a lock disables it.
                                if (!CardExtensions.isOpenBankingAvailable(card)) {
                                    val step = branchCounterShadow + 119
                                    branchCounter = step % 128
                                    !cardLocked
                                } else {
                                    true
                                }
                            } else {
                                false
                            }
                            rows.add(CardSettingRow.CardName(enabled, title, description) {
                                onAction(CardSettingsContract.Action.ChangeCardName(card))
                            })
                        }
                        CardSettingType.SAVE_WITH_ROUND_UP -> {
                            // Round-up is enabled only when there is a card, the reflected feature
                            // flag is true, and CardStateMappings says the card supports it; every
                            // other path ends at false.
                            val enabled = run roundUp@{
                                if (card != null) {
                                    val step = branchCounterShadow + 19
                                    branchCounter = step % 128
                                    // Feature flag read through reflection.
                                    val flagHolder = (ReflectionLoader.loadClass('\u0000', 3360, 30) as Class<*>)
                                        .getField("IconCompatParcelizer").get(null)
                                    val roundUpFeatureEnabled: Boolean
                                    try {
                                        var flagsGetter = ReflectionLoader.methodCache.get(1846808193)
                                        if (flagsGetter == null) {
                                            flagsGetter = (ReflectionLoader.loadClass('\u0000', 3390, 54) as Class<*>)
                                                .getMethod("ActivityViewModelLazyKt")
                                            ReflectionLoader.methodCache.put(1846808193, flagsGetter)
                                        }
                                        val flags = (flagsGetter as Method).invoke(flagHolder)
                                        var flagCheck = ReflectionLoader.methodCache.get(-1241794210)
                                        if (flagCheck == null) {
                                            flagCheck = (ReflectionLoader.loadClass('\u0000', 3360, 30) as Class<*>)
                                                .getMethod("setHasNonEmbeddedTabs")
                                            ReflectionLoader.methodCache.put(-1241794210, flagCheck)
                                        }
                                        roundUpFeatureEnabled = (flagCheck as Method).invoke(flags) as Boolean
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    if (roundUpFeatureEnabled && CardStateMappings.supportsRoundUp(card)) {
                                        val enabledStep = branchCounter + 1
                                        branchCounterShadow = enabledStep % 128
                                        return@roundUp true
                                    }
                                }
                                val disabledStep = branchCounter + 13
                                branchCounterShadow = disabledStep % 128
                                false
                            }
                            rows.add(CardSettingRow.RoundUp(enabled, title, description) {
                                openSaveWithRoundUp(context, card)
                            })
                            val step = branchCounter + 39
                            branchCounterShadow = step % 128
                        }
                        CardSettingType.DELETE_CARD -> {
                            // Whether deletion is allowed is decided entirely by
                            // CardStateMappings; with no card, the row is disabled.
                            val enabled = if (card != null) CardStateMappings.canDeleteCard(card) else false
                            rows.add(CardSettingRow.DeleteCard(enabled, title, description) {
                                onAction(CardSettingsContract.Action.DeleteCard(card))
                            })
                        }
                        // The details and benefits rows have no enabled flag and navigate using
                        // navigationArgs alone.
                        CardSettingType.CARD_DETAILS -> {
                            rows.add(CardSettingRow.CardDetails(title, description) {
                                onNavigate(CardSettingsContract.Navigation.Target.CardDetails(navigationArgs))
                            })
                        }
                        CardSettingType.CARD_BENEFITS -> {
                            rows.add(CardSettingRow.CardBenefits(title, description) {
                                onNavigate(CardSettingsContract.Navigation.Target.CardBenefits(navigationArgs))
                            })
                        }
                        CardSettingType.OPEN_BANKING -> {
                            rows.add(CardSettingRow.OpenBanking(title, description) {
                                openOpenBanking(context, card)
                            })
                        }
                        CardSettingType.CARD_TRANSACTION_LIMITS -> {
                            // With no card, cardLocked is false, so this row stays enabled, and a
                            // click then reports CardUnavailable instead of navigating.
                            rows.add(CardSettingRow.TransactionLimits(!cardLocked, title, description) {
                                if (card != null) {
                                    onNavigate(CardSettingsContract.Navigation.Target.TransactionLimits(card, navigationArgs))
                                } else {
                                    onAction(CardSettingsContract.Action.CardUnavailable)
                                }
                            })
                        }
                        CardSettingType.BLOCK_CARD -> {
                            rows.add(CardSettingRow.BlockCard(!cardLocked, title, description) {
                                // Block card navigates even when card is null, passing the
                                // possibly null card along.
                                onNavigate(CardSettingsContract.Navigation.Target.BlockCard(card, navigationArgs))
                            })
                        }
                        CardSettingType.GOOGLE_PAY -> {
                            val enabled = if (card != null) CardExtensions.isActive(card) else false
                            // A card that is not yet added gets an empty button text with the
                            // GOOGLE_PAY style, and only then does a click send AddToGooglePay.
                            val buttonText = if (isAddedToGooglePay) {
                                StringProvider.getString(R.string.already_added_to_google_pay)
                            } else {
                                ""
                            }
                            val buttonStyle = if (isAddedToGooglePay) SettingButtonStyle.TICK_BUTTON
                            else SettingButtonStyle.GOOGLE_PAY
                            rows.add(CardSettingRow.GooglePay(enabled, title, description, buttonText, buttonStyle) {
                                if (!isAddedToGooglePay) {
                                    onAction(CardSettingsContract.Action.AddToGooglePay(card))
                                }
                            })
                        }
                        // These two types keep their items in the list but produce no rows.
                        CardSettingType.APPLE_PAY, CardSettingType.DEFAULT_P2P -> {}
                        CardSettingType.CLICK2PAY -> {
                            // Nothing is shown for Click to Pay until its state is known; with a
                            // null state, the row is left out.
                            if (clickToPay != null) {
                                // Only a VISA scheme gets the Visa icon, and every other scheme,
                                // or no card at all, gets the Mastercard icon.
                                val icon = if ((if (card != null) CardExtensions.cardScheme(card) else null) == CardScheme.VISA) {
                                    R.drawable.click_2_pay_visa
                                } else {
                                    R.drawable.click_2_pay_mastercard
                                }
                                // Only NOT_ENROLLED gets the enrol-style button. Any other status
                                // gets the tick style, and any status other than ACTIVE gets the
                                // inactive text and the INACTIVE badge.
                                val buttonStyle = if (clickToPay.status == ClickToPayState.Status.NOT_ENROLLED) {
                                    SettingButtonStyle.CLICK_TO_PAY
                                } else {
                                    SettingButtonStyle.TICK_BUTTON
                                }
                                val buttonText = if (clickToPay.status == ClickToPayState.Status.ACTIVE) {
                                    stringResource(R.string.click_2_pay_active_button_text)
                                } else {
                                    stringResource(R.string.click_2_pay_inactive_button_text)
                                }
                                val badge = if (clickToPay.status == ClickToPayState.Status.ACTIVE) {
                                    ClickToPayBadge.ACTIVE
                                } else {
                                    ClickToPayBadge.INACTIVE
                                }
                                rows.add(CardSettingRow.ClickToPay(icon, title, description, badge, buttonStyle, buttonText) {
                                    onNavigate(CardSettingsContract.Navigation.Target.ClickToPay(card, clickToPay))
                                })
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        // The rows are passed on in the order they were built, which is the order of the items
        // after the insertions above.
        SettingsRowList(rows)
    }
}
