/*
 * Renders one beneficiary account row as item content that takes an ItemScope receiver, a composer
 * and a change mask. Each call either skips when the composer allows it, or builds an action icon
 * wired to the executor and callback and shows the account's alias, holder name and IBAN with the
 * index and flag. While tracing is active, the work is bracketed by traceEventStart and
 * traceEventEnd, and the event name comes from the companion's decode. decode rebuilds characters
 * through helper methods found by reflection and cached in ReflectionCache.methods, decodeName
 * supplies names for those lookups, and advance steps the IndexHolder that drives decode's loops.
 */
package o

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiaryAccountComposable(
    private val account: StateHolder<BeneficiariesAccountModel>,
    private val index: Int,
    private val flag: Boolean,
    private val executor: ActionExecutor,
    private val function: () -> Unit,
) : Function3<ItemScope, Composer, Int, Unit> {

    override fun invoke(receiver: ItemScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(110, '\u92c1', 0, name)
            // The name is built only while a trace is running, so the reflective decoding costs
            // nothing otherwise; intern() returns the canonical String instance for the name.
            traceEventStart(-1978583441, changed, -1, (name[0] as String).intern())
        }
        // alias, holderName and iban are each read through account.current() at composition time,
        // so the row shows whatever model the holder contains now.
        BeneficiaryAccountRow.show(
            ActionIcon.create(
                AppIcon.ACTION,
                0L,
                0L,
                ExecuteWithCallbackAction(this.executor, this.function),
                composer,
                6,
                3,
            ),
            this.account.current().alias,
            this.account.current().holderName,
            this.account.current().iban,
            this.index,
            this.flag,
            composer,
            0,
        )
        // Checked again so the end event is emitted only when tracing is active, pairing with the
        // start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var encodedChars: CharArray = charArrayOf()
        private var cipherKey: Long = -7880607167688512707L
        private val nameBytes: ByteArray = byteArrayOf()

        // Rebuilds a string from encodedChars through helper methods that are looked up
        // reflectively and cached in ReflectionCache.methods.
        private fun decode(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
            // One counter drives both loops and is reset to 0 before each; advance is the only
            // thing that moves it.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // encodedChars must hold at least offset + length chars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[counter.index + offset]
                try {
                    // The first call resolves the helper and stores it under this key, and later
                    // calls reuse the cached Method instead of looking it up again.
                    var expand = ReflectionCache.methods[-1906896943]
                    if (expand == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        expand = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = expand
                    }
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    var combine = ReflectionCache.methods[-1618389283]
                    if (combine == null) {
                        combine = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1618389283] = combine
                    }
                    // Each value depends on the expanded char, its position, cipherKey and seed,
                    // so the same char at two positions can yield different results.
                    values[position] = (combine as Method).invoke(
                        null,
                        expanded,
                        counter.index.toLong(),
                        cipherKey,
                        seed.code,
                    ) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so a value such as 0x10041 becomes
                // the char 0x0041.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            out[0] = String(chars)
        }

        // Moves the counter on through a reflectively looked-up method.
        private fun advance(counter: IndexHolder) {
            try {
                var step = ReflectionCache.methods[-583565890]
                if (step == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = step
                }
                (step as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * size is second * 4 + 1, so the calls here with second = 0 produce a one-byte result and
         * return before any byte of source is read.
         */
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val source = nameBytes
            var position = 4 - first * 3
            var value = 116 - third * 4
            val size = second * 4 + 1
            var written = -1
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has exactly
                    // size chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
                position++
            }
        }
    }
}
