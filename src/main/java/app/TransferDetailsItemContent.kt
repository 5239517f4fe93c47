/*
 * Wraps the sent and expiration strings as a three-argument lambda that forwards an item, a
 * Composer and change flags to TransferDetailsSection.Content. render merges the item's change
 * state into the flags and skips when the composer allows it; otherwise it runs the call between
 * trace start and end events whose label comes from decryptString. decryptString first builds a
 * char table by mapping alphabet through a reflectively found static method and derives a key from
 * offsetSeed the same way. It then reads one of three input arrays back to front. Every reflective
 * method is resolved once, by a class lookup plus a name from decryptStringAux, and kept in
 * ReflectionRegistry.methodCache under a fixed key.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class TransferDetailsItemContent(
    val sent: String?,
    val expirationDate: String?
) :
    (Any?, Any?, Any?) -> Any? {

    /**
     * The arguments arrive untyped, so a caller passing anything other than EnabledAnnotations,
     * Composer and Number fails with a ClassCastException; the result is always Unit.
     */
    override fun invoke(enabledAnnotations: Any?, composer: Any?, changed: Any?): Any {
        render(
            enabledAnnotations as EnabledAnnotations,
            composer as Composer, (changed as Number).toInt()
        )
        return Unit
    }

    fun render(enabledAnnotations: EnabledAnnotations, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits masked by 14 hold the item's state. When they are 0 (unknown), the composer
        // compares the item and sets 4 if it changed or 2 if it is the same.
        if ((changed and 14) == 0) {
            dirty = changed or if (composer.changed(enabledAnnotations)) 4 else 2
        }
        // Skipping happens only when the masked bits equal 18 and the composer is skipping. For
        // example, dirty 18 gives 18 and skips, while dirty 4 gives 4 and renders again.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, bs, os)
                traceEventStart(
                    -1072739339,
                    dirty,
                    -1,
                    (os[0] as String).intern()
                )
            }
            // Only the item's bits (dirty and 14) are passed on, merged with
            // EnabledAnnotations.stability; sent and expirationDate come from the fields, so their
            // flag bits are left at 0.
            TransferDetailsSection.Content(
                enabledAnnotations,
                sent,
                expirationDate,
                composer,
                (dirty and 14) or EnabledAnnotations.stability
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private val encodedBytes = byteArrayOf(

    )

    private val decodeKey = 11

    // Decodes an obfuscated string into os[0].
    private fun decryptString(
        indices: IntArray?,
        offset: Int,
        chars: CharArray?,
        bytes: ByteArray?,
        os: Array<Any?>
    ) {
        // state carries index and length so that the reflective advance call can read and change
        // them.
        val state = IndexDecodeState()
        val source = alphabet
        val table: CharArray
        if (source != null) {
            val length = source.size
            table = CharArray(length)
            for (index in 0 until length) {
                val c = source[index]
                // Each alphabet char passes through a static int-taking method found by
                // reflection, and its Char result fills the same slot of table.
                val charValue = try {
                    var method = ReflectionRegistry.methodCache[678113782]
                    if (method == null) {
                        val type = ReflectionRegistry.classFor('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringAux(seed, start.toShort(), (start + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[678113782] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the cause is rethrown when there is one,
                    // letting callers see the real exception.
                    throw e.cause ?: e
                }
                table[index] = charValue
            }
        } else {
            table = source
        }
        // The key subtracted from every output char comes from offsetSeed, mapped through a second
        // cached reflective method.
        val seedValue = offsetSeed
        val key = try {
            var method = ReflectionRegistry.methodCache[1899903855]
            if (method == null) {
                val type = ReflectionRegistry.classFor('\u0000', 1410, 37) as Class<*>
                val seed = (decodeKey and 5).toByte()
                val start = (-seed).toByte()
                val name = arrayOfNulls<Any>(1)
                decryptStringAux(seed, start.toShort(), (start + 1).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache[1899903855] = method
            }
            (method as Method).invoke(null, seedValue) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // useByteIndices and useCharIndices choose the input: indices when both are false, chars
        // when only useCharIndices is set, and bytes whenever useByteIndices is set, as it is
        // initially.
        if (!useByteIndices) {
            if (!useCharIndices) {
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table[indices[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                os[0] = String(result)
                return
            }
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                // The loop never increments state.index itself; the only step that can move it on
                // is this reflective call, which receives state as both arguments.
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var method = ReflectionRegistry.methodCache[-1584789702]
                    if (method == null) {
                        val type = ReflectionRegistry.classFor('\u0000', 1597, 19) as Class<*>
                        val seed = encodedBytes.size.toByte()
                        val start = (seed - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringAux(seed, start.toShort(), (start + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-1584789702] = method
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(result)
            return
        }
        state.length = bytes!!.size
        val cs2 = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            cs2[state.index] =
                (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
            try {
                val os1 = arrayOf<Any?>(state, state)
                var method = ReflectionRegistry.methodCache[-1584789702]
                if (method == null) {
                    val type = ReflectionRegistry.classFor('\u0000', 1597, 19) as Class<*>
                    val seed = encodedBytes.size.toByte()
                    val start = (seed - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptStringAux(seed, start.toShort(), (start + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Whichever path runs, the result goes into os[0] because the method returns nothing.
        os[0] = String(cs2)
    }

    // Decodes a reflective method name into os[0].
    private fun decryptStringAux(seed: Byte, start: Short, count: Short, os: Array<Any?>) {
        // Builds the result one byte at a time: it writes the running value, then changes it by
        // the next table byte. The result has 1 - count*4 bytes and is read as ISO-8859-1.
        val bs = encodedBytes
        var value = 101 - seed
        val length = 1 - count * 4
        var source = start + 4
        val bs1 = ByteArray(length)
        val last = length - 1
        var position = 0
        // When no byte table is present, the start value is taken from source and last instead of
        // from seed.
        if (bs == null) {
            value = source + -last
        }
        while (true) {
            source++
            bs1[position] = value.toByte()
            if (position == last) {
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            // source is incremented before each read, so the first byte read is at start + 5.
            val step = bs[source]
            position++
            value += -step
        }
    }

    /**
     * The table source for decryptString; each char is mapped through the reflective method before
     * use.
     */
    private var alphabet = CharArray(0)

    /**
     * Input to the reflective call that yields decryptString's key.
     */
    private var offsetSeed = -1975575413

    /**
     * Together with useByteIndices, selects which input array decryptString decodes.
     */
    private var useCharIndices = true

    private var useByteIndices = true

}
