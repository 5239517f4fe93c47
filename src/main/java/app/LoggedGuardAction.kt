/*
 * Runs a guarded action that logs a decoded prefix joined with its tag, then hands ActionGuard a
 * callback that shows the action-not-allowed message. invoke() reaches load() through counter
 * checks on the shared phase and phaseMod fields, which load() also updates. The prefix comes from
 * decodeString, which works through a char array two chars at a time in sixteen rounds per pair,
 * calling a helper method fetched by reflection and cached in ReflectionCache. The method name for
 * one of those lookups is built by decodeName.
 */
package app

import common.EventLogger
import java.lang.reflect.Method
import o.ActionGuard
import o.UserMessages
import ro.fenbeto.pay.R

internal class LoggedGuardAction(
    private val tag: String,
    private val module: ActionGuard,
) : () -> Unit {
    override fun invoke() {
        // Opaque counter checks; the throwing branches are never taken while phase stays 0.
        val step = phase + 119
        phaseMod = step % 128
        // With phase at 0, step is 119, which is odd, so only the else branch runs and load() is
        // called once.
        if (step % 2 == 0) {
            load()
            15 / 0
        } else {
            load()
        }
        // At phase 0, next is 69, which is odd, so the following check is skipped.
        val next = phase + 69
        phaseMod = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun load() {
        val out = arrayOfNulls<Any>(1)
        // The one-slot array is the result holder: decodeString writes the prefix into out[0].
        decodeString(charArrayOf(), 22, out)
        // intern() makes equal prefix strings share one instance.
        val prefix = (out[0] as String).intern()
        EventLogger.log(prefix + tag)
        // The message lambda goes to module.read, so whether and when it shows depends on
        // ActionGuard.
        module.read { UserMessages.show(R.string.action_not_allowed) }
        val step = phase + 47
        phaseMod = step % 128
        // At phase 0, step is 47, which is odd, so this check is skipped too.
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val seed: Int = 141
        private var slot: Int = 0
        private var nextSlot: Int = 1
        /**
         * invoke and load read phase but never write it; they only write phaseMod.
         */
        private var phase: Int = 0
        private var phaseMod: Int = 1
        /**
         * keyA to keyD are the four key chars mixed into each decoding round.
         */
        private var keyA: Char = '\u81d0'
        private var keyB: Char = '\ub276'
        private var keyC: Char = '\ua208'
        private var keyD: Char = '\ub19b'

        // Decodes an obfuscated string two chars at a time through reflectively loaded helpers.
        private fun decodeString(chars: CharArray, count: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val buf = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            nextSlot = (slot + 9) % 128
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                // Expects an even-length array, since each pass reads two chars.
                pair[1] = chars[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, feeding both
                // half-updates.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    nextSlot = (slot + 107) % 128
                    val high = pair[1]
                    // pair[1] is replaced from pair[0]: pair[0] plus sum, xor its left shift plus
                    // keyC masked down to a char, passed with pair[0] shifted right by 5 and keyD.
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = try {
                        // The helper Method is looked up once and cached under a fixed key, so
                        // later rounds skip getMethod.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixed, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    val low = pair[0]
                    // Mirror step: pair[0] is updated from the new pair[1] using keyA and keyB, so
                    // the two updates must stay in this order.
                    val mixed2 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixed2, shifted2, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The decoded pair overwrites the same positions it was read from.
                buf[cursor.index] = pair[0]
                buf[cursor.index + 1] = pair[1]
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = owner.getMethod(
                            decodeName(zero, minusOne, (minusOne + 1).toByte().toShort()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    // Advances the cursor to the next pair.
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count chars become the string, so count must not exceed chars.size.
            out[0] = String(buf, 0, count)
        }

        // Builds a name from running sums over encodedBytes.
        private fun decodeName(base: Byte, offset: Byte, size: Short): String {
            // Length is four bytes per size unit plus one; size 0 gives a single byte and the loop
            // never indexes source.
            val length = size * 4 + 1
            var value = base * 3 + 72
            val source = encodedBytes
            // index starts four past offset and advances before each read, so the first byte read
            // is at offset + 5.
            var index = offset + 4
            val buf = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (source == null) {
                value = index + last
            }
            buf[pos] = value.toByte()
            while (pos != last) {
                index++
                pos++
                value += source!![index]
                // Each later byte is the running sum of value plus the next source byte, truncated
                // to a byte.
                buf[pos] = value.toByte()
            }
            // ISO-8859-1 maps each byte to exactly one char, keeping byte values intact.
            return String(buf, Charsets.ISO_8859_1)
        }
    }
}
