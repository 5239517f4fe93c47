/*
 * Turns a text value into a short name and, when anything is left, hands it to a sink inside a
 * NamedEntry. invoke forwards to write, which runs the text through TextOps.call, rewrites it with
 * a pattern and replacement produced by decode, truncates it to 26 and dispatches it through
 * EntryDispatcher. The companion holds decode, its key fields and step counters that invoke, write
 * and decode all update as they run. These counters are plain static fields with no locking.
 * decode looks up its helper methods by reflection once and keeps them in ReflectionCache under
 * fixed int keys.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.alt1.CipherState

/**
 * Implements Function1 so it can be passed wherever a (String) -> Unit callback is expected; every
 * accepted name goes to target.
 */
internal final class EntryDispatcherNameLambda(
    private val target: ValueSink<NamedEntry>
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(str: String) {
        // With invokeSeed at 1, step is 60, so invokeCounter becomes 60 and, since 60 is even, the
        // 22 branch runs write alone.
        val step = invokeSeed + 59
        invokeCounter = step % 128
        when (if (step % 2 != 0) 16 else 22) {
            22 -> write(str)
            else -> {
                write(str)
                // Throws ArithmeticException on purpose
                val zero = 0
                30 / zero
            }
        }
        // The shown code only reads invokeSeed, so this stores 124 % 128 = 124.
        val nextStep = invokeSeed + 123
        invokeCounter = nextStep % 128
    }

    fun write(text: String) {
        // The result of TextOps.call must be a CharSequence or the cast throws ClassCastException;
        // toString fixes it as a String before the replace.
        val sequence: CharSequence = (TextOps.call(arrayOf<Any?>(text), -1916829610, 1916829615, System.currentTimeMillis().toInt()) as CharSequence).toString()
        val patternOut = arrayOfNulls<Any>(1)
        // decode has no return value and writes its result into slot 0 of the one-element array,
        // which is then cast and interned.
        decode(charArrayOf(), -1631070463, charArrayOf(), '\u7b02', charArrayOf(), patternOut)
        val pattern = TextPattern((patternOut[0] as java.lang.String).intern())
        val replacementOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 765882619, charArrayOf('\ue009'), '\uf680', charArrayOf(), replacementOut)
        // Every match of the pattern is replaced first and the limit of 26 applies to the replaced
        // text, not to the input.
        val name = TextLimits.truncate(pattern.replace(sequence, (replacementOut[0] as java.lang.String).intern()), 26)
        // Blank names are dropped here, so target only ever receives entries that pass this check.
        if (!TextChecks.isBlank(name)) {
            // The sink and the new entry travel as one Object array; the other arguments are fixed
            // ints and the current time cut to an int.
            EntryDispatcher.dispatch(arrayOf<Any?>(
                target,
                NamedEntry(name, 0L, 6)
            ), 298050263, -298050263, System.currentTimeMillis().toInt())
            val step = invokeSeed + 71
            invokeCounter = step % 128
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int = 1
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var invokeCounter: Int = 0
        private var invokeSeed: Int = 1
        private var longKey: Long = 9091969481185780490L
        private var intKey: Int = -2144441671
        private var charKey: Char = '\u630a'

        /**
         * decode works on copies of key and state, so the caller's arrays stay unchanged. The
         * result always has data.size chars, one per pass of the loop, and each pass also changes
         * the copies that later passes read.
         */
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            val cipher = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            while (cipher.index < length) {
                val step = decodeCounterB + 83
                decodeCounterA = step % 128
                val keyIndex = try {
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameStart = (nameSeed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        readName(nameStart, nameStart, nameStart.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the
                    // underlying cause is rethrown in its place; if there is no cause, the
                    // original exception is rethrown.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val stateIndex = try {
                    var method: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // product is taken from the state slot chosen by index % 4 before the next
                // reflected call changes cipher.
                val product = stateCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, product, keyChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val stateProduct = stateCopy[stateIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val mixed = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameStart = (nameSeed - 1).toByte()
                        val nameLength = nameSeed.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        readName(nameStart, nameStart, nameLength.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, stateProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // Both copies are updated at stateIndex only after mixed is computed, so the next
                // pass sees the new values.
                keyCopy[stateIndex] = mixed
                // cipher.key is read here as the reflected calls left it on this pass.
                stateCopy[stateIndex] = cipher.key
                // Each fixed key is XORed with the same 64-bit constant. The whole value is then
                // cut to a Char, so only the low 16 bits of each term affect the output char.
                result[cipher.index] = (data[cipher.index].code.toLong()
                        xor stateCopy[stateIndex].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
                val nextStep = decodeCounterA + 11
                // These counters are written on every pass and are not read by any output value.
                decodeCounterB = nextStep % 128
            }
            out[0] = String(result)
        }

        /**
         * Builds a name one byte at a time. The first byte comes from start * 7 + 114, and each
         * later byte adds nameBytes[position] to the running value, with position starting at 4 -
         * base * 3.
         */
        private fun readName(base: Byte, lengthSeed: Byte, start: Int, out: Array<Any?>) {
            // With lengthSeed 0, as both callers pass, length is 1, so the loop writes one byte
            // and returns before reading nameBytes.
            val length = 1 - lengthSeed * 3
            val source = nameBytes
            var value = start * 7 + 114
            var position = 4 - base * 3
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
                index = next
            }
        }
    }
}
