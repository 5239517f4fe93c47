/*
 * Overrides the base screen's composable error content so that investment errors get their own
 * dialogs. ErrorContent records which arguments changed in Compose's changed-flag bits and skips
 * its body when none did. Otherwise it branches on the error's class. Three exception types show a
 * MessageDialog whose confirm callback is remembered across recompositions. A data-update error
 * only sends an event, and every other error goes to the base implementation. A restart scope runs
 * ErrorContent again with the same arguments when Compose invalidates it.
 */
package o

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.InvestmentsContractAlreadyExists
import ro.fenbeto.repository.error.api.InvestmentsDataUpdateErrorException
import ro.fenbeto.repository.error.api.InvestmentsErrorException
import ro.fenbeto.repository.error.api.InvestmentsPdfErrorException
import app.BaseComposeScreen

// Picks the error dialog to show for a given error, with its confirm and back actions.
class InvestmentsErrorDialogContent(viewModel: InvestmentsContract.Effect) :
    BaseComposeScreen<InvestmentsState, InvestmentsContract.Event, InvestmentsContract.Effect,
            InvestmentsContract.Effect.Navigation>(viewModel) {
    /**
     * After bit 0, changed holds three bits per parameter: mask 14 for error, 112 for onRetry, 896
     * for onBack and 7168 for the screen. A zero group means the caller left that parameter
     * undecided, so the composer is asked directly. The answer is 4 (different) or 2 (same) for
     * error, and the same pattern shifted left by three bits for each later group (32/16, 256/128,
     * 2048/1024).
     */
    override fun ErrorContent(
        error: ErrorException?,
        onRetry: () -> Unit,
        onBack: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        INSTANCE = (RECEIVER_VISIBLE + 15) % 128
        var flags: Int
        // This key is also the one passed to traceEventStart below. Every path, the skipping one
        // included, reaches endRestartGroup so the groups stay balanced.
        val startRestartGroup = composer!!.startRestartGroup(-1543129737)
        if ((changed and 14) == 0) {
            val errorCheck = INSTANCE + 73
            RECEIVER_VISIBLE = errorCheck % 128
            val errorFlag: Int
            if (errorCheck % 2 == 0) {
                val errorChanged = startRestartGroup.changed(error)
                val unusedDivision = 78 / 0
                errorFlag = if (errorChanged) 4 else 2
            } else {
                errorFlag = if (startRestartGroup.changed(error)) 4 else 2
            }
            flags = errorFlag or changed
        } else {
            flags = changed
        }
        if ((changed and 112) == 0) {
            val retryCheck = INSTANCE + 81
            RECEIVER_VISIBLE = retryCheck % 128
            val retryChanged: Boolean
            if (retryCheck % 2 == 0) {
                retryChanged = startRestartGroup.changedInstance(onRetry)
                val missing: Any? = null
                missing!!.hashCode()
            } else {
                retryChanged = startRestartGroup.changedInstance(onRetry)
            }
            flags = flags or if (retryChanged) 32 else 16
        }
        if ((changed and 896) == 0) {
            // onBack is compared by instance, so a new lambda object counts as different (256)
            // even if it does the same work.
            flags = flags or if (startRestartGroup.changedInstance(onBack)) 256 else 128
        }
        if ((changed and 7168) == 0) {
            flags = flags or if (startRestartGroup.changed(this)) 2048 else 1024
        }
        // Mask 5851 keeps bit 0 and the low two bits of each group. The result equals 1170 only
        // when bit 0 is clear and all four groups read same (2 + 16 + 128 + 1024). In that case,
        // if the composer allows skipping, the previous output is kept.
        if ((flags and 5851) == 1170 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            // traceEventStart and traceEventEnd bracket the body only while a trace is recording,
            // using the group key and the computed flags.
            if (isTraceInProgress()) {
                val traceCheck = RECEIVER_VISIBLE + 101
                INSTANCE = traceCheck % 128
                val traceName = arrayOfNulls<Any>(1)
                if (traceCheck % 2 != 0) {
                    decode(charArrayOf(), 1, traceName)
                } else {
                    decode(charArrayOf(), 0, traceName)
                }
                traceEventStart(-1543129737, flags, -1, (traceName[0] as String).intern())
            }
            // Each branch opens its own replaceable group with a distinct key. This keeps Compose
            // from mixing up slot contents when the error's type changes between recompositions.
            if (error is InvestmentsErrorException) {
                startRestartGroup.startReplaceableGroup(-1543865183)
                startRestartGroup.startReplaceableGroup(-1543865071)
                // The confirm callback is cached in the slot table. It is rebuilt only when
                // onBack's group equals 256 or nothing is remembered yet, so a stable onBack keeps
                // the same callback instance.
                val backChanged = (flags and 896) == 256
                val remembered = startRestartGroup.rememberedValue()
                val onConfirm: () -> Unit = if (backChanged || remembered == Composer.Empty) {
                    val callback: () -> Unit = { onBack() }
                    startRestartGroup.updateRememberedValue(callback)
                    callback
                } else {
                    remembered as () -> Unit
                }
                startRestartGroup.endReplaceableGroup()
                val title = Texts.resolve(R.string.oops, startRestartGroup, 0)
                // The exception's own message is preferred. When it is null, the
                // assetmanagement_ups text is used instead, resolved inside its own group because
                // that call happens only conditionally.
                var message = (error as InvestmentsErrorException).message
                startRestartGroup.startReplaceableGroup(-1543864946)
                if (message == null) {
                    message = Texts.resolve(R.string.assetmanagement_ups, startRestartGroup, 0)
                }
                startRestartGroup.endReplaceableGroup()
                // Shifting flags left by 15 moves onBack's group from bits 7–9 to bits 22–24 (mask
                // 29360128). That is the slot of MessageDialog's eighth argument, onBack. The 6
                // marks the literal true as static. 352 sets default bits 5, 6 and 8, so the
                // sixth, seventh and ninth arguments take their defaults.
                MessageDialogs.MessageDialog(true, onConfirm, title, message, Texts.resolve(R.string.ok, startRestartGroup, 0), null, 0, onBack, null, startRestartGroup, (flags shl 15) and 29360128 or 6, 352)
                startRestartGroup.endReplaceableGroup()
            } else if (error is InvestmentsPdfErrorException) {
                val pdfCheck = INSTANCE + 53
                RECEIVER_VISIBLE = pdfCheck % 128
                startRestartGroup.startReplaceableGroup(-1543864633)
                startRestartGroup.startReplaceableGroup(-1543864521)
                val screenChanged = if (pdfCheck % 2 == 0) {
                    (flags and 28333) == 162
                } else {
                    (flags and 7168) == 2048
                }
                val backChanged = (flags and 896) == 256
                val remembered = startRestartGroup.rememberedValue()
                // Besides onBack, this callback captures the screen for eventSink, so a changed
                // screen or onBack, or an empty slot, makes a new one. When run, it sends
                // PdfErrorDismissed before calling onBack, so the screen learns of the dismissal
                // before navigating back.
                val onConfirm: () -> Unit = if (backChanged || screenChanged || remembered == Composer.Empty) {
                    val callback: () -> Unit = {
                        eventSink().invoke(InvestmentsContract.Event.PdfErrorDismissed)
                        onBack.invoke()
                        Unit
                    }
                    startRestartGroup.updateRememberedValue(callback)
                    callback
                } else {
                    remembered as () -> Unit
                }
                startRestartGroup.endReplaceableGroup()
                val title = Texts.resolve(R.string.oops, startRestartGroup, 0)
                var message = (error as InvestmentsPdfErrorException).message
                startRestartGroup.startReplaceableGroup(-1543864289)
                if (message == null) {
                    message = Texts.resolve(R.string.assetmanagement_ups, startRestartGroup, 0)
                }
                startRestartGroup.endReplaceableGroup()
                MessageDialogs.MessageDialog(true, onConfirm, title, message, Texts.resolve(R.string.ok, startRestartGroup, 0), null, 0, onBack, null, startRestartGroup, (flags shl 15) and 29360128 or 6, 352)
                startRestartGroup.endReplaceableGroup()
            } else if (error is InvestmentsContractAlreadyExists) {
                startRestartGroup.startReplaceableGroup(-1543863972)
                startRestartGroup.startReplaceableGroup(-1543863860)
                val screenChanged: Boolean
                // Bits 10–12 equal 2048 only when the screen itself was found different, which
                // forces a new callback that captures the new receiver.
                if ((flags and 7168) == 2048) {
                    val contractCheck = RECEIVER_VISIBLE + 7
                    INSTANCE = contractCheck % 128
                    screenChanged = true
                } else {
                    screenChanged = false
                }
                val backChanged = (flags and 896) == 256
                val remembered = startRestartGroup.rememberedValue()
                val onConfirm: () -> Unit = if (backChanged || screenChanged || remembered == Composer.Empty) {
                    // On confirm, a handler obtained from BaseComposeScreen.dispatch for this
                    // screen receives the ContractPendingAcknowledged navigation effect, and then
                    // onBack runs.
                    val callback: () -> Unit = {
                        val screen = this@InvestmentsErrorDialogContent
                        (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
                            .invoke(InvestmentsContract.Effect.Navigation.ContractPendingAcknowledged)
                        onBack.invoke()
                        Unit
                    }
                    startRestartGroup.updateRememberedValue(callback)
                    callback
                } else {
                    remembered as () -> Unit
                }
                startRestartGroup.endReplaceableGroup()
                // Unlike the two branches above, the title, message and button texts here are all
                // fixed resources, and the exception's message is not shown.
                MessageDialogs.MessageDialog(true, onConfirm, Texts.resolve(R.string.oops, startRestartGroup, 0), Texts.resolve(R.string.assetmanagement_onboarding_error_pending, startRestartGroup, 0), Texts.resolve(R.string.assetmanagement_user_understand, startRestartGroup, 0), null, 0, onBack, null, startRestartGroup, (flags shl 15) and 29360128 or 6, 352)
                startRestartGroup.endReplaceableGroup()
            } else if (error is InvestmentsDataUpdateErrorException) {
                startRestartGroup.startReplaceableGroup(-1543863288)
                startRestartGroup.endReplaceableGroup()
                // No dialog is composed. DataUpdateFailed is sent to eventSink during composition
                // itself, so it is sent again on every recomposition that takes this branch.
                eventSink().invoke(InvestmentsContract.Event.DataUpdateFailed)
            } else {
                startRestartGroup.startReplaceableGroup(-1543863184)
                // Every other error, null included, goes to the base implementation. Each
                // parameter's changed bits are passed on, and 8 is added to the error group.
                super.ErrorContent(error, onRetry, onBack, startRestartGroup, (flags and 14) or 8 or (flags and 112) or (flags and 896) or (flags and 7168))
                startRestartGroup.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                val traceEndCheck = RECEIVER_VISIBLE + 87
                INSTANCE = traceEndCheck % 128
                if (traceEndCheck % 2 != 0) {
                    traceEventEnd()
                    val missing: Array<Any>? = null
                    val unusedLength = missing!!.size
                } else {
                    traceEventEnd()
                }
            }
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise
        // the scope gets a block that calls ErrorContent again with the same arguments, passing
        // changed with bit 0 set through ChangedFlags.update.
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                ErrorContent(error, onRetry, onBack, composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    companion object {
        /**
         * decodeCounter is written only inside decode, always as decodeSeed plus a constant modulo
         * 128, and decodeSeed is only read there.
         */
        private var decodeSeed: Int = 0

        private var decodeCounter: Int = 1

        /**
         * INSTANCE and RECEIVER_VISIBLE are counters kept in 0–127 by % 128. Each update reads one
         * of them and writes the other.
         */
        private var INSTANCE: Int = 0

        private var RECEIVER_VISIBLE: Int = 1

        /**
         * decodeKey goes unchanged to the per-character method. It is also XORed with a fixed
         * constant and passed to StringDecoder.prepare.
         */
        private var decodeKey: Long = -2438571094118188668L

        /**
         * Forwards the bundle to the screen's onBundle with 0 as its first argument. Being static,
         * it can be called from Java without going through the companion.
         */
        @JvmStatic
        fun dispatchBundle(screen: InvestmentsErrorDialogContent, bundle: Bundle?) {
            RECEIVER_VISIBLE = (INSTANCE + 45) % 128
            screen.onBundle(0, bundle)
            val check = RECEIVER_VISIBLE + 121
            INSTANCE = check % 128
            if (check % 2 != 0) {
                val unusedDivision = 81 / 0
            }
        }

        // Decodes the given characters through reflectively loaded helpers and stores the text in result[0].
        private fun decode(chars: CharArray, flag: Int, result: Array<Any?>) {
            // Any failure in the body, including a cause unwrapped from a reflective call, is
            // passed to rethrow, and whatever that returns is thrown.
            try {
                val decoder = StringDecoder()
                // prepare returns the working char array. Its first four entries are not part of
                // the output but are mixed into the later characters, which is why the loop starts
                // at position 4.
                val decoded = StringDecoder.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, flag)
                decoder.position = 4
                decodeCounter = (decodeSeed + 93) % 128
                while (decoder.position < decoded.size) {
                    decodeCounter = (decodeSeed + 51) % 128
                    decoder.offset = decoder.position - 4
                    val index = decoder.position
                    // Each character from index 4 on is XORed with one of the first four (position
                    // % 4). That value, the offset from the start of the text and decodeKey then
                    // go to a static method, whose result replaces the character.
                    val mixed = (decoded[decoder.position].code xor decoded[decoder.position % 4].code).toLong()
                    val offset = decoder.offset.toLong()
                    val key = decodeKey
                    try {
                        // Reflected methods are cached in ReflectionCache.methods under fixed
                        // integer keys. Once a method is stored, the class load and getMethod
                        // lookup are skipped.
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        decoded[index] = (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by its target in
                        // InvocationTargetException. Throwing the cause instead surfaces the
                        // target's own exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    try {
                        // Nothing else in the loop changes decoder.position, so the loop ends only
                        // if this call advances it.
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, decoder, decoder)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Only the characters after the first four become the result string, which is left
                // in result[0] for the caller.
                result[0] = String(decoded, 4, decoded.size - 4)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }
    }
}
