/*
 * Renders a card payment screen in Compose and turns its events into device-credential prompts,
 * payment actions and navigation. content() registers two activity-result launchers, reads
 * CardPaymentState through uiState(), and passes the values to paymentContent(), which builds the
 * scaffold with a card pager, body, bottom bar and top bar. content() then draws a loading
 * overlay, several dialogs and a back handler. User input leaves the screen as Action objects
 * through actionHandler() and as Event.Navigation through eventHandler(); onEvent() and
 * requestDeviceUnlock() use the lateinit launchers, so content() must have composed once before
 * either runs. The companion and TopBarDecoder build trace labels character by character,
 * resolving helper methods reflectively through ReflectionCache under integer keys.
 */
package app

import o.ScreenScaffold
import o.Texts
import o.BoxContentScope
import o.LayoutAlignment
import o.NodeUpdates
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.CardPaymentContract.Action
import app.CardPaymentContract.Event
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayCardLimitException
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayPaymentExpiredException
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayPaymentFailedException

/**
 * Screen for the card payment flow: content() and errorContent() supply its UI to BaseFlowScreen,
 * while handleEvent() and handleEffect() receive flow events and effects.
 */
class CardPaymentScreen : BaseFlowScreen() {
    companion object {
        private const val DECODER_SEED = 149
        private val decoderBytes = byteArrayOf()
        /**
         * decoderTick and decoderPhase are always assigned a non-negative value modulo 128, so
         * they stay within 0..127.
         */
        private var decoderTick = 0
        private var decoderPhase = 1
        /**
         * branchTick and branchPhase are updated the same way by the screen methods below.
         */
        private var branchTick = 0
        private var branchPhase = 1
        /**
         * Source characters that decodeString reads by index; its index arithmetic has to stay
         * within this array's size.
         */
        private var traceTable = charArrayOf()
        /**
         * Passed unchanged to the per-character helper in decodeString.
         */
        private var traceKey = -2957807938925120784L
        /**
         * When non-null, decodeChars maps every entry through a helper into a local copy before
         * slicing, and this field itself is left unchanged.
         */
        private var messageTable: CharArray? = charArrayOf()

        /**
         * Builds a string of length characters in two passes. The first pass fills values with one
         * Long per position by sending a traceTable character through two reflectively resolved
         * helpers; offset chooses where reading starts, and key is forwarded to the second helper.
         * The second pass keeps only the low 16 bits of each Long as a char. Used for the trace
         * labels of errorContent and paymentContent.
         */
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // index.value is the loop counter, but neither loop increments it directly: it moves
            // only through the helper called at the end of each pass, which receives the
            // DecoderIndex itself.
            val index = DecoderIndex()
            val values = LongArray(length)
            index.value = 0
            while (index.value < length) {
                val tick = decoderTick + 21
                decoderPhase = tick % 128
                // slot is captured before the helpers run, so the result lands at the position
                // being processed even though the counter object is handed to later calls.
                val slot = index.value
                // the counter parity decides how the table offset is applied
                val source = if (tick % 2 == 0) traceTable[index.value * offset] else traceTable[index.value + offset]
                val mixed = try {
                    // Each helper is looked up once: the Method is cached under a fixed integer
                    // key, and later passes reuse it without loading the class again.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 5, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception type.
                    throw e.cause ?: e
                }
                val scrambled = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("",
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index.value.toLong(), traceKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = scrambled
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 9, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            index.value = 0
            while (index.value < length) {
                val tick = decoderTick + 119
                decoderPhase = tick % 128
                // toInt() keeps the low 32 bits and toChar() the low 16, so for example 0x10041
                // becomes 0x0041, the character 'A'.
                chars[index.value] = values[index.value].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 9, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Slices and reshapes a run of characters taken from messageTable. params holds, in order,
         * the start index, the length, a code shift and a rotation count, so it needs at least
         * four entries. The steps run in a fixed order: optional mapping of the whole table, copy
         * of the slice, optional chained transform driven by flags, left rotation, optional
         * reversal, then the shift. Reordering them changes the output.
         */
        private fun decodeChars(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val cursor = DecoderCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = messageTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val tick = decoderTick + 93
                    decoderPhase = tick % 128
                    val source = table[i]
                    decoded[i] = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The name lookup uses the size of decoderBytes as its seed and that
                            // size minus 4 as its offset.
                            val count = decoderBytes.size.toByte()
                            method = type.getMethod(decodeMethodName(0, count.toInt(), (count - 4).toByte()),
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Only length characters from start are copied; start + length beyond the table size
            // makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val tick = decoderPhase + 29
                decoderTick = tick % 128
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    if (flags[cursor.position] == 1.toByte()) {
                        val step = decoderPhase + 25
                        decoderTick = step % 128
                        val position = cursor.position
                        val source = chars[cursor.position]
                        mixed[position] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.position
                        val source = chars[cursor.position]
                        mixed[position] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = type.getMethod(decodeMethodName(0, 1, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the output rather than the input, which is what
                    // chains the positions together.
                    previous = mixed[cursor.position]
                    // As in decodeString, the cursor moves forward only through this helper call.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decoderPhase + 121
                    decoderTick = next % 128
                }
                val done = decoderTick + 9
                decoderPhase = done % 128
                chars = mixed
            }
            // Rotates left by rotation places. Example: length 5, rotation 2, chars abcde; the
            // first copy puts a and b at positions 3 and 4, the second puts c, d and e at 0 to 2,
            // giving cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal writes into a new array; without it result is the same array as chars, so
            // the shift below edits that array in place.
            if (reverse) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                result = chars
            }
            // Subtracts the shift from every character code: shift 3 turns 'd' (100) into 'a'
            // (97). params[2] is the same value as shift.
            if (shift > 0) {
                val tick = decoderPhase + 3
                decoderTick = tick % 128
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            return String(result)
        }

        /**
         * Produces length * 2 + 1 characters. The first code is seed + 107, and each following
         * code is the previous one minus the next decoderBytes entry, reading from index 4 -
         * offset * 2 onwards. Example with made-up inputs: length 1, seed 10, offset 0 gives codes
         * 117, then 117 - decoderBytes[4], then that minus decoderBytes[5], each truncated to a
         * byte. decoderBytes must be long enough for these reads.
         */
        private fun decodeMethodName(length: Short, seed: Int, offset: Byte): String {
            val bytes = decoderBytes
            var index = 3 - offset * 2
            var value = seed + 107
            val result = ByteArray(length * 2 + 1)
            val last = result.size - 1
            if (bytes == null) {
                value = last + -index
            }
            var position = 0
            while (position != last) {
                result[position] = value.toByte()
                value += -bytes[++index]
                position++
            }
            result[position] = value.toByte()
            // Masking with 0xff maps each signed byte to 0..255, so a byte of -1 becomes character
            // 255 rather than a negative code.
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * A second decoder with its own counters and keys, used for the top bar's trace label.
     * branchTick and branchPhase are public because topBar() and the top bar lambda in
     * paymentContent() update them.
     */
    private object TopBarDecoder {
        private const val DECODER_SEED = 239
        private val decoderBytes = byteArrayOf()
        private var decoderTick = 0
        private var decoderPhase = 1
        var branchTick = 0
        var branchPhase = 1
        /**
         * The three keys are stored combined with a mask; decode() XORs the same mask out again
         * before use, since (k xor m) xor m equals k.
         */
        private var longKey = 9091969481185780490L
        private var intKey = 1657103114
        private var charKey = '\u0cb1'

        /**
         * Decodes input one position at a time against a working state and a key table. Both are
         * copies of work and keys, so the callers' arrays stay unchanged. For each position two
         * indices come from helpers that read the cursor, and the table and state are updated. The
         * output character is the input XOR the updated state entry XOR the unmasked keys.
         */
        fun decode(keys: CharArray, offset: Int, input: CharArray, seed: Char, work: CharArray): String {
            val cursor = CipherCursor()
            val state = CharArray(work.size)
            val table = CharArray(keys.size)
            System.arraycopy(work, 0, state, 0, state.size)
            System.arraycopy(keys, 0, table, 0, table.size)
            // Needs work to be non-empty and keys to have at least three entries, because state[0]
            // and table[2] are changed before the loop checks anything.
            state[0] = (state[0].code xor seed.code).toChar()
            table[2] = table[2] + offset.toChar().code
            val length = input.size
            val output = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val tick = decoderTick + 65
                decoderPhase = tick % 128
                val first = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeMethodName(-1, 0, 0), Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // State indices cycle every four positions, so position 6 uses state[2]; work
                // needs four entries once input is that long.
                val mixed = state[cursor.position % 4].code * 32718
                val current = table[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("",
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val shifted = state[second].code * 32718
                val previous = table[first]
                table[second] = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(decodeMethodName(-1, 0, 1), Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, shifted, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // cursor.current is not set anywhere in this method, so its value comes from the
                // helper calls above that receive the cursor.
                state[second] = cursor.current
                // Keys are truncated after unmasking: the Int key to 32 bits and the char key to
                // 16 bits before the XOR. The final toInt().toChar() keeps 16 bits of the combined
                // value.
                output[cursor.position] = ((input[cursor.position].code xor state[second].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.position++
            }
            val result = String(output)
            val exit = decoderPhase + 101
            decoderTick = exit % 128
            if (exit % 2 != 0) (null as Any?)!!.hashCode()
            return result
        }

        /**
         * Same scheme as the companion's name builder, with different constants. It produces count
         * * 2 + 1 characters, starting from code seed * 7 + 114 and subtracting decoderBytes
         * entries from index start + 5 onwards. With start -1 the first entry read is
         * decoderBytes[4]. index is bumped before the break check, so the final pass moves it
         * without reading.
         */
        private fun decodeMethodName(start: Short, count: Byte, seed: Byte): String {
            var index = start + 4
            var value = seed * 7 + 114
            val bytes = decoderBytes
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value += -last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) break
                position++
                value += -bytes[index]
            }
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Both launchers are reassigned on every composition of content(). authenticationLauncher is
     * used by onEvent() and unlockLauncher by requestDeviceUnlock(); reading either before the
     * first composition throws UninitializedPropertyAccessException.
     */
    private lateinit var authenticationLauncher: ActivityResultLauncher<Intent>
    private lateinit var unlockLauncher: ActivityResultLauncher<Intent>

    /**
     * Casts to this screen's Event type, so any other ScreenEvent fails with ClassCastException,
     * and returns onEvent()'s result, which is always Unit.
     */
    override suspend fun handleEvent(event: ScreenEvent): Any {
        val entry = branchTick + 107
        branchPhase = entry % 128
        val result = onEvent(event as Event)
        val exit = branchPhase + 115
        branchTick = exit % 128
        if (exit % 2 != 0) 73 / 0
        return result
    }

    /**
     * The base handling runs first for every effect. Only ShowNotice adds work here: a HostNotice
     * is built from hostContext(), and its message() is passed to NoticeDispatcher.
     */
    override suspend fun handleEffect(effect: FlowContract.Effect) {
        super.handleEffect(effect)
        if (effect is FlowContract.Effect.ShowNotice) {
            val tick = branchTick + 99
            branchPhase = tick % 128
            val companion = HostNotice.Companion
            NoticeDispatcher.invokeMember(arrayOf<Any?>((HostNotice.Companion.invokeMember(arrayOf<Any?>(companion,
                hostContext()), 457363630, -457363630, System.identityHashCode(companion)) as HostNotice).message()),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
        }
        val exit = branchPhase + 33
        branchTick = exit % 128
    }

    /**
     * AuthenticationRequired records the request and opens the device-credential prompt through
     * authenticationLauncher, Navigation events go on to eventHandler(), and every other Event is
     * ignored.
     */
    fun onEvent(event: Event): Any {
        val entry = branchTick + 55
        branchPhase = entry % 128
        if (event is Event.AuthenticationRequired) {
            // The request is dispatched before the prompt opens, so it is already stored when the
            // launcher callback in content() runs.
            actionHandler().invoke(Action.SetPendingRequest(event.request()))
            val launcher = authenticationLauncher
            val title = ResourceStrings.get(R.string.authentication_required)
            val description = ResourceStrings.get(R.string.device_unlock_required_desc)
            BaseFlowScreen.requestDeviceCredential(this, title, description, false, 0, launcher, null, 108)
        } else if (event is Event.Navigation) {
            val tick = branchTick + 71
            branchPhase = tick % 128
            eventHandler().invoke(event)
        }
        val exit = branchPhase + 33
        branchTick = exit % 128
        return Unit
    }

    /**
     * Chooses the error body inside a Compose restart group. The three payment exceptions share
     * PaymentErrorContent, but each sits in its own replaceable group with a distinct key, so
     * switching from one to another replaces the group instead of reusing slots. Any other error,
     * including null, goes to the base implementation.
     */
    override fun errorContent(error: ErrorException?, primaryAction: () -> Unit, onDismiss: () -> Unit,
            composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1420012189)
        if (isTraceInProgress()) {
            // The label comes from decodeString with fixed arguments and is interned; it is built
            // only while a trace is recording.
            traceEventStart(1420012189, changed, -1, decodeString(85, '\u8fdc', 165).intern())
        }
        if (error is PayWithBtPayPaymentFailedException) {
            restartComposer.startReplaceableGroup(883755509)
            // Flag bits for the callee: error's bits 1 to 3 are kept, 8 is always set, and
            // onDismiss's bits 7 to 9 move down into 4 to 6. Example: changed 0xA6 gives (0xA6 and
            // 0xe) or 8 = 0xE, and (0xA6 shr 3) and 0x70 = 0x10, so 0x1E.
            PaymentErrorContent.render(error, onDismiss, restartComposer,
                changed and 0xe or 8 or (changed shr 3 and 0x70))
            restartComposer.endReplaceableGroup()
        } else if (error is PayWithBtPayPaymentExpiredException) {
            restartComposer.startReplaceableGroup(883755704)
            PaymentErrorContent.render(error, onDismiss, restartComposer,
                changed and 0xe or 8 or (changed shr 3 and 0x70))
            restartComposer.endReplaceableGroup()
        } else if (error is PayWithBtPayCardLimitException) {
            restartComposer.startReplaceableGroup(883755894)
            PaymentErrorContent.render(error, onDismiss, restartComposer,
                changed and 0xe or 8 or (changed shr 3 and 0x70))
            restartComposer.endReplaceableGroup()
            val tick = branchTick + 33
            branchPhase = tick % 128
        } else {
            restartComposer.startReplaceableGroup(883756061)
            // The base call keeps all three parameter flag groups in place (0xe, 0x70, 0x380) and
            // always adds 0x1008.
            super.errorContent(error, primaryAction, onDismiss, restartComposer,
                (changed and 0xe) or 0x1008 or (changed and 0x70) or (changed and 0x380))
            restartComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            val tick = branchTick + 101
            branchPhase = tick % 128
            traceEventEnd()
        }
        // When composition returns a restart scope, recomposition calls errorContent again with
        // the same arguments and changed with bit 0 set, passed through ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            errorContent(error, primaryAction, onDismiss, nextComposer, ChangedFlags.update(changed or 1))
        }
        val exit = branchPhase + 63
        branchTick = exit % 128
    }

    /**
     * Registers the launchers, then draws the payment content, a full-size box holding the loading
     * overlay, the dialogs and the back handler. Every startRestartGroup, startReplaceableGroup
     * and startReusableNode below has a matching end in reverse order. Removing or reordering one
     * breaks the composition.
     */
    override fun content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(331363609)
        if (isTraceInProgress()) {
            val entry = branchPhase + 79
            branchTick = entry % 128
            traceEventStart(331363609, changed, -1, decodeChars(byteArrayOf(), intArrayOf(), false).intern())
            val exit = branchPhase + 67
            branchTick = exit % 128
        }
        // Result codes follow Activity.RESULT_OK (-1) and RESULT_CANCELED (0). Both non-OK
        // outcomes send AuthenticationFinished(false). Success confirms the payment only when the
        // pending request code read from state is not -1.
        authenticationLauncher = ActivityResultLaunchers.remember(ActivityContracts.StartForResult(),
            { result: ActivityResult ->
                val resultCode = result.resultCode
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        actionHandler().invoke(Action.AuthenticationFinished(false))
                    } else {
                        actionHandler().invoke(Action.AuthenticationFinished(false))
                    }
                } else {
                    val screen = this@CardPaymentScreen
                    if (((BaseFlowScreen.invokeMember(arrayOf<Any>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as CardPaymentState).pendingRequestCode().value()
                                as Number).toInt() != -1) {
                        actionHandler().invoke(Action.ConfirmPayment)
                    }
                }
            }, restartComposer, 8) as ActivityResultLauncher<Intent>
        // The unlock result closes the flow only on RESULT_OK; any other result leaves the screen
        // as it is.
        unlockLauncher = ActivityResultLaunchers.remember(ActivityContracts.StartForResult(),
            { result: ActivityResult ->
                if (result.resultCode == -1) {
                    val screen = this@CardPaymentScreen
                    (BaseFlowScreen.invokeMember(arrayOf<Any>(screen), 1598841046, -1598841035,
                        System.identityHashCode(screen)) as Function1<Any?, Any?>).invoke(Event.Navigation.Close)
                }
            }, restartComposer, 8) as ActivityResultLauncher<Intent>
        // The loading flag comes from a UiField returned by CardPaymentState.invokeMember; the
        // value() of that same field also drives the overlay below.
        val state = uiState() as CardPaymentState
        val isLoading = (CardPaymentState.invokeMember(arrayOf<Any>(state), 410180337, -410180337,
            System.identityHashCode(state)) as UiField<*>).isLoading()
        val cards: UiField<List<PaymentCard>> = (uiState() as CardPaymentState).cards()
        val options = (uiState() as CardPaymentState).paymentOptions().value() as PaymentOptions
        val primaryLimit = ((uiState() as CardPaymentState).primaryLimit().value() as Number).toInt()
        // uiState() is read again for each argument. The changed mask packs bits per parameter
        // position, so it has to follow any change to paymentContent's parameter list.
        paymentContent(isLoading, (uiState() as CardPaymentState).paymentDetails(), cards, options, primaryLimit,
            ((uiState() as CardPaymentState).secondaryLimit().value() as Number).toInt(),
            (uiState() as CardPaymentState).balance(),
            (uiState() as CardPaymentState).paymentAmount(),
            (uiState() as CardPaymentState).confirmEnabled().value() as Boolean, restartComposer,
            0x41201200 or (UiField.STABILITY shl 3))
        // From here a box is emitted that fills the parent, with the default alignment and a
        // measure policy remembered for it.
        val modifier = LayoutModifiers.fillMax(UiModifier.Companion as UiModifier)
        val alignment = LayoutAlignment.Companion.defaultAlignment()
        restartComposer.startReplaceableGroup(733328855)
        val policy = BoxPolicies.remember(alignment, false, restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val keyHash = NodeComposition.currentKeyHash(restartComposer)
        val locals = restartComposer.currentCompositionLocalMap
        val factory = UiNode.Companion.factory()
        val materializer = ModifierMaterializer.of(modifier)
        // Nodes can only be created through an Applier; otherwise NodeComposition.invalidApplier()
        // is called before any node work.
        if (restartComposer.applier !is Applier<*>) {
            NodeComposition.invalidApplier()
        }
        // On first insertion a node is built from the factory; on recomposition the existing node
        // is reused.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            val tick = branchTick + 37
            branchPhase = tick % 128
            if (tick % 2 == 0) {
                restartComposer.createNode(factory)
                (null as Array<Any>?)!!.size
            } else {
                restartComposer.createNode(factory)
            }
        } else {
            restartComposer.useNode()
        }
        val updater = NodeUpdates.of(restartComposer)
        NodeUpdates.set(updater, policy, UiNode.Companion.setMeasurePolicy())
        NodeUpdates.set(updater, locals, UiNode.Companion.setCompositionLocals())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered value, so an unchanged hash causes no node update.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopes.INSTANCE as BoxContentScope
        val loadingState = uiState() as CardPaymentState
        val showLoading: Boolean
        // The overlay shows when this field's value is true, or when the second state field read
        // below is loading.
        if (!((CardPaymentState.invokeMember(arrayOf<Any>(loadingState), 410180337, -410180337,
                System.identityHashCode(loadingState)) as UiField<*>).value() as Boolean)) {
            val pendingState = uiState() as CardPaymentState
            if ((CardPaymentState.invokeMember(arrayOf<Any>(pendingState), -1944076065, 1944076066,
                    System.identityHashCode(pendingState)) as UiField<*>).isLoading()) {
                showLoading = true
            } else {
                val tick = branchTick + 51
                branchPhase = tick % 128
                showLoading = tick % 2 == 0
            }
        } else {
            showLoading = true
        }
        LoadingOverlay.render(showLoading, AppColors.overlay(), restartComposer, 48, 0)
        // These four ends close, in order, the content group, the node, the node group and the box
        // group opened above.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        val exitState = uiState() as CardPaymentState
        // Exit confirmation: confirming asks for a device unlock, which may close the flow, and
        // then hides the dialog; cancelling only hides it.
        AppDialogs.confirmation((CardPaymentState.invokeMember(arrayOf<Any>(exitState), 1122320497, -1122320494,
                System.identityHashCode(exitState)) as UiField<*>).value() as Boolean,
            {
                requestDeviceUnlock()
                actionHandler().invoke(Action.HideExitDialog)
            },
            { actionHandler().invoke(Action.HideExitDialog) },
            Texts.resolve(R.string.pay_with_bt_pay_exit_dialog_title, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_exit_dialog_description, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_exit_dialog_confirm, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_exit_dialog_cancel, restartComposer, 0),
            PaddingModifiers.padding(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2), 0L, null,
            restartComposer, 12582912, 768)
        // The funds and limits notices are informational, and dismissing either one only hides its
        // own dialog.
        AppDialogs.information((uiState() as CardPaymentState).fundsDialogVisible().value() as Boolean,
            { actionHandler().invoke(Action.HideFundsDialog) },
            Texts.resolve(R.string.pay_with_bt_pay_funds_for_this_card_title, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_funds_for_this_card_message, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_understood_button, restartComposer, 0),
            PaddingModifiers.padding(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2), 0L, null,
            null, restartComposer, 196608, 448)
        AppDialogs.information((uiState() as CardPaymentState).limitsDialogVisible().value() as Boolean,
            { actionHandler().invoke(Action.HideLimitsDialog) },
            Texts.resolve(R.string.pay_with_bt_pay_limits_title_error, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_limits_description_error, restartComposer, 0),
            Texts.resolve(R.string.understand, restartComposer, 0),
            PaddingModifiers.padding(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2), 0L, null,
            null, restartComposer, 196608, 448)
        // Dismissing the expired notice goes through requestDeviceUnlock() before hiding, the same
        // as the exit confirmation.
        AppDialogs.information((uiState() as CardPaymentState).expiredDialogVisible().value() as Boolean,
            {
                requestDeviceUnlock()
                actionHandler().invoke(Action.HideExpiredDialog)
            },
            Texts.resolve(R.string.pay_with_bt_pay_transaction_expired_title, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_transaction_expired_message, restartComposer, 0),
            Texts.resolve(R.string.pay_with_bt_pay_understood_button, restartComposer, 0),
            PaddingModifiers.padding(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2), 0L, null,
            null, restartComposer, 196608, 448)
        // The enrolment error offers no way back: dismissing it closes the flow with
        // Event.Navigation.Close.
        AppDialogs.information((uiState() as CardPaymentState).enrollErrorVisible().value() as Boolean,
            {
                val screen = this@CardPaymentScreen
                (BaseFlowScreen.invokeMember(arrayOf<Any>(screen), 1598841046, -1598841035,
                    System.identityHashCode(screen)) as Function1<Any?, Any?>).invoke(Event.Navigation.Close)
            },
            Texts.resolve(R.string.oops, restartComposer, 0),
            Texts.resolve(R.string.biometrics_enroll_card_error_message, restartComposer, 0),
            Texts.resolve(R.string.understand, restartComposer, 0),
            PaddingModifiers.padding(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2), 0L, null,
            null, restartComposer, 196608, 448)
        // Back presses are always intercepted and turned into a BackPressed action.
        BackHandlers.handle(true, { actionHandler().invoke(Action.BackPressed) }, restartComposer, 6, 0)
        if (isTraceInProgress()) {
            val tick = branchTick + 41
            branchPhase = tick % 128
            traceEventEnd()
        }
        // Same restart pattern as errorContent, re-entering content() with bit 0 of changed set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Builds the scaffold for the payment body from plain values that content() takes out of
     * CardPaymentState. Remembered objects keep their identity across recompositions: the saveable
     * state, the scroll anchor, the scroll and pager positions, and the offset tracker. Derived
     * flags decide whether paying is possible and whether the credit notice shows.
     */
    private fun paymentContent(isLoading: Boolean, details: UiField<PaymentDetails>,
            cards: UiField<List<PaymentCard>>, options: PaymentOptions, primaryLimit: Int, secondaryLimit: Int,
            balance: UiField<AccountBalance>, amount: BigDecimal, confirmEnabled: Boolean, composer: Composer,
            changed: Int) {
        val restartComposer = composer.startRestartGroup(-1826041792)
        if (isTraceInProgress()) {
            traceEventStart(-1826041792, changed, -1, decodeString(90, '\u5257', 0).intern())
        }
        // A saved value that survives configuration changes, starting from InitialSaveableValue.
        val savedState = SaveableStates.rememberSaveable(arrayOf<Any>(), null, null,
            InitialSaveableValue.INSTANCE as Function0<*>, restartComposer, 3080, 6)
        restartComposer.startReplaceableGroup(1568556080)
        var anchor = restartComposer.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the anchor state is created once
        // and then reused.
        if (anchor == Composer.Empty) {
            anchor = States.mutableOf(ScrollAnchor.Defaults.INITIAL)
            restartComposer.updateRememberedValue(anchor)
        }
        val anchorState = anchor as ObservableState
        restartComposer.endReplaceableGroup()
        val scrollPosition = ScrollPositions.remember(true, null, restartComposer, 6, 2)
        // The pager's page count follows the current number of cards; CardCountProvider is built
        // from the same field.
        val pagerPosition = PagerStates.remember(cards.value().size, CardCountProvider(cards), restartComposer, 0, 2)
        restartComposer.startReplaceableGroup(1568556366)
        var tracker = restartComposer.rememberedValue()
        if (tracker == Composer.Empty) {
            tracker = ContentOffsetTracker()
            restartComposer.updateRememberedValue(tracker)
        }
        val offsetTracker = tracker as ContentOffsetTracker
        restartComposer.endReplaceableGroup()
        val canPay: Boolean
        // Paying needs eligible details, at least one card and a balance above zero. compareTo
        // ignores scale, so both 0 and 0.00 count as zero and block payment.
        if (details.value().isEligible()) {
            val tick = branchPhase + 121
            branchTick = tick % 128
            canPay = !cards.value().isEmpty() && balance.value().amount().compareTo(BigDecimal.ZERO) > 0
        } else {
            canPay = false
        }
        val showCreditNotice: Boolean
        // The isEmpty check comes first, so the list is indexed with the pager's current page only
        // when a card exists. The notice shows only for a CREDIT card while credit checks are
        // enabled.
        if (options.isCreditCheckEnabled() && !cards.value().isEmpty()
                && cards.value()[pagerPosition.currentPage()].type() == CardType.CREDIT) {
            val tick = branchTick + 63
            branchPhase = tick % 128
            showCreditNotice = true
        } else {
            showCreditNotice = false
        }
        // Keyed on the card count, so the selection effect restarts whenever cards are added or
        // removed.
        Effects.launchedEffect(cards.value().size, CardSelectionEffect(pagerPosition, cards, this, details, null),
            restartComposer, 64)
        val savedValue = savedState.value()
        val anchorValue = anchorState.value()
        restartComposer.startReplaceableGroup(1568557419)
        // The sync block is rebuilt when savedState differs from the last composition or nothing
        // has been remembered yet; otherwise the remembered block is reused.
        val stateChanged = restartComposer.changed(savedState)
        var scrollEffect = restartComposer.rememberedValue()
        if (!stateChanged) {
            val tick = branchTick + 25
            branchPhase = tick % 128
        }
        if (stateChanged || scrollEffect == Composer.Empty) {
            scrollEffect = ScrollSyncEffect(savedState, anchorState, offsetTracker, null)
            restartComposer.updateRememberedValue(scrollEffect)
        }
        val syncBlock = scrollEffect as Function2<*, *, *>
        restartComposer.endReplaceableGroup()
        // Keyed on the saved value and the anchor value, so the effect restarts whenever either
        // one changes.
        Effects.launchedEffectOf(savedValue, anchorValue, syncBlock, restartComposer, 512)
        val detailsLoading = details.isLoading()
        val title = Texts.resolve(R.string.pay_with_btpay_success_screen_title, restartComposer, 0)
        val state = uiState() as CardPaymentState
        val statusField = CardPaymentState.invokeMember(arrayOf<Any>(state), 940977911, -940977909,
            System.identityHashCode(state)) as UiField<*>
        // Scaffold slots receive the top bar lambda, the body, the bottom bar, the loading flag of
        // details and the status field. They also receive a close action that sends
        // Event.Navigation.Close through the function returned by BaseFlowScreen.invokeMember.
        ScreenScaffold.render(null,
            ComposableLambdas.create(restartComposer, 1592181339,
                { scope: TopBarScope, barComposer: Composer, barChanged: Int ->
                    val entry = TopBarDecoder.branchPhase + 73
                    TopBarDecoder.branchTick = entry % 128
                    topBar(scope, barComposer, barChanged)
                    if (entry % 2 != 0) (null as Any?)!!.hashCode()
                    val exit = TopBarDecoder.branchPhase + 7
                    TopBarDecoder.branchTick = exit % 128
                    if (exit % 2 != 0) (null as Any?)!!.hashCode()
                }) as Function3<*, *, *>,
            null,
            ComposableLambdas.create(restartComposer, -1914001436,
                PaymentBodyContent(cards, details, showCreditNotice, canPay, primaryLimit, secondaryLimit, savedState,
                    scrollPosition, pagerPosition, isLoading, this, anchorState, amount, options, offsetTracker))
                    as Function3<*, *, *>,
            ComposableLambdas.create(restartComposer, -772337076,
                PaymentBottomBar(details, amount, confirmEnabled, showCreditNotice, secondaryLimit, this, cards,
                    pagerPosition)) as BottomBarContent,
            null, detailsLoading, false, statusField,
            {
                val screen = this@CardPaymentScreen
                (BaseFlowScreen.invokeMember(arrayOf<Any>(screen), 1598841046, -1598841035,
                    System.identityHashCode(screen)) as Function1<Any?, Any?>).invoke(Event.Navigation.Close)
            },
            title, null, null, false, null, null, null, 0L, restartComposer, UiField.STABILITY shl 24 or 0x6c30, 0,
            260261)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            paymentContent(isLoading, details, cards, options, primaryLimit, secondaryLimit, balance, amount,
                confirmEnabled, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Draws the navigation bar with a close icon; a click goes to a CloseClickHandler bound to
     * this screen. When the changed bits report nothing new and the composer is skipping, it skips
     * to the group end and returns without drawing.
     */
    private fun topBar(scope: TopBarScope, composer: Composer, changed: Int) {
        val entry = TopBarDecoder.branchTick + 65
        TopBarDecoder.branchPhase = entry % 128
        val redraw = if (entry % 2 == 0) (changed and 0x1b) != 0 else (changed and 0x51) != 16
        if (!redraw) {
            val step = TopBarDecoder.branchPhase + 15
            TopBarDecoder.branchTick = step % 128
            val skipping = composer.skipping
            if (step % 2 != 0) 79 / 0
            if (skipping) {
                composer.skipToGroupEnd()
                val exit = TopBarDecoder.branchTick + 65
                TopBarDecoder.branchPhase = exit % 128
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(1592181339, changed, -1,
                TopBarDecoder.decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
        }
        // The icon tint is the theme's onSurface colour, read from AppTheme.LOCAL_COLORS in the
        // current composition.
        NavigationTopBar.render(R.string.pago_confirm_bill_payment_title, null, 0.0f, CloseClickHandler(this),
            AppColors.background(), R.drawable.ic_close, 0L,
            ColorValues.of(ThemeLocals.current(AppTheme.LOCAL_COLORS, composer, AppTheme.STABILITY).onSurface()), 0L,
            0L, 0, 0, composer, 24576, 0, 3910)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Asks the app's security checker through a reflectively resolved no-argument method. A false
     * answer closes the flow at once. A true answer opens the device-credential prompt on
     * unlockLauncher, whose callback in content() closes the flow after a successful unlock.
     */
    private fun requestDeviceUnlock() {
        val security = CommonApp.Companion.instance().securityChecker()
        val secure = try {
            var method = ReflectionCache.methodCache.get(2101429696)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModels")
                ReflectionCache.methodCache.put(2101429696, method)
            }
            // The Boolean is mapped to 88 for true and 69 for false, and only 69 is tested below.
            if ((method as Method).invoke(security) as Boolean) 88 else 69
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (secure == 69) {
            eventHandler().invoke(Event.Navigation.Close)
            val tick = branchPhase + 33
            branchTick = tick % 128
        } else {
            val tick = branchPhase + 69
            branchTick = tick % 128
            val launcher = unlockLauncher
            val title = ResourceStrings.get(R.string.authentication_required)
            val description = ResourceStrings.get(R.string.device_unlock_required_desc)
            BaseFlowScreen.requestDeviceCredential(this, title, description, false, 0, launcher, null, 108)
        }
    }
}
