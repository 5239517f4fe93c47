/*
 * Renders the header item of one list section. invoke unpacks the item scope, the Composer and the
 * change flags, then hands them to render. render skips when the flags show no relevant change;
 * otherwise it draws the section title and a spacer, wrapped in trace events while tracing runs.
 * The trace label comes from decode, which builds a string one character at a time through
 * reflected helper methods cached in ReflectCache, and decodeName supplies the names of some of
 * those helpers. The companion counters and keys are static, so every instance shares them.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the section whose title the header shows; SessionListLambda creates one per section,
 * registered under key 1285088479, the same key render passes to traceEventStart.
 */
internal class ComposeReadLambda(
    @JvmField val section: ListModel.Section
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Compose calls this with the item scope, the Composer and the changed flags boxed as a
     * Number, so each argument is cast back before render runs; the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = branchCounter + 3
        branchParity = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            render(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            51 / 0
        } else {
            render(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        val next = branchParity + 69
        branchCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return unit
    }

    /**
     * The changed mask from Compose decides whether the group may be skipped: only when the tested
     * bits show no relevant change and the composer is already skipping does it jump to the group
     * end and emit nothing.
     */
    fun render(scope: ItemScope, composer: Composer, changed: Int) {
        val step = branchCounter + 17
        branchParity = step % 128
        val mayskip: Boolean
        if (step % 2 == 0) {
            mayskip = (changed and 0x7c) == 0
        } else {
            mayskip = (changed and 0x51) == 16
        }
        if (mayskip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are each guarded by isTraceInProgress, so a started event gets its
        // matching end after the header is drawn.
        if (isTraceInProgress()) {
            val key = charArrayOf()
            val data = charArrayOf()
            val seed = charArrayOf()
            val name = arrayOfNulls<Any>(1)
            decode(key, -394016307, data, '\ub01c', seed, name)
            // The decoded name is interned so that repeated trace starts pass the same String
            // instance.
            traceEventStart(1285088479, changed, -1, (name[0] as String).intern())
        }
        // The title is shown with 20 dp of padding around an empty base modifier; HeaderSpacer
        // follows it directly, so both belong to the same item.
        SelectBillDeliveryModeHeader(section.title(), ModifierSpacing.pad(BaseModifier.EMPTY as BaseModifier, Dimensions.dp(20.0f), 0.0f, 2), false, composer, 48, 4)
        HeaderSpacer(composer, 0)
        if (isTraceInProgress()) {
            val end = branchParity + 77
            branchCounter = end % 128
            if (end % 2 != 0) {
                traceEventEnd()
                85 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 27

        // Parity counters that steer the alternate branches
        private var cipherCounter = 0
        private var cipherParity = 1
        private var branchCounter = 0
        private var branchParity = 1

        private var cipherLongKey = 9091969481185780490L
        private var cipherIntKey = 1657103114
        private var cipherCharKey = '\u4c95'

        // Decodes an encoded string; the cipher steps are resolved by reflection and cached
        private fun decode(key: CharArray, shift: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // CipherState is handed to every reflected step; the loop reads its position as the
            // output index and its output as the new seed character.
            val state = CipherState()
            // Both seed and key are copied before they are altered, so the caller's arrays keep
            // their contents between calls.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The first seed character is mixed with mask and the third key character is shifted
            // by shift, so the same data yields different text for different arguments.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                var first = 0
                var second = 0
                try {
                    // Each reflected method is looked up once by its numeric id and stored in
                    // ReflectCache.methods; later characters and later calls reuse the cached
                    // Method.
                    var method = ReflectCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toShort(), (-minusOne).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methods.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectCache.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methods.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures, so the cause is rethrown when there is one, to
                    // surface the helper's own exception.
                    throw e.cause ?: e
                }
                // The seed character is chosen by position modulo 4, so the seed needs at least
                // four characters.
                val mixed = seedCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = seedCopy[second].code * 32718
                val keyChar2 = keyCopy[first]
                val next = try {
                    var method = ReflectCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflected result replaces one key character, and the state's output replaces
                // the matching seed character, so each decoded character depends on those before
                // it.
                keyCopy[second] = next
                seedCopy[second] = state.output
                // Each output character is the data character XORed with the updated seed
                // character and with the three stored keys, each first unmasked with the same
                // 64-bit constant and then narrowed to an int or a char.
                result[state.position] = (data[state.position].code.toLong()
                        xor seedCopy[second].code.toLong()
                        xor (cipherLongKey xor 0x7e2d2a1262c5630aL)
                        xor (cipherIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                val step = cipherCounter + 77
                cipherParity = step % 128
            }
            // The result array has exactly data.size characters, one for each loop pass.
            val text = String(result)
            val step = cipherCounter + 109
            cipherParity = step % 128
            if (step % 2 == 0) {
                val none: Any? = null
                none!!.hashCode()
                out[0] = text
            } else {
                out[0] = text
            }
        }

        // Builds a reflected method name from the name bytes
        private fun decodeName(count: Byte, start: Short, base: Byte, out: Array<Any?>) {
            // The name length is 1 - count * 4, so with count 0, as in both calls, the name is one
            // byte long and the loop returns after storing only the starting value.
            val length = 1 - count * 4
            var value = 121 - base * 7
            var index = start + 4
            val bytes = nameBytes
            val name = ByteArray(length)
            var pos: Int
            if (bytes == null) {
                pos = 0
                value = index + -value
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                name[pos] = value.toByte()
                if (next == length) {
                    out[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = bytes[index]
                pos = next
                // Each further byte is the previous value minus the next entry of nameBytes, read
                // from index start + 5 onward.
                value += -step
            }
        }
    }
}
