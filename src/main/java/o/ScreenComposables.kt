/*
 * Renders a direct-invest screen with Jetpack Compose. directInvestScreen lays out a scaffold
 * whose top bar slot and content slot are composable lambdas, then shows a recurrence confirmation
 * dialog whose two buttons send RecurrenceDialogResult actions through onAction. Trace section
 * names are built only while a trace is in progress: decode builds the screen's name and
 * TitleCipher.decodeChars builds the top bar's name. TitleCipher finds its helper methods by
 * reflection and caches them in ReflectionCache.methods under integer keys, so each lookup runs
 * once per key. Three public properties expose prebuilt composable lambdas, each wrapped under its
 * own key.
 */
package o

import app.TopBar
import core.ScreenConfig

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object ScreenComposables {
    private val cipherBytes: ByteArray = byteArrayOf()
    private val cipherOffset: Int
    private var cipherGuard: Int
    private var cipherCounter: Int
    /**
     * flowGuard is written as (flowCounter + constant) % 128, so it stays in 0..127; flowCounter
     * is only read in the code here.
     */
    private var flowGuard: Int
    private var flowCounter: Int
    private var cipherKey: Long

    /** Static state and string decoding used by the top bar content lambda of [directInvestScreen]. */
    private object TitleCipher {
        val titleBytes: ByteArray = byteArrayOf()
        val titleOffset: Int = 149
        /**
         * titleGuard receives (titleCounter + constant) % 128 for each pair and each round of
         * decodeChars; titleCounter itself is only read there.
         */
        var titleGuard: Int = 0
        var titleCounter: Int = 1
        /**
         * stepGuard and stepCounter are written from each other in TopBarContent, each as a sum
         * modulo 128, so both stay in 0..127 after their first update.
         */
        var stepGuard: Int = 0
        var stepCounter: Int = 1
        /**
         * The four key chars feed the round function: keyC and keyD are used when the second half
         * of a pair is replaced, keyA and keyB when the first half is.
         */
        var keyA: Char = '\ud8cf'
        var keyB: Char = '\u0c6d'
        var keyC: Char = '\u6a72'
        var keyD: Char = '\u7260'

        /** Decodes [cs] pairwise in 16 rounds through a reflectively loaded round function. */
        fun decodeChars(cs: CharArray, length: Int, os: Array<Any?>) {
            // The cursor holds the index of the current pair. Only the reflective call after both
            // output chars are written moves it forward, so each pass of the outer loop handles
            // one pair.
            val cursor = CipherCursor()
            // output has the same size as the input, but only its first length chars become the
            // result string, so length must not exceed cs.size.
            val output = CharArray(cs.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < cs.size) {
                val i1 = titleCounter + 109
                titleGuard = i1 % 128
                var sum: Int
                var round: Int
                if (i1 % 2 != 0) {
                    pair[1] = cs[cursor.position]
                    pair[0] = cs[cursor.position shl 1]
                } else {
                    pair[0] = cs[cursor.position]
                    pair[1] = cs[cursor.position + 1]
                }
                // sum starts at the same fixed value for every pair and drops by a fixed step
                // after each of the 16 rounds, so each round mixes in a different sum.
                sum = 58224
                round = 0
                try {
                    while (round < 16) {
                        val i4 = titleCounter + 79
                        titleGuard = i4 % 128
                        val c = pair[1]
                        // The mixed value for the second half is the first half plus sum, xored
                        // with the first half shifted left by four plus a char derived from keyC;
                        // the shifted value is the first half shifted right by five.
                        val i5 = (pair[0].code + sum) xor
                                ((pair[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i6 = pair[0].code ushr 5
                        val c1 = keyD
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c1.code
                        args[2] = i6
                        args[1] = i5
                        args[0] = c.code
                        // The round method is looked up in the cache first. On a miss it is
                        // resolved on a loaded class by name and four int parameters, then stored,
                        // so later rounds skip the reflective lookup.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        // The static method returns the new second half, computed from the old
                        // second half, the two mixed values and keyD.
                        val charValue = (method as Method).invoke(null, *args) as Char
                        pair[1] = charValue
                        val c2 = pair[0]
                        // The same step mirrored: the new second half is mixed with sum and keyA,
                        // and the result, together with keyB, gives the new first half.
                        val i7 = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i8 = pair[1].code ushr 5
                        val c3 = keyB
                        val args1 = arrayOfNulls<Any>(4)
                        args1[3] = c3.code
                        args1[2] = i8
                        args1[1] = i7
                        args1[0] = c2.code
                        var method1 = ReflectionCache.methods.get(1430812162)
                        if (method1 == null) {
                            method1 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method1)
                        }
                        val charValue1 = (method1 as Method).invoke(null, *args1) as Char
                        pair[0] = charValue1
                        sum -= 40503
                        round++
                    }
                    output[cursor.position] = pair[0]
                    output[cursor.position + 1] = pair[1]
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The advancing method takes two Object parameters, and the cursor is passed
                    // as both. Its name is built by decodeName the first time and then cached
                    // under its own key.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    // Advances the cursor to the next pair
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflective invocation wraps exceptions thrown by the target, so the cause is
                    // rethrown when present to let callers see the original exception; otherwise
                    // the caught throwable itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            os[0] = String(output, 0, length)
        }

        /** Builds a method name from the byte table; each byte becomes a char with a zero high byte. */
        fun decodeName(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            // The name has 1 - s1 * 3 chars, and the first char is 72 - b * 4. Each following char
            // adds the next table byte, read from index s + 5 onward, and the loop ends once the
            // last slot is filled.
            var i = 72 - b * 4
            val bs = titleBytes
            var i1 = s + 4
            val i2 = 1 - s1 * 3
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4: Int
            if (bs == null) {
                i4 = 0
                i += i1
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                i1++
                if (i4 == i3) {
                    // For example, a byte of -56 becomes char code 200, not a negative value.
                    os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                val b1 = bs[i1]
                i4++
                i += b1
            }
        }
    }

    /**
     * changed and changed1 carry Compose's per-parameter change bits, and onAction's bits sit in
     * the 0x1c00 range of changed1. The function emits the scaffold and the dialog inside one
     * restart group and then registers a restart lambda.
     */
    private fun directInvestScreen(
        state: DirectInvestState,
        enabled: Boolean,
        agreementChecked: ObservableField<Boolean>,
        dialogState: RecurrenceDialogState,
        clickHandler: ClickHandler,
        loading: Boolean,
        expanded: Boolean,
        amountField: ObservableField<AmountInput>,
        editable: Boolean,
        topBar: TopBarModel,
        context: Context,
        config: ScreenConfig,
        errorInfo: ErrorInfo,
        onAction: (DirectInvestContract.Action) -> Unit,
        onEvent: (DirectInvestContract.Effect.Event) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val step = flowCounter + 53
        flowGuard = step % 128
        // The group opened here is closed only by endRestartGroup at the end of the function, so
        // every path past this point must reach it.
        val composer1 = composer.startRestartGroup(-644587047)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // The trace name is built only when tracing is active, so normal compositions do no
            // decoding; intern keeps one shared instance of the string.
            decode(85, '\u0000', 665, os)
            traceEventStart(-644587047, changed, changed1, (os[0] as String).intern())
        }
        // The background colour comes from the app theme and is passed to the scaffold.
        val background = ThemeAccess.colors(AppTheme.INSTANCE, composer1, AppTheme.stable).getBackground()

        class TopBarContent : (Composer, Int) -> Unit {
            override fun invoke(composer2: Composer, number: Int) {
                val i = TitleCipher.stepCounter + 17
                TitleCipher.stepGuard = i % 128
                content(composer2, number)
                val i1 = TitleCipher.stepCounter + 53
                TitleCipher.stepGuard = i1 % 128
                if (i1 % 2 != 0) {
                    try {
                        val length = (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                }
            }

            // When the masked bits equal 2 (input reported unchanged and no forced recomposition)
            // and the composer allows skipping, the whole top bar is skipped. Otherwise TopBar
            // renders the topBar model with the standard default style.
            fun content(composer2: Composer, changed2: Int) {
                val i7 = TitleCipher.stepGuard + 117
                TitleCipher.stepCounter = i7 % 128
                if ((changed2 and 0xb) == 2) {
                    val i8 = TitleCipher.stepGuard + 59
                    TitleCipher.stepCounter = i8 % 128
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // The trace key -94121057 matches the key this lambda is registered under in the
                // scaffold call, which pairs this trace section with that lambda.
                if (isTraceInProgress()) {
                    val cs = charArrayOf()
                    val os1 = arrayOfNulls<Any>(1)
                    TitleCipher.decodeChars(cs, 97, os1)
                    traceEventStart(-94121057, changed2, -1, (os1[0] as String).intern())
                    val i8 = TitleCipher.stepCounter + 99
                    TitleCipher.stepGuard = i8 % 128
                }
                TopBar.render(topBar, null, TopBarStyle.defaults.standard(), composer2, 384, 2)
                // traceEventEnd runs only when tracing is active, matching the traceEventStart
                // above.
                if (isTraceInProgress()) {
                    val i8 = TitleCipher.stepGuard + 53
                    TitleCipher.stepCounter = i8 % 128
                    traceEventEnd()
                }
            }
        }
        // The top bar slot and the main content slot are each wrapped under a fixed key.
        // DirectInvestContent receives every state holder and both callbacks, so the content reads
        // the same inputs as the screen.
        ScreenScaffold.render(null, null, null,
                ComposableLambdas.create(composer1, -94121057, TopBarContent()), null, 0, background, 0L, null,
                ComposableLambdas.create(composer1, -2014099480,
                        DirectInvestContent(enabled, agreementChecked, state, loading, expanded,
                                dialogState, clickHandler, errorInfo, onEvent, amountField,
                                context, onAction, editable, config)), composer1, 805309440, 439)
        val dialogVisible = dialogState.isVisible()
        composer1.startReplaceableGroup(151919419)
        // Worked values for onAction's bits in changed1: 0x000 gives flags 3072, so
        // changedInstance decides. 0x800 gives flags 1024 but equals 2048 directly, so the
        // callback is rebuilt. 0x400 gives flags 2048 and 0xc00 gives 0; neither passes, so the
        // remembered callback is reused.
        val flags = (changed1 and 0x1c00) xor 0xc00
        // The remembered callbacks are recreated when onAction changed
        val acceptInvalid = (flags > 2048 && composer1.changedInstance(onAction)) || (changed1 and 0xc00) == 2048
        // The first composition finds Composer.Empty and stores a new callback; later compositions
        // get the stored one back unless onAction is judged changed.
        var remembered = composer1.rememberedValue()
        if (acceptInvalid || remembered === Composer.Empty) {
            class AcceptRecurrence : () -> Unit {
                fun accept() {
                    onAction(DirectInvestContract.Action.RecurrenceDialogResult(true))
                }

                override fun invoke() {
                    accept()
                }
            }
            remembered = AcceptRecurrence()
            composer1.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val accept = remembered as () -> Unit
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(151919505)
        val declineInvalid: Boolean
        // Decline follows the same rule as accept, in its own replaceable group so the two
        // remembered values occupy separate slots.
        if (flags > 2048 && composer1.changedInstance(onAction)) {
            declineInvalid = true
        } else if ((changed1 and 0xc00) == 2048) {
            declineInvalid = true
        } else {
            declineInvalid = false
            val step1 = flowCounter + 71
            flowGuard = step1 % 128
        }
        var remembered1 = composer1.rememberedValue()
        if (declineInvalid || remembered1 === Composer.Empty) {
            class DeclineRecurrence : () -> Unit {
                fun decline() {
                    onAction(DirectInvestContract.Action.RecurrenceDialogResult(false))
                }

                override fun invoke() {
                    decline()
                }
            }
            remembered1 = DeclineRecurrence()
            composer1.updateRememberedValue(remembered1)
        }
        @Suppress("UNCHECKED_CAST")
        val decline = remembered1 as () -> Unit
        composer1.endReplaceableGroup()
        // The dialog receives its visibility, the two remembered callbacks and four string
        // resources for the title, the message and the positive and negative buttons.
        ConfirmationDialog.show(dialogVisible, accept, decline,
                ResourceStrings.get(R.string.assetmanagement_direct_invest_recurrence_dialog_title, composer1, 0),
                ResourceStrings.get(R.string.assetmanagement_direct_invest_recurrence_dialog_message, composer1, 0),
                ResourceStrings.get(R.string.assetmanagement_direct_invest_recurrence_dialog_positive_button, composer1, 0),
                ResourceStrings.get(R.string.assetmanagement_direct_invest_recurrence_dialog_negative_button, composer1, 0),
                null, 0L, null, composer1, 0, 896)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when no recomposition scope is needed; otherwise the
        // Restart lambda recomposes the screen with the same arguments.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            class Restart : (Composer, Int) -> Unit {
                fun restart(composer2: Composer) {
                    // changed is passed with bit 0 set, and both flag words go through
                    // ChangedFlags.update before re-entry.
                    directInvestScreen(state, enabled, agreementChecked, dialogState, clickHandler,
                            loading, expanded, amountField, editable, topBar, context, config, errorInfo,
                            onAction, onEvent, composer2, ChangedFlags.update(changed or 1),
                            ChangedFlags.update(changed1))
                }

                override fun invoke(composer2: Composer, number: Int) {
                    restart(composer2)
                }
            }
            scope.updateScope(Restart())
        }
    }

    /**
     * ScreenContentLambda.instance is wrapped under its own key with false as the second argument,
     * and the result is cast to a two-parameter composable function type.
     */
    val screenContent: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1821038549, false, ScreenContentLambda.instance
        ) as Function2<Composer, Int, Unit>

    /**
     * ListContentLambda.instance is wrapped the same way; its function type takes a
     * checkAndOverwriteUnusedRecordsLocked value before the composer and change bits.
     */
    val listContent: Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1734743266, false, ListContentLambda.instance
        ) as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>

    /**
     * SecondaryContentLambda.instance is wrapped the same way, with the same three-parameter type
     * as listContent.
     */
    val secondaryContent: Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -2025268391, false, SecondaryContentLambda.instance
        ) as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>
}
