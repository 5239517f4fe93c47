/*
 * Holds a screen and identifier pair whose hash and equality are driven by both strings. toString
 * builds its text around strings from decodeString, which runs each pair of chars through sixteen
 * rounds of a reflectively found method cached by integer key in ReflectionCache. The companion's
 * counters are rewritten as a side effect of most calls, so they are shared by every instance.
 */
package o

import java.lang.reflect.Method

class ScreenIdentifier(
    val screen: String = "",
    val identifier: String = ""
) {
    override fun toString(): String {
        val s = decodeString(charArrayOf(), 29).intern()
        // The interned decoded pieces surround screen and identifier in the result.
        val builder = StringBuilder(s).append(screen)
        val builder1 = builder.append(decodeString(charArrayOf(), 13).intern()).append(identifier)
        val s1 = builder1.append(decodeString(charArrayOf('\uc327', '\u69bb'), 1).intern()).toString()
        val i = stateB + 97
        stateA = i % 128
        return s1
    }

    override fun hashCode(): Int {
        val i = stateB + 33
        stateA = i % 128
        if (i % 2 != 0) {
            val zero = 0
            val hashCode = screen.hashCode()
            return hashCode / zero / identifier.hashCode()
        }
        // Combines both hashes with the multiplier 31; screen hash 1 and identifier hash 2 give
        // 33.
        return screen.hashCode() * 31 + identifier.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        var z = false
        if (this === other) {
            val i = stateB + 63
            stateA = i % 128
            if (i % 2 == 0) {
                z = true
            }
        } else if (other !is ScreenIdentifier) {
            val i = stateB + 3
            stateA = i % 128
        } else if (screen == other.screen) {
            if (identifier != other.identifier) {
                val i1 = stateA + 33
                stateB = i1 % 128
                if (i1 % 2 == 0) {
                    z = true
                }
            } else {
                z = true
            }
        }
        return z
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED: Int = 71

        /**
         * cursorA and cursorB are updated on each pair and round but never feed the decoded chars.
         */
        private var cursorB = 0
        private var cursorA = 1
        private var stateA = 0
        private var stateB = 1
        private var charKeyC = '\u084c'
        private var charKeyD = '\u4d4a'

        private var charKeyA = '\u6207'
        private var charKeyB = '\ub247'

        private fun keyPart(c: Char): Int {
            // XORs the char code with a 64-bit constant, then keeps only the low 16 bits through
            // toInt and toChar, so the result lies in 0..65535.
            return (c.code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar().code
        }

        // Decrypts the chars two at a time over 16 rounds; the round function is looked up reflectively.
        private fun decodeString(cs: CharArray, i: Int): String {
            // The cursor's position advances only through the reflective call at the end of each
            // pair, which receives the cursor twice.
            val dg = DecodeCursor()

            // The input is read two chars per step, so it must have an even length or position + 1
            // runs past the end.
            val cs2 = CharArray(cs.size)
            dg.position = 0
            val cs1 = CharArray(2)
            while (dg.position < cs.size) {
                cursorB = (cursorA + 69) % 128
                cs1[0] = cs[dg.position]
                cs1[1] = cs[dg.position + 1]
                // Drops by 40503 each round, going negative as an Int after two rounds: 58224,
                // 17721, -22782.
                var localAdd = 58224
                for (acc in 0 until 16) {
                    val c = cs1[1]
                    // Mixes the first char with the round value and its left shift by 4 plus a key
                    // from charKeyA.
                    val i4 = (cs1[0].code + localAdd) xor ((cs1[0].code shl 4) + keyPart(charKeyA))
                    val i5 = cs1[0].code ushr 5
                    val resultC = try {
                        // Looked up once and stored under a fixed key, so later rounds reuse it.
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c.code, i4, i5, charKeyB.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    // Must be stored before the first char is updated, since i6 and i7 read the
                    // new value.
                    cs1[1] = resultC

                    val c1 = cs1[0]
                    val i6 = (cs1[1].code + localAdd) xor ((cs1[1].code shl 4) + keyPart(charKeyC))
                    val i7 = cs1[1].code ushr 5
                    val resultD = try {
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c1.code, i6, i7, charKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[0] = resultD
                    localAdd -= 40503
                    val next = cursorB + 125
                    cursorA = next % 128
                }
                cs2[dg.position] = cs1[0]
                cs2[dg.position + 1] = cs1[1]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val c = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        method = c.getMethod(decodeName(b, b.toShort(), b.toShort()), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i chars are returned, so i must not exceed the input length.
            return String(cs2, 0, i)
        }

        // Builds a method name from a running sum over the byte table; each byte is read as one Latin-1 char.
        private fun decodeName(b: Byte, s: Short, s1: Short): String {
            // With b, s and s1 all zero, as the only call passes, the array has one byte and the
            // loop returns on its first pass without reading the table.
            var i = 3 - b * 2
            val i1 = 1 - s * 2
            val bs = encodedBytes
            var i2 = s1 * 2 + 72
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4 = 0
            while (true) {
                i++
                bs1[i4] = i2.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b1 = bs[i]
                i4 = i5
                // Each later byte is the previous value plus the next table byte, wrapping when
                // stored as a Byte.
                i2 += b1
            }
        }
    }
}
