/*
 * Renders one onboarding input field inside a composable content scope and wires its text and
 * toggle callbacks to a KGMac and the given InputFieldState. invoke delegates to render, which may
 * open a trace section, builds padding, label text, style and keyboard settings, remembers a text
 * callback keyed on the mac, and hands everything to OnboardingInputField.render before closing
 * the trace. The companion object holds step counters shared by every instance, kept in 0..127 by
 * modulo steps, and two private helpers that produce the trace section name: decryptString
 * transforms a char array pair by pair through reflectively loaded methods, and decodeName builds
 * a method name from a byte table.
 */
package o

import domain.InputFieldState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Composable content that shows the onboarding input field for the transaction type and
 * forwards text and toggle changes to the [KGMac].
 */
internal class MacOnboardingContent(
    private val event: InputFieldState,
    private val mac: KGMac,
) : (ContentScope, Composer, Int) -> Unit {
    /**
     * Runs when the instance is called as a composable lambda; it advances the shared counters
     * before and after delegating to render with the same arguments.
     */
    override fun invoke(
        mth: ContentScope,
        composer: Composer,
        type: Int,
    ) {
        val step = counterB + 75
        counterA = step % 128
        render(mth, composer, type)
        val doneStep = counterB + 31
        counterA = doneStep % 128
    }

    fun render(
        mth: ContentScope,
        composer: Composer,
        type: Int,
    ) {
        // Trace start and end both check isTraceInProgress, so tracing adds no work when no trace
        // is running; the section name is written by decryptString into the one-slot names array
        // and then interned.
        if (isTraceInProgress()) {
            val traceStep = counterA + 27
            counterB = traceStep % 128
            val encoded = charArrayOf()
            val names = arrayOfNulls<Any>(1)
            decryptString(encoded, 253, names)
            traceEventStart(-39100623, type, -1, (names[0] as java.lang.String).intern())
        }
        // Builds the field modifier from the base modifier with 10 dp and 20 dp in the first and
        // last value slots and zero in the two middle ones.
        val modifier =
            ModifierPadding.padding(
                UiModifier.BASE as UiModifier,
                Dimensions.dp(10.0f),
                0.0f,
                0.0f,
                Dimensions.dp(20.0f),
                6,
            )

        // Title and final action text read the same transaction-type string resource, so the label
        // and the action show identical text.
        val title =
            ResourceStrings.text(
                R.string.onboarding_additional_user_data_opening_scope_transaction_type,
            )
        val finalActionText =
            ResourceStrings.text(
                R.string.onboarding_additional_user_data_opening_scope_transaction_type,
            )
        val fieldStyle = FieldStyle.Companion.standard()
        // Keyboard settings start from the default configuration and get the standard keyboard
        // kind and input action through KeyboardConfig.write.
        val keyboard =
            KeyboardConfig.write(
                KeyboardConfig.Companion.defaults(),
                0,
                false,
                KeyboardKind.Companion.standard(),
                InputAction.Companion.standard(),
                null,
                19,
            )
        val fieldState = event

        // The fixed-key replaceable group wraps the remember logic so Compose can keep the cached
        // callback in the same slot across recompositions.
        composer.startReplaceableGroup(1977568379)
        // A changed mac forces a new callback, so typed text never goes to the mac from an earlier
        // composition.
        val macChanged = composer.changed(mac)
        val macRef = mac
        var remembered = composer.rememberedValue()
        val create: Boolean
        // With an unchanged mac, a callback is created only when the slot was never filled and
        // still holds Composer.Empty.
        if (!macChanged) {
            val rememberStep = counterB + 117
            counterA = rememberStep % 128
            if (rememberStep % 2 == 0) {
                create = remembered === Composer.Empty
            } else {
                val empty = Composer.Empty
                (null as Array<Any?>?)!!.size
                create = remembered === empty
            }
        } else {
            create = true
        }
        // Stores the fresh callback in the composition slot and uses it for this call; later
        // recompositions with the same mac reuse the stored one.
        if (create) {
            val callback: (String) -> Unit = MacStringCallback(macRef)
            composer.updateRememberedValue(callback)
            val storeStep = counterB + 95
            counterA = storeStep % 128
            remembered = callback
        }
        @Suppress("UNCHECKED_CAST")
        val setInput = remembered as (String) -> Unit
        // Must pair with the startReplaceableGroup above before any other composable is emitted.
        composer.endReplaceableGroup()
        // Unlike the remembered text callback, the toggle handler is built anew on each
        // composition from both the mac and the field state.
        val onToggle: (Boolean) -> Unit = ReportFullyDrawnHandler(mac, event)
        val stability = InputFieldState.stability
        // Hands the modifier, texts, field state, style, both callbacks, keyboard settings and
        // this composer to the shared input field composable; the remaining literals are passed as
        // they stand.
        OnboardingInputField.render(
            modifier,
            title,
            fieldState,
            false,
            finalActionText,
            fieldStyle,
            setInput,
            onToggle,
            keyboard,
            false,
            null,
            false,
            false,
            0,
            0L,
            null,
            null,
            null,
            false,
            composer,
            6,
            0,
            523784,
        )
        // Closes the section opened at the start under the same check, keeping start and end
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endStep = counterB + 103
        counterA = endStep % 128
        if (endStep % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private companion object {
        /**
         * Byte table read by decodeName; each byte after the start value is added as a delta.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        private const val NAME_SEED: Int = 164

        /**
         * Counters advanced by decryptString on entry and for every char pair.
         */
        private var decryptCounterA: Int = 0
        private var decryptCounterB: Int = 1
        /**
         * Counters advanced by invoke and render.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * Keys for the two halves of each decryptString round: mask keys are XORed with a fixed
         * constant and added to the left-shifted half, arg keys go to the reflective call.
         */
        private var secondMaskKey: Char = '\u7d97'
        private var secondArgKey: Char = '\u0ba6'
        private var firstMaskKey: Char = '\u8bed'
        private var firstArgKey: Char = '\uce85'

        /**
         * Builds a reflective method name from the [NAME_BYTES] table; bytes map one to one to chars.
         */
        private fun decodeName(
            i: Int,
            b: Byte,
            b2: Byte,
            objArr: Array<Any?>,
        ) {
            // Output length is 1 - 3 * i, so i must be zero or negative; the only caller passes 0,
            // which yields a single char.
            val length = 1 - i * 3
            var value = 72 - b * 4
            val source = NAME_BYTES
            var index = b2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // Without a table the start value becomes last + index instead of the value derived
            // from b.
            if (source == null) {
                position = 0
                value = last + index
            } else {
                position = 0
            }
            // Each pass writes the running value as a byte; once the last position is written the
            // string is returned, otherwise the next table byte is added to the value.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                position++
                value += delta
            }
        }

        /**
         * Decrypts [objArr] two chars at a time in 16 rounds and stores the first [i] chars in objArr2[0].
         */
        private fun decryptString(
            objArr: CharArray,
            i: Int,
            objArr2: Array<Any?>,
        ) {
            // cursor.index is never changed in this loop itself; it moves only through the
            // reflective call that receives the cursor after each pair.
            val cursor = CharCursor()
            val result = CharArray(objArr.size)
            cursor.index = 0
            val cArr = CharArray(2)
            val entryStep = decryptCounterA + 105
            decryptCounterB = entryStep % 128
            // Reads positions index and index + 1, so the input needs an even length to stay in
            // bounds.
            while (cursor.index < objArr.size) {
                val pairStep = decryptCounterB + 47
                decryptCounterA = pairStep % 128
                var sum: Int
                var round: Int
                if (pairStep % 2 != 0) {
                    cArr[0] = objArr[cursor.index]
                    cArr[0] = objArr[cursor.index + 0]
                    sum = 58224
                    round = 0
                } else {
                    cArr[0] = objArr[cursor.index]
                    cArr[1] = objArr[cursor.index + 1]
                    sum = 58224
                    round = 0
                }
                // Sixteen rounds, each updating both halves; sum starts at 58224 and drops by
                // 40503 per round, e.g. to 17721 after the first.
                while (round < 16) {
                    val right = cArr[1]
                    // The first half is mixed as (c0 + sum) xor ((c0 shl 4) + masked key), and c0
                    // shifted right by 5 goes to the reflective call with the old second half and
                    // the arg key.
                    val mixed =
                        (cArr[0].code + sum) xor
                            ((cArr[0].code shl 4) + (firstMaskKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted = cArr[0].code ushr 5
                    val argKey = firstArgKey
                    val decoded =
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = argKey.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = right.code
                            // Caching the method under a fixed key means the class and method
                            // lookup happens only on first use.
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method =
                                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target, so rethrowing
                            // the cause surfaces the original error.
                            throw e.cause ?: e
                        }
                    // The second half is replaced before the next step reads it, so the first-half
                    // update below uses the new value and the order of the two steps matters.
                    cArr[1] = decoded
                    val left = cArr[0]
                    val mixed2 =
                        (cArr[1].code + sum) xor
                            ((cArr[1].code shl 4) + (secondMaskKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted2 = cArr[1].code ushr 5
                    val argKey2 = secondArgKey
                    val decoded2 =
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = argKey2.code
                            args[2] = shifted2
                            args[1] = mixed2
                            args[0] = left.code
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method =
                                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    cArr[0] = decoded2
                    sum -= 40503
                    round++
                }
                // Writes the transformed pair back at the same positions it was read from.
                result[cursor.index] = cArr[0]
                result[cursor.index + 1] = cArr[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The method that receives the cursor is resolved once, with its name built by
                    // decodeName, and cached.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decryptCounterA + 37
                decryptCounterB = nextStep % 128
            }
            // Keeps only the first i chars of the transformed result.
            objArr2[0] = String(result, 0, i)
        }
    }
}
