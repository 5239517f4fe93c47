/*
 * Handles text changes by checking and storing the typed string. The string is transformed, passed
 * through a pattern replacement and cut to a length bound, and it is written to the sink state
 * only if TextChecks accepts it. The pattern and the replacement strings are built at run time by
 * the companion's decode routine. The companion holds mutable counters and key values that every
 * instance shares, and decode looks up its helpers by reflection, caching each Method under an
 * integer id.
 */
package app

import java.lang.reflect.Method

class ActivityLazyDecoder(
    private val sink: MutableStateValue<InputValue>
) : (String) -> Unit {

    /**
     * The bound is applied after the replacement, so it limits the replaced text, not the raw
     * input.
     */
    private val limit: Int = 26

    override fun invoke(text: String) {
        // These counters stay within 0..127 and never reach the stored text. Starting from
        // callStep 1, entry is 118, so callTurn is 118; resolve then sets callStep to
        // (118+107)%128 = 97, and exit sets callTurn to (97+79)%128 = 48.
        val entry = callStep + 117
        callTurn = entry % 128
        resolve(text)
        val exit = callStep + 79
        callTurn = exit % 128
    }

    // Normalises the entered text and stores it when it passes the check.
    fun resolve(key: String) {
        // The transform result is cast to CharSequence and copied with toString, so a result of
        // any other type throws ClassCastException.
        val normalized: CharSequence = (TextTransforms.transform(
            arrayOf<Any?>(key),
            -1916829610, 1916829615, System.currentTimeMillis().toInt()
        ) as CharSequence).toString()

        val patternKey = charArrayOf()
        val patternData = charArrayOf()
        val patternState = charArrayOf()
        val patternOut = arrayOfNulls<Any>(1)
        // decode writes its string into the one-element out array, and the caller casts that slot
        // to String and interns it.
        decode(patternKey, -609779107, patternData, '\u4705', patternState, patternOut)
        val pattern = (patternOut[0] as String).intern()
        val matcher = TextPattern(pattern)

        val replacementKey = charArrayOf()
        val replacementData = charArrayOf('\u67eb')
        val replacementState = charArrayOf()
        val replacementOut = arrayOfNulls<Any>(1)
        decode(replacementKey, 1625801802, replacementData, '\u32c9', replacementState, replacementOut)

        // Replacement runs first and truncation follows. Only a result that passes
        // TextChecks.isValid reaches the sink, and a rejected result leaves the field's previous
        // value in place.
        val limited = TextLimits.truncate(matcher.replace(normalized, (replacementOut[0] as String).intern()), limit)
        if (TextChecks.isValid(limited)) {
            AliasEditor.setInput(sink, InputValue(limited, 0L, 6))
        }

        val next = callTurn + 107
        callStep = next % 128
    }

    /**
     * These fields live in the companion, so all instances share them and they keep their values
     * between calls.
     */
    private companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 183
        private var decodeTurn = 0
        private var decodeStep = 1
        private var callTurn = 0
        private var callStep = 1
        private var keyMask = 9091969481185780490L
        private var keyInt = 1657103114
        private var keyChar = '\u6fd2'

        // Decodes an obfuscated string into out[0], resolving its helpers reflectively.
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            val cipher = CipherState()
            // decode works on copies, so the caller's arrays stay unchanged while entries are
            // rewritten at each step. The seed alters only state slot 0, and the offset alters
            // only key slot 2.
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            val entry = decodeStep + 31
            decodeTurn = entry % 128
            // Each pass makes one output char. Two helpers derive the indices first and second
            // from the cipher state, a third updates that state from a state slot and the key char
            // at first, and a fourth returns the new key char for slot second.
            while (cipher.index < length) {
                val first: Int = try {
                    val args = arrayOf<Any?>(cipher)
                    // The cache keyed by integer id means class loading and getMethod run only on
                    // the first lookup of each id. Later passes reuse the stored Method.
                    var method = CipherRuntime.methodCache[-818761910]
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        // With lengthSeed 0, decodeName builds a one-byte name, so it stores one
                        // byte and returns before it reads nameTable.
                        decodeName(low.toShort(), high.toInt(), (high + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause exposes the helper's own exception, and a failure that
                    // has no cause propagates unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val second: Int = try {
                    val args = arrayOf<Any?>(cipher)
                    var method = CipherRuntime.methodCache[-1356573093]
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRuntime.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // cipher.index % 4 cycles through state slots 0 to 3, so state must hold at least
                // four chars.
                val mixed = stateCopy[cipher.index % 4].code * 32718
                val current = keyCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = current.code
                    args[1] = mixed
                    args[0] = cipher
                    var method = CipherRuntime.methodCache[1813657188]
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val shifted = stateCopy[second].code * 32718
                val previous = keyCopy[first]
                val replacement: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = shifted
                    var method = CipherRuntime.methodCache[-1139470247]
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toInt(), high.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Writing back the new key char and the carry makes each step depend on the ones
                // before it, so chars are decoded strictly in order from index 0.
                keyCopy[second] = replacement
                stateCopy[second] = cipher.carry
                // The output char is the data char XORed with the just-updated state slot and the
                // three companion key values. The Int and Char conversions keep only the low bits
                // of the last two values.
                result[cipher.index] = (data[cipher.index].code.toLong() xor
                        stateCopy[second].code.toLong() xor
                        (keyMask xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
                val next = decodeStep + 103
                decodeTurn = next % 128
            }
            // An empty data array skips the loop and yields an empty string without calling any
            // helper.
            out[0] = String(result)
        }

        // Builds a reflective member name from the name table into out[0].
        private fun decodeName(shift: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            var position = 3 - shift * 4
            var value = 121 - valueSeed * 7
            val size = 1 - lengthSeed * 2
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var filled: Int
            if (table == null) {
                filled = 0
                value = position + value
            } else {
                filled = 0
            }
            // Each pass advances position and stores the low byte of value. The loop returns once
            // the last slot is filled, and otherwise adds the next nameTable entry to value.
            while (true) {
                position++
                bytes[filled] = value.toByte()
                if (filled == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[position]
                filled++
                value += step
            }
        }
    }
}
