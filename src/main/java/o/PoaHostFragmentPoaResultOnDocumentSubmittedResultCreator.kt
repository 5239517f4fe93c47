/*
 * Holds an optional rejection reason and renders it between a prefix and a suffix that are
 * produced at runtime. decodeString produces one character per loop step. Its table and rotor
 * copies change as it goes, and a shared state object carries the index. Static helper methods are
 * found by reflection once, then cached by integer id in DecodeCache.methodCache. decodeBytes
 * supplies some of the method names. Companion fields mask, seedC and maskChar feed every output
 * character.
 */
package o

import java.lang.reflect.Method

public data class PoaHostFragmentPoaResultOnDocumentSubmittedResultCreator(
    val rejectionReason: String?
){
    override fun toString(): String {
        // A null reason is appended as the text "null" by StringBuilder.append.
        val reason = rejectionReason
        // decodeString hands back its string through element 0 of this one-slot array, so the cast
        // below depends on the call having filled it.
        val prefixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u9204', charArrayOf(), prefixResult)
        // intern() yields the pooled canonical instance, so repeated toString calls share one
        // prefix object.
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(reason)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -750600567, charArrayOf('\ub4fa'), '\u912b', charArrayOf(), suffixResult)
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

        companion object{
            /**
             * mask, seedC and maskChar are vars in the companion, so changing any of them changes
             * every string decoded afterwards.
             */
            private val encodedBytes = byteArrayOf()
            private var mask = 9091969481185780490
            private var seedC = 1657103114
            private var maskChar = '\u5714'

            // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively and cached by id.
            private fun decodeString(table: CharArray, shift: Int, encoded: CharArray, key: Char, rotors: CharArray, result: Array<Any?>) {
                // The reflected helpers receive this object, read state.index and supply
                // state.value, which becomes the next rotor entry.
                val state = DecodeState()
                // Copies keep the caller's arrays unchanged, so the same inputs decode the same
                // way on every call.
                val r = rotors.copyOf()
                val e = table.copyOf()
                r[0] = (r[0].code xor key.code).toChar()
                e[2] = (e[2].code + shift).toChar()
                val out = CharArray(encoded.size)
                state.index = 0
                while (state.index < encoded.size) {
                    val firstIndex: Int
                    val secondIndex: Int
                    try {
                        // Each helper is looked up only on the first miss for its id; later
                        // characters and calls reuse the cached Method.
                        var first = DecodeCache.methodCache.get(-818761910)
                        if (first == null) {
                            val cls = DecodeCache.resolveClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, one.toInt(), (one - 1).toByte().toInt(), name)
                            first = cls.getMethod(name[0] as String, Any::class.java)
                            DecodeCache.methodCache.put(-818761910, first)
                        }
                        // invoke with a null receiver targets a static method; its Int result
                        // indexes the table.
                        firstIndex = (first as Method).invoke(null, state) as Int
                        var second = DecodeCache.methodCache.get(-1356573093)
                        if (second == null) {
                            second = (DecodeCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            DecodeCache.methodCache.put(-1356573093, second)
                        }
                        secondIndex = (second as Method).invoke(null, state) as Int
                    } catch (t: Throwable) {
                        // Unwrapping the cause removes the InvocationTargetException layer, so
                        // callers see the helper's own exception.
                        throw t.cause ?: t
                    }

                    // The rotor slot cycles with index % 4.
                    val base = r[state.index % 4].code * 32718
                    val `val` = e[firstIndex]
                    try {
                        var update = DecodeCache.methodCache.get(1813657188)
                        if (update == null) {
                            update = (DecodeCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecodeCache.methodCache.put(1813657188, update)
                        }
                        (update as Method).invoke(null, state, base, `val`.code)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }

                    val base2 = r[secondIndex].code * 32718
                    val val2 = e[firstIndex]
                    val mixed: Char
                    try {
                        var mix = DecodeCache.methodCache.get(-1139470247)
                        if (mix == null) {
                            val cls = DecodeCache.resolveClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, same.toInt(), same.toInt(), name)
                            mix = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecodeCache.methodCache.put(-1139470247, mix)
                        }
                        mixed = (mix as Method).invoke(null, base2, val2.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }

                    // Writing back into the table and rotors makes each character depend on all
                    // earlier steps, so the step order cannot change.
                    e[secondIndex] = mixed
                    r[secondIndex] = state.value
                    // Each constant is XORed with the same 64-bit value before use. Narrowing to
                    // Int and then Char keeps only the low 16 bits of the result.
                    out[state.index] = (encoded[state.index].code.toLong()
                            .xor(r[secondIndex].code.toLong())
                            .xor(mask xor 0x7e2d2a1262c5630aL)
                            .xor((seedC.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong())
                            .xor((maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())).toInt().toChar()
                    state.index++
                }
                result[0] = String(out)
            }

            // Builds a short string from encodedBytes, one byte per step.
            private fun decodeBytes(length: Byte, start: Int, offset: Int, result: Array<Any?>) {
                // Starting at -1 makes the first increment land on slot 0.
                var index = -1
                var currentIndex = 121 - start * 7
                var j = 4 - offset * 2
                // With length 0, size is 1, so the first pass writes byte 121 − 7·start and
                // returns without reading encodedBytes.
                val size = length * 4 + 1
                val seed = encodedBytes
                val bytes = ByteArray(size)
                val last = size - 1
                while (true) {
                    index++
                    bytes[index] = currentIndex.toByte()
                    if (index == last) {
                        // ISO-8859-1 maps each byte to exactly one character in the range 0 to
                        // 255.
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Each byte is the previous value plus the next encodedBytes entry; toByte
                    // wraps sums beyond the signed byte range.
                    currentIndex += seed[j]
                    j++
                }
            }
        }

}
