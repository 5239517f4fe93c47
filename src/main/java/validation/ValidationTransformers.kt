/*
 * Holds several singleton transformers that implement OnDeviceValidationTransformer, each with a
 * fixed identity: toString rebuilds a name at run time from key fields that the object's init
 * block sets, and hashCode returns a constant. Every name decoder walks its input one character or
 * one two-character block at a time. It mixes key material through helper methods that are looked
 * up by reflection once and then stored in a shared map under a fixed integer id. Key fields must
 * be set before any decode reads them, which the init blocks do first. Several objects also keep
 * pairs of counters that each call advances modulo 128.
 */
package validation

import java.lang.reflect.Method

/**
 * Holds no state of its own; it only groups the nested objects, which are reached as
 * ValidationTransformers.Transformer.X or ValidationTransformers.Variant.Default.
 */
class ValidationTransformers {

    /**
     * Declares no members, so each nested object supplies its own toString, hashCode and equals;
     * being Kotlin objects, each subclass has exactly one instance per class loader.
     */
    abstract class Transformer : OnDeviceValidationTransformer {

        // Singleton transformer whose name is decoded at run time with a keyed XOR step.
        object XorLabeled : Transformer() {
            /**
             * Set by initKey during object initialization, which finishes before any other member
             * can be used; decode uses it twice, once XORed with a fixed mask as the prepare seed
             * and once unchanged as an argument to every per-character transform.
             */
            private var key: Long = 0L
            /**
             * decodeBase is only read here, so decode always writes the same values into
             * decodeState: 1 + 1 = 2 inside the loop and 1 + 119 = 120 after it.
             */
            private var decodeState = 0
            private var decodeBase = 1
            /**
             * byteValue and boolValue take turns: each call writes one of them from the other plus
             * an odd constant, modulo 128, so both stay within 0..127.
             */
            private var byteValue = 0
            private var boolValue = 1

            /**
             * Keys are set first, so the key is in place before anything can call toString and
             * decode.
             */
            init {
                initKey()
                // Worked: byteValue starts at 0, so step is 27 and boolValue becomes 27.
                val step = byteValue + 27
                boolValue = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            /**
             * Writes its result into out[0] instead of returning it. The prepared buffer begins
             * with four characters that act as a repeating pad. Each later character at index i is
             * XORed with buffer[i % 4] and then passed, together with its text offset i - 4 and
             * the raw key, to a reflective transform that replaces it in place. Only the
             * characters from index 4 onward form the result.
             */
            private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
                // The loop never increments data.index itself, so it only moves forward if the
                // advance method invoked at the end of each pass changes data.index through this
                // object.
                val data = MRTDData()
                // Whatever prepare returns must hold at least four characters, because the loop
                // starts at index 4 and the final String skips four; a shorter buffer makes that
                // String constructor throw.
                val buffer = MRTDData.prepare(key xor 0xc2633718d77256e4uL.toLong(), chars, offset)
                // Starts just past the pad.
                data.index = 4
                while (data.index < buffer.size) {
                    val step = decodeBase + 1
                    decodeState = step % 128
                    // offset is the position in the decoded text; for example, index 6 gives
                    // offset 2.
                    data.offset = data.index - 4
                    val target = data.index
                    // Example: at index 6 the character is XORed with buffer[2], and at index 9
                    // with buffer[1]. The pad itself is never rewritten, because target is always
                    // 4 or more.
                    val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                    val position = data.offset.toLong()
                    val currentKey = key
                    try {
                        // Each Method is stored in MethodCache.methods under a fixed id and looked
                        // up there first, so class resolution and getMethod are skipped once an
                        // entry exists.
                        var transform = MethodCache.methods.get(-1783642377)
                        if (transform == null) {
                            // The class is found through resolveClass with fixed arguments, and
                            // the method is matched by three primitive long parameters. Because
                            // invoke is called with a null receiver, the method must be static.
                            transform = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType)
                            MethodCache.methods.put(-1783642377, transform)
                        }
                        // The transform must return a boxed Char; any other return type fails this
                        // cast with ClassCastException.
                        buffer[target] = (transform as Method).invoke(null, mixed, position, currentKey) as Char
                        // Reflective step applied to the decode state after each character
                        var advance = MethodCache.methods.get(-551961777)
                        if (advance == null) {
                            advance = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-551961777, advance)
                        }
                        (advance as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own exception. When there is
                        // no cause, the Throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                }
                // Drops the four pad characters, so only transformed positions appear in the text.
                val text = String(buffer, 4, buffer.size - 4)
                val step = decodeBase + 119
                decodeState = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                // Callers read the text from out[0] and cast it to String.
                out[0] = text
            }

            /**
             * Visible to JVM callers as a static method. It only assigns key, so calling it again
             * restores the same value.
             */
            @JvmStatic
            internal fun initKey() {
                key = -1188226840312488534L
            }

            /**
             * Both branches pass the same arguments to decode, so the returned name does not
             * depend on the counter's parity; the counters still advance. The result is interned,
             * so every call returns the same String instance.
             */
            override fun toString(): String {
                // Worked: with boolValue at 27 after init, step is 148 and byteValue becomes 20;
                // below, boolValue then becomes 20 + 15 = 35.
                val step = boolValue + 121
                byteValue = step % 128
                val name: String
                if (step % 2 == 0) {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 0, out)
                    name = (out[0] as String).intern()
                } else {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 0, out)
                    name = (out[0] as String).intern()
                }
                val next = byteValue + 15
                boolValue = next % 128
                return name
            }

            /**
             * The returned value is fixed and does not depend on the counters, which matches
             * equals treating any XorLabeled as equal.
             */
            override fun hashCode(): Int {
                val step = boolValue + 81
                byteValue = step % 128
                // byteValue is written twice in a row; only this second value, boolValue + 103
                // modulo 128, remains.
                val next = boolValue + 103
                byteValue = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return 1967222541
            }

            /**
             * Returns true for the same reference or for any XorLabeled, which, being an object,
             * is that same single instance; null and every other type give false.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = boolValue + 71
                    byteValue = step % 128
                    return true
                }
                if (other is XorLabeled) {
                    val step = boolValue + 77
                    byteValue = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return true
                }
                val step = byteValue + 31
                boolValue = step % 128
                return false
            }
        }

        // Singleton transformer whose name is decoded at run time with a 16-round block cipher.
        object BlockLabeled : Transformer() {
            /**
             * These are four 16-bit key characters filled in by initKeys. shortValue and longValue
             * enter the round function after an XOR with a 64-bit mask cut to a Char, while
             * intValue and doubleValue reach the reflective mix unchanged.
             */
            private var longValue = '\u0000'
            private var shortValue = '\u0000'
            private var intValue = '\u0000'
            private var doubleValue = '\u0000'
            /**
             * Byte table that buildName walks to derive the advance method's name.
             */
            private val stringValue = byteArrayOf()
            private val floatValue = 187
            /**
             * boolValue is only read here, so decode always sets byteValue to 42 per block and to
             * 101 per round; longValue3 and longValue4 are the counters that change.
             */
            private var boolValue = 0
            private var byteValue = 1
            private var longValue3 = 0
            private var longValue4 = 1

            /**
             * Keys come first so the round function reads the final key characters.
             */
            init {
                initKeys()
                // Worked: longValue3 starts at 0, so longValue4 becomes 103.
                val step = longValue3 + 103
                longValue4 = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            /**
             * Decodes two characters at a time over 16 rounds. Each round replaces the right half
             * using the left half, then replaces the left half using the new right half, with a
             * running sum that starts at 58224 and falls by 40503 per round. Only the first length
             * characters of the result are returned, so length must not exceed the input size.
             */
            private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
                val cursor = DecodeCursor()
                val result = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                // The input length must be even: each block reads index and index + 1, so an odd
                // length makes the last block throw ArrayIndexOutOfBoundsException. As in
                // XorLabeled, the index only advances through the reflective call at the end of
                // each pass.
                while (cursor.index < chars.size) {
                    val step = boolValue + 41
                    byteValue = step % 128
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    // sum is reset for each block, so blocks decode independently. After 16 rounds
                    // it has fallen by 16 × 40503 = 648048, ending at -589824.
                    var sum = 58224
                    var round = 0
                    try {
                        while (round < 16) {
                            val roundStep = boolValue + 101
                            byteValue = roundStep % 128
                            val right = block[1]
                            // Combines the left half plus sum with the left half shifted left by 4
                            // plus a key character. Worked: a left half of 0x0010 contributes
                            // 0x0100 through the left shift and 0 through the ushr by 5 on the
                            // next line.
                            val mixedRight = (block[0].code + sum) xor
                                    ((block[0].code shl 4) +
                                            (shortValue.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftedRight = block[0].code ushr 5
                            val keyRight = intValue
                            var mix = MethodCache.methods.get(1430812162)
                            if (mix == null) {
                                mix = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1430812162, mix)
                            }
                            // The mix must return a boxed Char, which becomes the new right half.
                            block[1] = (mix as Method).invoke(null, right.code, mixedRight, shiftedRight,
                                    keyRight.code) as Char
                            // The left update reads the right half that was just written, so the
                            // two updates within a round must stay in this order.
                            val left = block[0]
                            val mixedLeft = (block[1].code + sum) xor
                                    ((block[1].code shl 4) +
                                            (longValue.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftedLeft = block[1].code ushr 5
                            val keyLeft = doubleValue
                            // Uses the same id as the lookup above, so after the first resolution
                            // both halves call one cached Method.
                            var mixAgain = MethodCache.methods.get(1430812162)
                            if (mixAgain == null) {
                                mixAgain = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1430812162, mixAgain)
                            }
                            block[0] = (mixAgain as Method).invoke(null, left.code, mixedLeft, shiftedLeft,
                                    keyLeft.code) as Char
                            // The sum changes only after both halves are updated, so both halves
                            // of a round see the same sum.
                            sum -= 40503
                            round++
                        }
                        // Decoded pairs go back to the positions they were read from, so result
                        // has the input's length before trimming.
                        result[cursor.index] = block[0]
                        result[cursor.index + 1] = block[1]
                        // Reflective step applied to the cursor after each block
                        var advance = MethodCache.methods.get(-1313859182)
                        if (advance == null) {
                            // The advance method's name is not stored as text; buildName derives
                            // it from stringValue with every seed at zero. It is then resolved
                            // with two Object parameters and cached under its id.
                            val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            buildName(zero.toInt(), same, same, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1313859182, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length characters; a length larger than the input size
                // throws.
                out[0] = String(result, 0, length)
            }

            /**
             * Sets the four round-key characters; the mix helper reads intValue and doubleValue,
             * and the masked round terms read shortValue and longValue.
             */
            @JvmStatic
            internal fun initKeys() {
                longValue = '\ubd29'
                doubleValue = '\ufecc'
                shortValue = '\u4d64'
                intValue = '\ueda0'
            }

            /**
             * The branches differ only in the length passed to decode, 75 or 10, chosen by the
             * parity of longValue3 + 111. Worked: while longValue3 is still 0, step is 111, which
             * is odd, so the else branch asks for 10 characters; hashCode and equals change
             * longValue3 and so change which length the next call uses.
             */
            override fun toString(): String {
                val step = longValue3 + 111
                longValue4 = step % 128
                val name: String
                if (step % 2 == 0) {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 75, out)
                    name = (out[0] as String).intern()
                } else {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 10, out)
                    name = (out[0] as String).intern()
                }
                val next = longValue3 + 123
                longValue4 = next % 128
                if (next % 2 == 0) {
                    45 / 0
                }
                return name
            }

            /**
             * The result is a fixed constant; only the counters change.
             */
            override fun hashCode(): Int {
                val step = longValue3 + 33
                longValue4 = step % 128
                val next = longValue4 + 9
                longValue3 = next % 128
                if (next % 2 != 0) {
                    36 / 0
                }
                return -1781765814
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = longValue4 + 31
                    longValue3 = step % 128
                    val same = step % 2 == 0
                    val next = longValue4 + 29
                    longValue3 = next % 128
                    return same
                }
                // Anything that is not a BlockLabeled, including null, gives false.
                if (other !is BlockLabeled) {
                    val step = longValue3 + 69
                    longValue4 = step % 128
                    if (step % 2 == 0) {
                        2 / 0
                    }
                    return false
                }
                return true
            }

            // Builds a reflective method name from the byte table
            private fun buildName(lengthSeed: Int, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
                // index starts at indexSeed * 4 + 4, and length is lengthSeed * 3 + 1, so seed 1
                // gives 4 bytes. The first byte is the starting value, and each later byte
                // subtracts the next table entry.
                var index = indexSeed * 4 + 4
                val length = lengthSeed * 3 + 1
                var value = 72 - valueSeed * 4
                val source = stringValue
                val bytes = ByteArray(length)
                var written: Int
                if (source == null) {
                    value += -length
                    index++
                    written = 0
                } else {
                    written = 0
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == length) {
                        // The java.lang.String(bytes, hibyte) constructor with hibyte 0 maps each
                        // byte to the char with the same unsigned value in 0..255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Table bytes are signed, so a negative entry raises the running value instead
                    // of lowering it.
                    value += -source[index]
                    index++
                    written = next
                }
            }
        }

        // Transformer kind whose name is decoded without a table shift.
        object Unshifted : Transformer() {
            /**
             * Like the other two keys, it is XORed with the same 64-bit mask inside decode before
             * being folded into every output character.
             */
            private var seedKey = 0L
            private var intKey = 0
            private var charKey = '\u0000'
            /**
             * Table walked by decodeName to derive two of the helper method names.
             */
            private val nameTable = byteArrayOf()

            init {
                initKeys()
            }

            /**
             * Decodes one character per step. Reflective helpers are given the shared DecodeState
             * and return a table index and a key index. Another helper then updates the state from
             * a key-times-32718 product and a table character. Next, one table slot and one key
             * slot are rewritten, and the input character is XORed with the updated key character
             * and the fixed instance keys. The output always has the input's length.
             */
            private fun decode(
                table: CharArray,
                shift: Int,
                input: CharArray,
                seed: Char,
                keys: CharArray,
                out: Array<Any?>,
            ) {
                val state = DecodeState()
                val keyBuffer = CharArray(keys.size)
                val tableBuffer = CharArray(table.size)
                // Both arrays are copied first, so the caller's key and table arrays are never
                // modified; only the copies are rewritten below.
                System.arraycopy(keys, 0, keyBuffer, 0, keyBuffer.size)
                System.arraycopy(table, 0, tableBuffer, 0, tableBuffer.size)
                // Folds the seed character into the first key slot; keys must therefore hold at
                // least one entry.
                keyBuffer[0] = (keyBuffer[0].code xor seed.code).toChar()
                // table must hold at least three entries. Adding a shift of 0, as toString passes,
                // leaves the slot unchanged.
                tableBuffer[2] = (tableBuffer[2].code + shift.toChar().code).toChar()
                val length = input.size
                val result = CharArray(length)
                state.position = 0
                // Unlike the block decoder, position is incremented directly at the end of each
                // pass.
                while (state.position < length) {
                    // Each step resolves its helper methods once and caches them by id.
                    val tableIndex = try {
                        // The helper's name comes from decodeName with fixed byte seeds. The
                        // Method takes the state object and must return a boxed Int, which is used
                        // as an index into tableBuffer.
                        var indexMethod = ReflectionCache.methods.get(-818761910)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val offsetByte: Byte = -1
                            val startByte = (-offsetByte).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offsetByte.toInt(), startByte.toShort(), (startByte - 1).toByte(), name)
                            indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key index comes from a second helper that is given the same state; it
                    // selects the key and table slots that are rewritten below.
                    val keyIndex = try {
                        var keyMethod = ReflectionCache.methods.get(-1356573093)
                        if (keyMethod == null) {
                            keyMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, keyMethod)
                        }
                        (keyMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Cycles through the first four key slots, for example position 5 reads
                    // keyBuffer[1], so keys needs at least four entries once the input is that
                    // long. The largest char code gives 65535 × 32718 = 2,144,174,130, just under
                    // Int.MAX_VALUE, so the product cannot overflow.
                    val mixed = keyBuffer[state.position % 4].code * 32718
                    val tableChar = tableBuffer[tableIndex]
                    try {
                        var mixMethod = ReflectionCache.methods.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses the helper-chosen key slot instead of the position-based one used for
                    // mixed above.
                    val mixedKey = keyBuffer[keyIndex].code * 32718
                    // Reads the same slot as tableChar, and nothing writes tableBuffer in between,
                    // so the two values are equal.
                    val nextTableChar = tableBuffer[tableIndex]
                    val nextChar = try {
                        var charMethod = ReflectionCache.methods.get(-1139470247)
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val offsetByte: Byte = -1
                            val startByte = (offsetByte + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offsetByte.toInt(), startByte.toShort(), startByte, name)
                            charMethod = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1139470247, charMethod)
                        }
                        (charMethod as Method).invoke(null, mixedKey, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new table character goes to keyIndex, not tableIndex, so later steps see
                    // a table changed by earlier ones.
                    tableBuffer[keyIndex] = nextChar
                    // This write happens before the output XOR on the next line, so each character
                    // is decoded with the freshly stored key character.
                    keyBuffer[keyIndex] = state.keyChar
                    // All three instance keys are XORed with the same mask. The intKey term is cut
                    // to 32 bits and the charKey term to 16, and the final toInt().toChar() keeps
                    // only the low 16 bits of the whole XOR, so only the low 16 bits of each key
                    // affect the character.
                    result[state.position] = (input[state.position].code.toLong() xor
                            keyBuffer[keyIndex].code.toLong() xor
                            (seedKey xor 0x7e2d2a1262c5630aL) xor
                            (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Moves to the next input character; the loop ends once every input position
                    // is written.
                    state.position++
                }
                out[0] = String(result)
            }

            /**
             * Called from init, so the keys are set before toString can run decode.
             */
            internal fun initKeys() {
                seedKey = 658439036384161826L
                intKey = 1657103114
                charKey = '\u630a'
            }

            /**
             * Has no counters, so every call takes the same path: shift 0 and a fixed seed. The
             * result is interned.
             */
            override fun toString(): String {
                val table = charArrayOf()
                val input = charArrayOf()
                val keys = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(table, 0, input, '\ufe71', keys, out)
                return (out[0] as String).intern()
            }

            /**
             * A fixed constant, consistent with equals treating every Unshifted as equal.
             */
            override fun hashCode(): Int {
                return -541500147
            }

            /**
             * True for the same reference or any Unshifted; false for null and for every other
             * type.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Unshifted) {
                    return false
                }
                return true
            }

            // Builds a method name by walking the name table backwards from a start value.
            private fun decodeName(offset: Int, start: Short, size: Byte, out: Array<Any?>) {
                val table = nameTable
                // The running value starts at 121 - start * 7. length is 1 - size * 4, so size
                // must be 0 or negative; size -1 gives 5 bytes.
                var value = 121 - start * 7
                val length = 1 - size * 4
                // index is incremented before each read, so the first table byte read is at offset
                // + 5; offset 0 reads index 5 first.
                var index = offset + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var pos = 0
                while (true) {
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // byte 0xE9 becomes U+00E9.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val delta = table[index]
                    pos++
                    value += -delta
                }
            }
        }

        // Transformer kind whose name is decoded with a shifted table entry.
        object Shifted : Transformer() {
            /**
             * Same roles as in Unshifted, with different key values, which initKeys assigns.
             */
            private var seedKey = 0L
            private var charKey = '\u0000'
            private var intKey = 0
            private val nameTable = byteArrayOf()

            /**
             * Keys are set before toString can decode with them.
             */
            init {
                initKeys()
            }

            /**
             * Runs the same per-position steps as Unshifted.decode and writes the result to
             * out[0]; the difference comes from the arguments toString passes and the key values.
             */
            private fun decode(
                table: CharArray,
                shift: Int,
                input: CharArray,
                seed: Char,
                keys: CharArray,
                out: Array<Any?>,
            ) {
                val state = DecodeState()
                val keyBuffer = CharArray(keys.size)
                val tableBuffer = CharArray(table.size)
                System.arraycopy(keys, 0, keyBuffer, 0, keyBuffer.size)
                System.arraycopy(table, 0, tableBuffer, 0, tableBuffer.size)
                keyBuffer[0] = (keyBuffer[0].code xor seed.code).toChar()
                // The shift is cut to a Char first. Worked: Shifted passes 448797629, and
                // 448797629 mod 65536 = 7101, so table[2] gains 7101 and the sum wraps within 16
                // bits.
                tableBuffer[2] = (tableBuffer[2].code + shift.toChar().code).toChar()
                val length = input.size
                val result = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    // Each step resolves its helper methods once and caches them by id.
                    val tableIndex = try {
                        var indexMethod = ReflectionCache.methods.get(-818761910)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val startByte: Byte = 1
                            val sizeByte = (startByte - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The name seeds differ from Unshifted's, and this decodeName computes
                            // length as size * 2 + 1, so the resolved names come from this
                            // object's own table.
                            decodeName(startByte.toInt(), sizeByte.toShort(), (sizeByte - 1).toByte().toShort(), name)
                            indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyIndex = try {
                        var keyMethod = ReflectionCache.methods.get(-1356573093)
                        if (keyMethod == null) {
                            keyMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, keyMethod)
                        }
                        (keyMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // As in Unshifted, the largest possible product is 2,144,174,130, which stays
                    // within Int.
                    val mixed = keyBuffer[state.position % 4].code * 32718
                    val tableChar = tableBuffer[tableIndex]
                    try {
                        var mixMethod = ReflectionCache.methods.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedKey = keyBuffer[keyIndex].code * 32718
                    val nextTableChar = tableBuffer[tableIndex]
                    val nextChar = try {
                        var charMethod = ReflectionCache.methods.get(-1139470247)
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val startByte: Byte = 0
                            val sizeByte = startByte
                            val name = arrayOfNulls<Any>(1)
                            decodeName(startByte.toInt(), sizeByte.toShort(), (sizeByte - 1).toByte().toShort(), name)
                            charMethod = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1139470247, charMethod)
                        }
                        (charMethod as Method).invoke(null, mixedKey, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing to the helper-chosen slot means later positions read a table changed
                    // by earlier ones.
                    tableBuffer[keyIndex] = nextChar
                    keyBuffer[keyIndex] = state.keyChar
                    // The key slot was just updated, so the new key character enters this XOR;
                    // only the low 16 bits of each key term survive the final conversion to Char.
                    result[state.position] = (input[state.position].code.toLong() xor
                            keyBuffer[keyIndex].code.toLong() xor
                            (seedKey xor 0x7e2d2a1262c5630aL) xor
                            (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                }
                out[0] = String(result)
            }

            internal fun initKeys() {
                seedKey = 9091969481185780490L
                intKey = 1657103114
                charKey = '\u0b88'
            }

            override fun toString(): String {
                val table = charArrayOf()
                val input = charArrayOf()
                val keys = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // The large shift is reduced to its low 16 bits inside decode. The seed character
                // is XORed into the first key slot before decoding starts.
                decode(table, 448797629, input, '\ua6b0', keys, out)
                return (out[0] as String).intern()
            }

            /**
             * A fixed constant, consistent with equals treating every Shifted as equal.
             */
            override fun hashCode(): Int {
                return 352959402
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Shifted) {
                    return false
                }
                return true
            }

            // Builds a method name by walking the name table backwards from a start value.
            private fun decodeName(start: Int, size: Short, offset: Short, out: Array<Any?>) {
                // index is incremented before the end check and before each read, so the first
                // table byte read is at offset + 5.
                var index = offset + 4
                var value = 121 - start * 7
                val table = nameTable
                // size 2 gives 5 bytes, and size 0 gives one byte with no table read.
                val length = size * 2 + 1
                val bytes = ByteArray(length)
                var pos = 0
                while (true) {
                    val next = pos + 1
                    bytes[pos] = value.toByte()
                    index++
                    if (next == length) {
                        // Bytes map one-to-one to chars 0..255.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[index]
                    pos = next
                    value += -delta
                }
            }
        }
    }

    /**
     * Sealed base type; Default is an object implementation of it.
     */
    sealed class Variant : OnDeviceValidationTransformer {
        /**
         * Follows the same pattern as the Transformer objects: keys are set in init, the name is
         * decoded in toString, and hashCode is a fixed constant.
         */
        object Default : Variant() {
            private var keyInt = 0
            private var keyLong = 0L
            private var keyChar = '\u0000'
            /**
             * Nullable table read by decodeName to build helper method names; decodeName reads it
             * with a non-null assertion.
             */
            private val byteTable: ByteArray? = byteArrayOf()
            private val tableSeed = 153
            /**
             * cipherTick and cipherTock advance only inside decode, once per character.
             */
            private var cipherTick = 0
            private var cipherTock = 1
            /**
             * flowTick and flowTock advance in init, toString, hashCode and equals.
             */
            private var flowTick = 0
            private var flowTock = 1

            init {
                initKeys()
                // Worked: flowTick starts at 0, so flowTock becomes 95.
                val step = flowTick + 95
                flowTock = step % 128
                if (step % 2 == 0) {
                    val unused = 68 / 0
                }
            }

            // Decodes the input characters with the cipher keys; the helper methods it needs are
            // looked up by reflection and cached by id.
            private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
                // Both input arrays are copied first, so the caller's key and state arrays are
                // never changed.
                val cipherState = CipherState()
                val stateCopy = CharArray(state.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
                // Char plus Int wraps within 16 bits, so only the offset modulo 65536 matters; key
                // must hold at least three entries.
                keyCopy[2] = keyCopy[2] + offset
                val length = input.size
                val output = CharArray(length)
                cipherState.index = 0
                // cipherState.index is incremented directly at the end of each pass, and the
                // output always has the input's length.
                while (cipherState.index < length) {
                    val step = cipherTick + 51
                    cipherTock = step % 128
                    var firstIndex = 0
                    var secondIndex = 0
                    try {
                        // Both index helpers are resolved and cached under the same ids that the
                        // Transformer objects use, so whichever object runs first fills the shared
                        // entries.
                        var firstMethod = ReflectionCache.methods[-818761910]
                        if (firstMethod == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, name)
                            firstMethod = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods[-818761910] = firstMethod
                        }
                        // firstIndex selects a key slot to read, and secondIndex selects the slot
                        // in both arrays that is rewritten below.
                        firstIndex = (firstMethod as Method).invoke(null, cipherState) as Int
                        var secondMethod = ReflectionCache.methods[-1356573093]
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods[-1356573093] = secondMethod
                        }
                        secondIndex = (secondMethod as Method).invoke(null, cipherState) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Cycles through the first four state slots, so state needs at least four
                    // entries for inputs of four or more characters; the product stays below
                    // Int.MAX_VALUE.
                    val mixed = stateCopy[cipherState.index % 4].code * 32718
                    val keyChar1 = keyCopy[firstIndex]
                    try {
                        var updateMethod = ReflectionCache.methods[1813657188]
                        if (updateMethod == null) {
                            updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1813657188] = updateMethod
                        }
                        (updateMethod as Method).invoke(null, cipherState, mixed, keyChar1.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed2 = stateCopy[secondIndex].code * 32718
                    // Reads the same slot as keyChar1, and keyCopy is not written in between, so
                    // the two are equal.
                    val keyChar2 = keyCopy[firstIndex]
                    var charValue = '\u0000'
                    try {
                        var charMethod = ReflectionCache.methods[-1139470247]
                        if (charMethod == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, (zero + 1).toByte(), name)
                            charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1139470247] = charMethod
                        }
                        charValue = (charMethod as Method).invoke(null, mixed2, keyChar2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The rewrite goes to secondIndex, so later characters read a key array
                    // changed by earlier ones.
                    keyCopy[secondIndex] = charValue
                    // cipherState.value is read after the helpers have run on cipherState, and it
                    // is stored before the XOR below, which reads it back.
                    stateCopy[secondIndex] = cipherState.value
                    // The instance keys are masked and truncated as in the Transformer objects,
                    // and only the low 16 bits of the whole XOR reach the output character.
                    output[cipherState.index] = (input[cipherState.index].code.toLong()
                        xor stateCopy[secondIndex].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    // Advances to the next input character.
                    cipherState.index++
                    val next = cipherTock + 119
                    // Worked: cipherTock after a step is in 0..127, so cipherTick takes the next
                    // value in that range.
                    cipherTick = next % 128
                }
                out[0] = String(output)
            }

            /**
             * Called from init; decode reads all three keys on every character.
             */
            private fun initKeys() {
                keyLong = 5865603971069765733L
                keyInt = 1657103114
                keyChar = '\u630a'
            }

            /**
             * Both branches pass the same arguments to decode, so the name does not depend on
             * parity. Worked: with flowTock at 95 after init, step is 96, flowTick becomes 96 and
             * the first branch runs, then flowTock becomes 205 % 128 = 77.
             */
            override fun toString(): String {
                val step = flowTock + 1
                flowTick = step % 128
                val str: String
                if (step % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                    str = (out[0] as String).intern()
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                    str = (out[0] as String).intern()
                }
                // Reads the flowTick value written just above.
                val next = flowTick + 109
                flowTock = next % 128
                if (next % 2 == 0) {
                    val unused = 53 / 0
                }
                return str
            }

            /**
             * Always returns the same constant; only the two flow counters change.
             */
            override fun hashCode(): Int {
                val step = flowTick + 115
                flowTock = step % 128
                val next = flowTock + 93
                flowTick = next % 128
                return 1593760694
            }

            /**
             * result stays true for the same reference or any Default, and becomes false for null
             * or any other type.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is Default) {
                        val step = flowTick + 109
                        flowTock = step % 128
                        result = false
                    }
                } else {
                    val step = flowTick + 25
                    flowTock = step % 128
                }
                return result
            }

            // Builds a short string from the byte table; each byte is subtracted from a running value.
            private fun decodeName(start: Short, count: Byte, base: Byte, out: Array<Any?>) {
                // The table is read from startPos onward, one byte per output byte after the
                // first.
                val table = byteTable
                // count 1 gives 4 bytes, and count 0 gives a single byte with no table read.
                val size = count * 3 + 1
                // start 0 begins the table walk at index 4, and start 1 begins it at index 2.
                val startPos = 4 - start * 2
                // The starting value is base * 7 + 114, so base 1 starts at 121.
                var value = base * 7 + 114
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                var pos: Int
                if (table == null) {
                    index = 0
                    pos = startPos
                    pos++
                    value = startPos + -last
                } else {
                    index = 0
                    pos = startPos
                }
                // Each pass writes the current value, stops after writing the last byte, and
                // otherwise subtracts the next signed table byte, so a negative entry raises the
                // value.
                while (true) {
                    bytes[index] = value.toByte()
                    val nextIndex = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Reads at pos before incrementing it, so the first table byte used is at
                    // startPos itself.
                    val delta = table!![pos]
                    index = nextIndex
                    pos++
                    value += -delta
                }
            }
        }
    }
}
