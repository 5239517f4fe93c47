/*
 * Renders the confirm button of the recurrent savings confirmation screen as composable content.
 * invoke unpacks the scope, composer and changed flags and passes them to content. content may
 * skip, can open a trace section, then draws a padded button. A click on it asks the view model to
 * confirm and, through the fragment, requires a device lock before an authentication prompt
 * appears. The companion holds step counters that invoke, content and decrypt update in turn.
 * decrypt and decodeName build the trace label and cache the reflective helpers they resolve in
 * ReflectionCache.
 */
package o

import ui.ScopedContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Both constructor values are used only inside the click lambda built in content.
 */
internal class RecurrentSavingsConfirmButton(
    private val viewModel: ConfirmationViewModel,
    private val fragment: RecurrentSavingsConfirmationFragment,
) : ScopedContent {

    /**
     * p1 must be a ContentScope, p3 a Composer and p4 a Number, or a ClassCastException is thrown
     * before content runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // With invokeStep at its start value 0, step is 49, so contentStep becomes 49 and the
        // even-step branch below is not taken.
        val step = invokeStep + 49
        contentStep = step % 128
        val scope = p1 as ContentScope
        content(scope, p3 as Composer, (p4 as Number).toInt())
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        // Every counter is reduced modulo 128, so each stays in 0..127.
        val endStep = contentStep + 15
        invokeStep = endStep % 128
        return Unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val step = contentStep + 19
        invokeStep = step % 128
        // Skipping happens only when changed masked by 0x281 equals exactly 128 and the composer
        // reports skipping; otherwise the button is emitted again.
        if ((changed and 0x281) == 128) {
            val skipStep = invokeStep + 109
            contentStep = skipStep % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace labels are built only while a trace is recorded, and the label is decoded again on
        // each such pass rather than kept.
        if (isTraceInProgress()) {
            val traceStep = contentStep + 29
            invokeStep = traceStep % 128
            // The parity of traceStep picks the decoded length: 40 when odd, 121 when even. Both
            // read from offset 0 of ENCODED_CHARS with key zero.
            if (traceStep % 2 != 0) {
                val info = arrayOfNulls<Any>(1)
                decrypt(40, '\u0000', 0, info)
                traceEventStart(-1970950816, changed, -1, (info[0] as String).intern())
            } else {
                val info = arrayOfNulls<Any>(1)
                decrypt(121, '\u0000', 0, info)
                traceEventStart(-1970950816, changed, -1, (info[0] as String).intern())
            }
            val afterStep = invokeStep + 47
            contentStep = afterStep % 128
        }
        // Applies 20 dp padding to the empty base modifier.
        val modifier = Spacing.padding(BaseModifier.Empty as BaseModifier, Dimensions.dp(20.0f))
        // The button label is read from resources on each composition, and the third argument is
        // null.
        Buttons.read(
            StringResources.get(R.string.recurrent_savings_confirmation_button),
            modifier,
            null,
            {
                // The click only starts confirmation. The device-lock check and the prompt run
                // inside callbacks that the view model and fragment decide whether and when to
                // call.
                viewModel.confirm {
                    fragment.requireDeviceLock {
                        // The launcher, title and description are fetched when the lock callback
                        // runs, so they reflect the fragment at that moment.
                        val launcher = fragment.deviceUnlockLauncher
                        val title = StringResources.get(R.string.authentication_required)
                        val description = StringResources.get(R.string.device_unlock_required_desc)
                        fragment.showAuthenticationPrompt(title, description, launcher = launcher)
                    }
                }
            },
            composer,
            48,
            4,
        )
        // The end event is sent only if tracing is still in progress at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
            val endStep = invokeStep + 45
            contentStep = endStep % 128
        }
    }

    companion object {
        /**
         * decodeName adds these byte deltas to its running value.
         */
        private val NAME_BYTES = byteArrayOf()
        private val NAME_SEED = 21

        // Step counters of the obfuscated control flow.
        private var decryptStep = 0
        private var decryptBase = 1
        private var invokeStep = 0
        private var contentStep = 1

        /**
         * decrypt reads source characters from here, starting at its offset argument, and passes
         * CHAR_KEY to the key helper for every character.
         */
        private val ENCODED_CHARS = charArrayOf()
        private val CHAR_KEY = -1019369527663247363L

        /**
         * Decodes [length] characters of [ENCODED_CHARS] from [offset] through reflectively
         * resolved helpers and stores the resulting string in out[0].
         */
        private fun decrypt(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            try {
                // The cursor's position is the loop index, and only the reflective advance helper
                // moves it. Each loop therefore ends only if that helper moves position forward.
                val cursor = CipherCursor()
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val step = decryptBase + 73
                    decryptStep = step % 128
                    val index = cursor.position
                    val encoded = ENCODED_CHARS[cursor.position + offset]
                    // Each helper is looked up by a fixed int key in ReflectionCache.methods and
                    // resolved by name only when absent. Later passes reuse the cached Method.
                    var mixMethod = ReflectionCache.methods[-1906896943]
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second, name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = mixMethod
                    }
                    // Every character goes through two static calls. The first maps its code to a
                    // Long, and the second combines that Long with the position, CHAR_KEY and key
                    // into the decoded value.
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                    val position = cursor.position.toLong()
                    var keyMethod = ReflectionCache.methods[-1618389283]
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1618389283] = keyMethod
                    }
                    values[index] = (keyMethod as Method).invoke(null, mixed, position, CHAR_KEY, key.code) as Long
                    var advanceMethod = ReflectionCache.methods[-583565890]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The second pass narrows each Long to Int and then to Char, which keeps only the
                // low 16 bits.
                val chars = CharArray(values.size)
                cursor.position = 0
                while (cursor.position < length) {
                    // decryptBase is only read, never assigned, so with its value 1, step is 18
                    // and the parity branch below is not taken.
                    val step = decryptBase + 17
                    decryptStep = step % 128
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods[-583565890]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                val text = String(chars)
                // With decryptBase at 1, finalStep is 94, which is even, so the division branch is
                // not taken and the text reaches out[0].
                val finalStep = decryptBase + 93
                decryptStep = finalStep % 128
                if (finalStep % 2 != 0) {
                    val trap = 22 / 0
                }
                out[0] = text
            } catch (e: Throwable) {
                // Rethrowing the cause gives callers the helper's own exception instead of the
                // InvocationTargetException wrapper that Method.invoke adds.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name from [NAME_BYTES] and stores it in out[0].
         */
        private fun decodeName(seed: Int, start: Short, offset: Byte, out: Array<Any?>) {
            // Each output byte is the running value. The first comes from start, and each later
            // one adds the next NAME_BYTES entry, beginning at index offset*4+4.
            var value = start * 4 + 112
            // Every shown call passes seed 0, giving a size of 1, so the loop returns after the
            // first byte without reading data. A positive seed would give a negative size, which
            // makes ByteArray throw.
            val size = 1 - seed * 4
            val data: ByteArray? = NAME_BYTES
            var position = offset * 4 + 4
            val result = ByteArray(size)
            var written = 0
            if (data == null) {
                value = size + position
                position++
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char of the same code.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                written = next
                value += data!![position]
                position++
            }
        }
    }
}
