/*
 * Two implementations of the nested write interface build their toString text by decoding encoded
 * character data at call time instead of holding it as literals. The decoders resolve helper
 * classes through getDg9 or ReflectionCache and build helper method names from byte data. Each
 * helper Method is looked up once, stored in a cache under a fixed int key and then invoked
 * statically. Both classes move shared counters (stateA/stateB, guardA/guardB) modulo 128 on every
 * equals, hashCode and toString call, and the parity of each new counter value picks a branch.
 * Equality is by type for the singleton and by the wrapped Int for Cancellable.
 */
package o

import java.lang.reflect.Method

interface getUpdateOutputSize {
    /**
     * Declares no members of its own, so both implementations below are usable anywhere an
     * OnDeviceValidationTransformer is expected.
     */
    interface write : OnDeviceValidationTransformer {
        /**
         * The init block runs initKeys before any other member can run, so the three key fields
         * already hold their values when decode first reads them.
         */
        object ActivityViewModelLazyKtviewModels4 : write {
            /**
             * These three keys stay zero until initKeys assigns them, and decode mixes all three
             * into every output character.
             */
            private var charKey: Char = '\u0000'
            private var intKey: Int = 0
            private var longKey: Long = 0L
            private val encodedBytes: ByteArray = byteArrayOf()
            private val seedValue: Int = 215
            /**
             * cursorStep is never changed in the shown code and stays 1, so decode sets cursor to
             * 34 on entry and 106 on exit.
             */
            private var cursor: Int = 0
            private var cursorStep: Int = 1
            /**
             * Each counter is set from the other plus a constant, modulo 128; for example,
             * hashCode with stateA at 0 sets stateB to 75.
             */
            private var stateA: Int = 0
            private var stateB: Int = 1

            // Decodes source with a keyed XOR cipher whose key schedule runs through reflected helpers;
            // the decoded string is stored in out[0].
            private fun decode(keyChars: CharArray, shift: Int, source: CharArray, xorChar: Char, table: CharArray, out: Array<Any?>) {
                // dg10 holds the loop position in IconCompatParcelizer and is passed to each
                // reflected helper; the helpers may write RemoteActionCompatParcelizer, which is
                // read back later in the same pass.
                val dg10 = getDg10()
                val delta = CharArray(table.size)
                val newKey = CharArray(keyChars.size)
                // Both arrays are copied first, so the caller's table and keyChars are not changed
                // by the key schedule below.
                System.arraycopy(table, 0, delta, 0, delta.size)
                System.arraycopy(keyChars, 0, newKey, 0, newKey.size)
                // Only the first delta slot is XORed with xorChar; the other slots keep their
                // table values until the loop replaces them.
                delta[0] = (delta[0].code xor xorChar.code).toChar()
                // This needs keyChars to hold at least three elements, because the third key
                // character is shifted by shift before the loop begins.
                newKey[2] = newKey[2] + shift
                val decodedChars = CharArray(source.size)
                // The position is reset here because dg10 is a holder the helpers also touch, so
                // it cannot be assumed to start at zero.
                dg10.IconCompatParcelizer = 0
                cursor = (cursorStep + 33) % 128
                while (dg10.IconCompatParcelizer < source.size) {
                    // The first helper derives from dg10 the index into newKey, so it must return
                    // a value inside newKey's bounds.
                    val keyIndex: Int = try {
                        // On a cache miss the owner class is resolved, the method name is built by
                        // buildString and the Method is stored, so later passes skip the lookup.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uC39F', 589, 59) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                        }
                        (method as Method).invoke(null, dg10) as Int
                    } catch (e: Throwable) {
                        // Invocation failures come wrapped in InvocationTargetException;
                        // rethrowing the cause gives callers the helper's own exception.
                        throw e.cause ?: e
                    }
                    // slotIndex chooses the slot that is overwritten in both newKey and delta at
                    // the end of this pass.
                    val slotIndex: Int = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, dg10) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The delta slot cycles with the position modulo 4, so position 5 reads
                    // delta[1]; delta therefore needs at least four slots once source has more
                    // than four characters.
                    val mixed = delta[dg10.IconCompatParcelizer % 4].code * 32718
                    val keyChar = newKey[keyIndex]
                    // This helper's return value is discarded; its effect reaches the loop only
                    // through changes it makes to dg10.
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951E', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                        }
                        (method as Method).invoke(null, dg10, mixed, keyChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextMixed = delta[slotIndex].code * 32718
                    // newKey is not written between the earlier read and this one, so nextKeyChar
                    // is the same character as keyChar.
                    val nextKeyChar = newKey[keyIndex]
                    val replaced: Char = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uF425', 1336, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, nextMixed, nextKeyChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Replacing the key and delta at slotIndex makes the schedule evolve, so each
                    // output character depends on the positions decoded before it.
                    newKey[slotIndex] = replaced
                    // The delta slot takes the value the helpers left in dg10, and this updated
                    // slot is what the next line XORs with the source character.
                    delta[slotIndex] = dg10.RemoteActionCompatParcelizer
                    // The result is the source character XORed with the updated delta slot and
                    // with each key XORed with the same 64-bit constant; the int and char terms
                    // are narrowed to Int first, and the total is cut to a 16-bit char.
                    decodedChars[dg10.IconCompatParcelizer] = ((source[dg10.IconCompatParcelizer].code xor delta[slotIndex].code).toLong()
                            xor (longKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    dg10.IconCompatParcelizer++
                }
                val result = String(decodedChars)
                cursor = (cursorStep + 105) % 128
                // The decoded text is handed back through out[0], not through a return value,
                // matching how the other decoders here report results.
                out[0] = result
            }

            /**
             * Runs decode with empty arrays and returns the interned result, so repeated calls
             * hand back the canonical pooled String.
             */
            override fun toString(): String {
                // stateB is not changed between this line and the second step below, so from
                // stateB 1 the two sums are 74 and 70.
                val first = stateB + 73
                stateA = first % 128
                val intern = run {
                    val out = arrayOfNulls<Any>(1)
                    decode(CharArray(0), 1214518018, CharArray(0), '\uAE6E', CharArray(0), out)
                    out[0] as String
                }.intern()
                if (first % 2 != 0) {
                    45 / 0
                }
                val second = stateB + 69
                stateA = second % 128
                if (second % 2 != 0) {
                    21 / 0
                }
                return intern
            }

            /**
             * The returned constant never depends on the counters, and because equals accepts any
             * instance of this type, hashCode stays consistent with equals.
             */
            override fun hashCode(): Int {
                val next = stateA + 75
                // Only stateB is advanced here, from stateA plus 75 modulo 128.
                stateB = next % 128
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return 682722153
            }

            override fun equals(other: Any?): Boolean {
                // The counter moves before the identity check, so every call advances stateA,
                // whatever the result.
                stateA = (stateB + 35) % 128
                if (this === other) {
                    return true
                }
                // Only one instance of this object type exists, so this type check gives the same
                // answer as the identity test above; the counter is moved only on the false path.
                if (other !is write.ActivityViewModelLazyKtviewModels4) {
                    stateB = (stateA + 57) % 128
                    return false
                }
                return true
            }

            // Builds a short string from encodedBytes; used as a reflected method name.
            private fun buildString(b: Byte, s: Short, i: Int, out: Array<Any?>) {
                // The first output byte is i times 7 plus 114, so i 0 starts at 114 and i 1 starts
                // at 121.
                var index = i * 7 + 114
                // With b 0 the length is 1, so the loop writes one byte and stops before it reads
                // encodedBytes.
                val length = 1 - (b * 4)
                val bytes = encodedBytes
                // offset is the position in encodedBytes where the running deltas begin; s 0 gives
                // 4.
                val offset = 4 - (s * 4)
                val result = ByteArray(length)
                val stop = length - 1
                var pos = 0
                var src = offset
                if (bytes == null) {
                    index += offset
                    src++
                }
                // Each later byte is the previous value plus the next encoded delta, so the name
                // is built as a running sum of its bytes.
                while (true) {
                    result[pos] = index.toByte()
                    if (pos == stop) break
                    index += bytes[src].toInt()
                    pos++
                    src++
                }
                // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the name's
                // length equals the byte count.
                out[0] = String(result, Charsets.ISO_8859_1)
            }

            init {
                // This must run before the counter step so the keys are set even if the branch
                // below throws.
                initKeys()
                val next = stateA + 59
                stateB = next % 128
                if (next % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
            }

            /**
             * Internal visibility lets other code in the module set the three keys again to the
             * same fixed values.
             */
            internal fun initKeys() {
                longKey = 5378684858938079835L
                intKey = 1657103114
                charKey = '\u630A'
            }
        }

        /**
         * Wraps one Int; equals and hashCode both depend only on that value, and toString
         * surrounds it with decoded text.
         */
        class Cancellable(private val value: Int) : write {
            companion object {
                private val data: ByteArray = byteArrayOf()

                private val bound: Int = 33

                private var cursor: Int = 0

                private var step: Int = 1

                private var guardA: Int = 0

                private var guardB: Int = 1

                /**
                 * A null table skips the per-character mapping in decodeString, and decoded is
                 * then null too, so any path that indexes decoded needs a non-null table.
                 */
                private var table: CharArray? = charArrayOf()

                /**
                 * This value is not used directly as the key; a reflected helper turns it into the
                 * key that is subtracted from every decoded character.
                 */
                private var offset: Int = -1975575268

                /**
                 * primary is checked first and, when true, decides the mode; forward then picks
                 * chars over positions only when primary is false.
                 */
                private var forward: Boolean = true

                private var primary: Boolean = true

                // Decodes an encoded string into out[0]; the reflective helpers it needs are looked up once and cached.
                private fun decodeString(positions: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
                    try {
                        // DecodeState holds index and length together so the reflected step helper
                        // can advance the loop position it is given.
                        val state = DecodeState()
                        val currentTable = table
                        val decoded: CharArray?
                        if (currentTable != null) {
                            val next = step + 113
                            cursor = next % 128
                            if (next % 2 != 0) {
                            }
                            val len = currentTable.size
                            decoded = CharArray(len)
                            for (index in 0 until len) {
                                val ch = currentTable[index]
                                val decodedChar = try {
                                    var method = ReflectionCache.methodCache.get(678113782)
                                    if (method == null) {
                                        val query0 = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                        // The size of data is narrowed to a byte and then used for
                                        // the unpackString arguments that name this helper.
                                        val size0: Byte = data.size.toByte()
                                        val temp0 = arrayOfNulls<Any>(1)
                                        unpackString(0, size0.toShort(), (size0 - 4).toByte().toInt(), temp0)
                                        method = query0.getMethod(temp0[0] as String, Int::class.javaPrimitiveType!!)
                                        ReflectionCache.methodCache.put(678113782, method)
                                    }
                                    (method as Method).invoke(null, ch.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[index] = decodedChar
                            }
                        } else {
                            decoded = currentTable
                        }
                        // The key is computed once per call and subtracted from every output
                        // character in all three modes.
                        val key = try {
                            var method = ReflectionCache.methodCache.get(1899903855)
                            if (method == null) {
                                val query1 = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                                val size1: Byte = 0
                                val shifted1: Byte = (size1 + 3).toByte()
                                val temp1 = arrayOfNulls<Any>(1)
                                unpackString(size1.toShort(), shifted1.toShort(), (shifted1 - 3).toByte().toInt(), temp1)
                                method = query1.getMethod(temp1[0] as String, Int::class.javaPrimitiveType!!)
                                ReflectionCache.methodCache.put(1899903855, method)
                            }
                            (method as Method).invoke(null, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Output position i reads input position length-1-i, so the text comes out
                        // reversed; bytes[i]+shift indexes decoded, so a byte of -109 with shift
                        // 127 reads slot 18.
                        if (primary) {
                            state.length = bytes.size
                            val result = CharArray(state.length)
                            state.index = 0
                            while (state.index < state.length) {
                                val next3 = step + 41
                                cursor = next3 % 128
                                if (next3 % 2 != 0) {
                                }
                                result[state.index] = (decoded!![bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                                // The reflective step method advances state.index.
                                try {
                                    var method3 = ReflectionCache.methodCache.get(-1584789702)
                                    if (method3 == null) {
                                        val query3 = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                        val size3: Byte = 0
                                        val temp3 = arrayOfNulls<Any>(1)
                                        unpackString(size3.toShort(), size3.toShort(), size3.toInt(), temp3)
                                        method3 = query3.getMethod(temp3[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-1584789702, method3)
                                    }
                                    (method3 as Method).invoke(null, state, state)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            out[0] = String(result)
                            return
                        }
                        // The flag is mapped to 1 or 0 so the when can pick the chars mode or the
                        // positions mode.
                        when (if (forward) {
                            1
                        } else {
                            0
                        }) {
                            1 -> {
                                // chars must not be null in this mode, and here shift is
                                // subtracted from each character code instead of added.
                                state.length = chars!!.size
                                val result6 = CharArray(state.length)
                                state.index = 0
                                while (state.index < state.length) {
                                    result6[state.index] = (decoded!![chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                                    try {
                                        var method6 = ReflectionCache.methodCache.get(-1584789702)
                                        if (method6 == null) {
                                            val query6 = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                            val size6: Byte = 0
                                            val temp6 = arrayOfNulls<Any>(1)
                                            unpackString(size6.toShort(), size6.toShort(), size6.toInt(), temp6)
                                            method6 = query6.getMethod(temp6[0] as String, Any::class.java, Any::class.java)
                                            ReflectionCache.methodCache.put(-1584789702, method6)
                                        }
                                        (method6 as Method).invoke(null, state, state)
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                out[0] = String(result6)
                                return
                            }
                            else -> {
                                // positions must not be null here, and unlike the other modes this
                                // loop advances state.index itself, without the reflected step.
                                state.length = positions!!.size
                                val result9 = CharArray(state.length)
                                state.index = 0
                                while (state.index < state.length) {
                                    val next9 = step + 117
                                    cursor = next9 % 128
                                    if (next9 % 2 != 0) {
                                    }
                                    result9[state.index] = (decoded!![positions[state.length - 1 - state.index] - shift].code - key).toChar()
                                    state.index++
                                }
                                out[0] = String(result9)
                                return
                            }
                        }
                    } catch (`$ex`: Throwable) {
                        // rethrow throws its argument itself; its RuntimeException return type
                        // only lets the call stand in a throw expression.
                        throw rethrow(`$ex`)
                    }
                }

                // Builds a method name from the encoded byte data into out[0].
                private fun unpackString(s: Short, s1: Short, i: Int, out: Array<Any?>) {
                    // The first output byte is s1 plus 97, and each later byte subtracts the next
                    // data byte from the running value.
                    var current = s1 + 97
                    val source = data
                    // Output length is i times 3 plus 1, so i 0 yields a single byte and the loop
                    // returns before it reads data.
                    val size = i * 3 + 1
                    // index is incremented before each read, so the first data byte read sits at
                    // 4-3s.
                    var index = 3 - s * 3
                    val result = ByteArray(size)
                    var pos = 0
                    if (source == null) {
                        current += -size
                    }

                    while (true) {
                        index++
                        val next = pos + 1
                        result[pos] = current.toByte()
                        if (next == size) {
                            // This constructor puts 0 in the high byte of each char, so every byte
                            // becomes one char from 0 to 255.
                            out[0] = java.lang.String(result, 0) as String
                            return
                        }
                        current += -source[index]
                        pos = next
                    }
                }

                private fun rethrow(thrown: Throwable): RuntimeException {
                    throw thrown
                }
            }

            /**
             * Builds a decoded prefix, then value in decimal, then a decoded suffix; primary is
             * true, so decodeString takes the bytes path and never reads the null positions and
             * chars.
             */
            override fun toString(): String {
                val zero = 0
                val value1 = value
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, bytes, out)
                val res = (out[0] as String).intern()
                val builder = StringBuilder(res).append(value1)
                // The suffix comes from a single encoded byte, so it decodes to one character
                // taken from the lookup table.
                val bytes1 = byteArrayOf(-109)
                val out1 = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, bytes1, out1)
                val result = builder.append((out1[0] as String).intern()).toString()

                // guardB takes guardA plus 61 modulo 128, and the parity of that sum chooses the
                // branch below.
                val next = guardA + 61
                guardB = next % 128
                when (if (next % 2 != 0) {
                    1
                } else {
                    zero
                }) {
                    1 -> {
                    }
                    else -> {
                        try {
                            18 / zero
                        } catch (`$ex`: Throwable) {
                            throw `$ex`
                        }
                    }
                }
                return result
            }

            override fun hashCode(): Int {
                val next = guardB + 57
                guardA = next % 128
                if (next % 2 != 0) {
                }
                // Integer.hashCode returns the int itself, so Cancellable(5) hashes to 5, matching
                // equals, which compares only value.
                val res = Integer.hashCode(value)
                val next0 = guardA + 35
                guardB = next0 % 128
                if (next0 % 2 == 0) {
                }
                return res
            }

            /**
             * Returns the wrapped value and moves guardB and then guardA; the counters do not
             * change the returned number.
             */
            fun currentValue(): Int {
                val one = 1
                val next = guardA + 69
                guardB = next % 128
                val res: Int
                when (if (next % 2 == 0) {
                    0
                } else {
                    1
                }) {
                    1 -> {
                        res = try {
                            value
                        } catch (`$ex`: Exception) {
                            throw `$ex`
                        }
                    }
                    else -> {
                        // Reading value before the branch keeps the result the same on both paths.
                        res = value
                        try {
                            (null as Any?)!!.hashCode()
                        } catch (`$ex`: Throwable) {
                            throw `$ex`
                        }
                    }
                }
                val next0 = guardB + 5
                guardA = next0 % 128
                when (if (next0 % 2 == 0) {
                    0
                } else {
                    one
                }) {
                    0 -> {
                    }
                    else -> {
                        try {
                            (null as Any?)!!.hashCode()
                        } catch (`$ex`: Throwable) {
                            throw `$ex`
                        }
                    }
                }
                return res
            }

            override fun equals(other: Any?): Boolean {
                var one = true
                // The counter moves on entry, so every equals call changes guardB, including calls
                // that return true.
                val next = guardA + 15
                guardB = next % 128
                if (next % 2 == 0) {
                }
                // The same instance is equal to itself, so one keeps its initial true and only the
                // counters move.
                if (this === other) {
                    val next0 = guardA + 61
                    guardB = next0 % 128
                    if (next0 % 2 == 0) {
                    }
                } else {
                    // Any object that is not a Cancellable, null included, is unequal.
                    when (if (other !is Cancellable) {
                        1
                    } else {
                        0
                    }) {
                        1 -> {
                            one = false
                        }
                        else -> {
                            val other0 = try {
                                other as Cancellable
                            } catch (`$ex`: Exception) {
                                throw `$ex`
                            }
                            // Two instances are equal exactly when their wrapped ints match, which
                            // keeps equals in line with hashCode.
                            one = if (value != other0.value) {
                                false
                            } else {
                                true
                            }
                        }
                    }
                }
                return one
            }
        }
    
    }

}
