/*
 * Holds a label, a list of group items and a name, and gives equals and hashCode value semantics
 * over the label and the items only. Each getter and each object method also steps static counters
 * in the companion, taking the sum mod 128, and some of them branch on the parity of the result,
 * so all instances share that state. toString builds the text around the label and the list from
 * slices of a stored character table, using helper methods that are looked up by reflection and
 * cached under integer keys. The companion holds further table decoders, most of which write their
 * result into slot zero of an array the caller passes in.
 */
package app

import java.lang.reflect.Method

class ItemGroup(
    label: String,
    items: List<GroupItem>,
    private val name: String
) {
    /**
     * Backing value for the label getter; equals, hashCode and toString read this field directly,
     * so they do not step the getter's counters.
     */
    private val labelText: String = label

    /**
     * Stored as passed to the constructor; no copy is made, so a mutable list changed by the
     * caller is seen here and changes hashCode.
     */
    private val itemList: List<GroupItem> = items

    /**
     * Static state shared by every instance: byte and char tables, seeds, step counters, and the
     * decoders that read them.
     */
    companion object {
        /**
         * Delta table for unscrambleBytes; each output byte is the running value minus the next
         * entry.
         */
        private val encodedData: ByteArray =
            byteArrayOf()

        private val keyMask: Int = 41

        /**
         * Stepped only by the instance decryptString: cursorA from cursorB plus 11, then cursorB
         * from cursorA plus 79, both mod 128.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * Every assignment to writeIndex or readIndex adds an odd constant to the other counter,
         * and mod 128 keeps parity, so from the initial 0 and 1 writeIndex stays even and
         * readIndex stays odd.
         */
        private var writeIndex: Int = 0

        private var readIndex: Int = 1

        /**
         * Source chars for the instance decryptString, read at offset plus position; toString
         * reads indices 0 to 59.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * Passed as the third long argument of the four-argument mixer in the instance
         * decryptString.
         */
        private var seedValue: Long = 8943365441072816441L

        /**
         * decodeText writes sequenceB from sequenceA at each stage; the new value is not read
         * inside that method.
         */
        private var sequenceA: Int = 0

        private var sequenceB: Int = 1

        /**
         * Stepped by itemList: iconIndex from remoteIndex plus 123, then remoteIndex from
         * iconIndex plus 67.
         */
        private var remoteIndex: Int = 0

        private var iconIndex: Int = 1

        /**
         * Second argument of the per-char transform in decodeText.
         */
        private var lookupSeed: Int = 661538612

        /**
         * Delta table read by decodeBytes.
         */
        private val encodedBytes: ByteArray =
            byteArrayOf()

        private val encodedLength: Int = 78

        // Builds a string from the encoded byte table into output[0]
        private fun decodeBytes(seedA: Short, seedB: Short, count: Int, output: Array<Any?>) {
            // Table reading starts from seedB + 4 and moves forward before each read, so with
            // seedB = -1 the first entry used is index 4.
            var pos = seedB.toInt()
            pos += 4
            // The output holds count * 2 + 1 bytes; with count 0 only the seed byte is written and
            // the loop exits before reading the table.
            val arr = ByteArray(count * 2 + 1)
            val last = arr.size - 1
            var idx = 0
            // The first byte is seedA * 3 + 122; each later byte subtracts the next table entry
            // from the running value, which is truncated to a byte only when stored.
            var value = seedA * 3 + 122
            if (encodedBytes == null) {
                value = pos + -last
            }
            while (true) {
                arr[idx] = value.toByte()
                if (idx == last) break
                pos++
                val delta = encodedBytes[pos]
                idx++
                value += -delta
            }
            // One char per byte with a zero high byte
            output[0] = String(arr, Charsets.ISO_8859_1)
        }

        // Builds a string from the encoded characters into output[0]
        private fun decodeText(reversed: Boolean,
                               shift: Int,
                               source: CharArray,
                               length: Int,
                               offset: Int,
                               output: Array<Any?>): Unit {
            var src = source
            var len = length
            val state = DecodeState()
            var buffer = CharArray(len)
            state.index = 0
            // First pass: each char is moved by offset, then replaced by the result of a reflected
            // (int, int) transform called with its code and lookupSeed.
            while (state.index < len) {
                val step = sequenceA + 7
                sequenceB = step % 128

                state.current = src[state.index]
                buffer[state.index] = (state.current + offset).toChar()

                val position = state.index
                val encoded = buffer[position]
                val seed = lookupSeed
                val decoded = try {
                    // The transform is resolved once, by a name that decodeBytes builds, and
                    // cached under a fixed key so later chars and calls reuse the same Method.
                    val cached = ClassResolver.methodCache.get(2055536084)
                    val transform: Method
                    if (cached == null) {
                        val owner = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // first 0 and second -1 give a count of 0, so decodeBytes builds a
                        // one-byte name and starts from table index 4.
                        decodeBytes(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(2055536084, transform)
                    } else {
                        transform = cached as Method
                    }
                    transform.invoke(null, encoded.code, seed) as Char
                } catch (th: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the transform's own exception, or the throwable itself when it has
                    // no cause.
                    throw th.cause ?: th
                }
                buffer[position] = decoded

                try {
                    val param = ClassResolver.methodCache.get(-508744446)
                    val method: Method
                    if (param == null) {
                        method = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-508744446, method)
                    } else {
                        method = param as Method
                    }
                    // state.index is not incremented anywhere in this loop, so progress to the
                    // next char depends on this two-argument helper changing it.
                    method.invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Rotates left by shift: with len 5 and shift 2, temp[0..1] goes to buffer[3..4] and
            // temp[2..4] to buffer[0..2], so abcde becomes cdeab; a shift above len makes
            // arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                val step = sequenceA + 105
                sequenceB = step % 128
                state.shift = shift
                val temp = CharArray(len)
                System.arraycopy(buffer, 0, temp, 0, len)
                System.arraycopy(
                    temp, 0, buffer, len - state.shift,
                    state.shift
                )
                System.arraycopy(
                    temp, state.shift, buffer, 0,
                    len - state.shift
                )
            }
            // Reverses into a new array, which replaces the buffer; here too the index moves only
            // through the reflected helper.
            if (reversed) {
                val step = sequenceA + 5
                sequenceB = step % 128
                val tmp = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    tmp[state.index] =
                        buffer[len - state.index - 1]
                    try {
                        val param = ClassResolver.methodCache.get(-508744446)
                        val method: Method
                        if (param == null) {
                            method = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-508744446, method)
                        } else {
                            method = param as Method
                        }
                        method.invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                buffer = tmp
            }
            output[0] = String(buffer)
        }

        /**
         * Second argument of the per-char transform in decode.
         */
        private const val DECODE_KEY = 661538683

        /**
         * Delta table read by methodName; each entry is added to the running value.
         */
        private val NAME_DELTAS = byteArrayOf()

        // Rebuilds a string from shifted chars, each passed through a reflectively resolved transform.
        private fun decode(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            var result = CharArray(length)
            // Same shape as decodeText: map each char through a cached transform, then optionally
            // rotate and reverse.
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = result[position]
                val transformed = try {
                    // Argument order follows the (int, int) signature looked up below: the shifted
                    // char code first, DECODE_KEY second.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = DECODE_KEY
                    args[0] = shifted.code
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val size = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        // seed, step and size are all 0, so methodName returns a one-byte name and
                        // never reads NAME_DELTAS.
                        methodName(seed, size.toInt(), size, nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = transformed
                // Moves the state on to the next char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same left rotation as in decodeText: with length 4 and shift 1, abcd becomes bcda.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // The reversal loop advances through the cached helper as well, since state.index is
            // not incremented here.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds the name of the transform method from the delta table.
        private fun methodName(seed: Byte, step: Int, size: Byte, out: Array<Any?>) {
            val deltas: ByteArray? = NAME_DELTAS
            // Output length is size * 4 + 1 and the first byte is seed * 4 + 122; reading starts
            // at 4 - step * 2, and each later byte adds the next delta.
            val length = size * 4 + 1
            var value = seed * 4 + 122
            var pos = 4 - step * 2
            val bytes = ByteArray(length)
            var index = 0
            if (deltas == null) {
                value += length
                pos++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // java.lang.String(bytes, 0) is the hibyte constructor, so each byte becomes
                    // one char with a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += deltas!![pos]
                pos++
                index = next
            }
        }

        /**
         * Delta table for buildKey; each entry is subtracted from the running byte.
         */
        private val ENCODED_DATA: ByteArray = byteArrayOf()

        private val bufferKey: Int = 86

        /**
         * Alphabet source for decodeString; each char is mapped through readChar before it is
         * used.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Mapped through readChar to give the grid width that decodeString uses.
         */
        private var keyChar: Char = '\u54b2'

        // Counters threaded through the control flow; iconIndex stays odd and readIndex4 even.
        private var stepIndex: Int = 0

        private var stepBase: Int = 1

        private var readIndex4: Int = 0

        /** Maps a character through a method that is looked up by reflection and cached. */
        private fun readChar(index: Char): Char {
            try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    // With id, epoch and keyLength all 0, buildKey returns a one-byte name built
                    // from its seed alone.
                    buildKey(0, 0, 0, methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                // The char goes in as its int code; the reflected method must return a boxed Char,
                // or the cast throws ClassCastException.
                return (method as Method).invoke(null, index.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from ENCODED_DATA and stores it in op[0]. */
        private fun buildKey(id: Byte, epoch: Int, keyLength: Int, op: Array<Any?>) {
            // Output length is keyLength * 4 + 1 and the first byte is 118 - epoch, with reading
            // from 4 - id * 4; each later byte subtracts the next entry, so keyLength 0 ends after
            // one byte.
            val srcLen = keyLength * 4 + 1
            var idx = 4 - id * 4
            var acc = 118 - epoch

            val out = ByteArray(srcLen)
            var outIdx = 0
            while (true) {
                val next = outIdx + 1
                out[outIdx] = acc.toByte()
                if (next == srcLen) {
                    // Each byte becomes one char with a zero high byte.
                    op[0] = String(CharArray(srcLen) { (out[it].toInt() and 0xFF).toChar() })
                    return
                }
                acc -= ENCODED_DATA[idx]
                outIdx = next
                idx++
            }
        }

        /** Decodes step characters of byteArray with a digraph table and stores the result in stringArray[0]. */
        private fun decodeString(count: Byte, step: Int, byteArray: CharArray, stringArray: Array<Any?>) {

            val state = DecodeState()
            // The alphabet is rebuilt from encodedChars on every call, with one readChar call per
            // char.
            val src = encodedChars
            val alphabet = CharArray(src.size)
            for (slot in src.indices) {
                stepIndex = (stepBase + 53) % 128
                alphabet[slot] = readChar(src[slot])
            }
            // index is the grid width: the cell at row r and column c is alphabet[r * index + c].
            val index = readChar(keyChar).code

            val buffer = CharArray(step)
            var bufferIdx = step

            // An odd step leaves one trailing char outside the pairs, which is only lowered by
            // count; with step 5, char 4 is handled here and pairs 0-1 and 2-3 go through the
            // loop.
            if (bufferIdx % 2 != 0) {
                bufferIdx--
                buffer[bufferIdx] = (byteArray[bufferIdx].code - count).toChar()
            }

            if (bufferIdx > 1) {
                state.pos = 0

                while (state.pos < bufferIdx) {
                    val branch = stepBase + 65
                    stepIndex = branch % 128
                    state.left = byteArray[state.pos]
                    // The parity of stepBase + 65 picks the partner char; stepBase is 1 and never
                    // assigned, so the sum is 66 and the partner is the next char.
                    state.right = if (branch % 2 != 0) byteArray[state.pos % 1] else byteArray[state.pos + 1]

                    // A pair of equal chars skips the grid lookup, and both are just lowered by
                    // count.
                    if (state.left == state.right) {
                        buffer[state.pos] = (state.left.code - count).toChar()
                        buffer[state.pos + 1] = (state.right.code - count).toChar()
                    } else {
                        // The reflected helper receives the state and the width; the branches
                        // below read firstRow, secondRow, firstColumn and secondColumn from state,
                        // which this method never sets itself.
                        val column = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                buildKey(0, 0x35, 0, methodName)
                                method = type.getMethod(
                                    methodName[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, index, state, state, index, state, state, index,
                                state, state, index, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the returned column matches secondColumn, the first char's cell
                        // comes from a second reflected helper and the second char's from
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            stepIndex = (stepBase + 105) % 128
                            val first = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    buildKey(0, 0x33, 0, methodName)
                                    method = type.getMethod(
                                        methodName[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, index, index, state, state, index, index, state,
                                    index, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * index + state.secondColumn
                            buffer[state.pos] = alphabet[first]
                            buffer[state.pos + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap, so with width 5
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + index - 1) % index
                            state.secondColumn = (state.secondColumn + index - 1) % index
                            buffer[state.pos] = alphabet[state.firstRow * index + state.firstColumn]
                            buffer[state.pos + 1] = alphabet[state.secondRow * index + state.secondColumn]
                        } else {
                            // Otherwise each char keeps its own row and takes the other's column,
                            // which swaps the corners of the pair's rectangle.
                            buffer[state.pos] = alphabet[state.firstRow * index + state.secondColumn]
                            buffer[state.pos + 1] = alphabet[state.secondRow * index + state.firstColumn]
                        }
                    }

                    state.pos += 2
                }
            }

            // As a last pass, each output char, including an odd trailing one, is XORed with a
            // fixed constant.
            for (slot in buffer.indices) {
                stepIndex = (stepBase + 41) % 128
                buffer[slot] = (buffer[slot].code xor 13722).toChar()
            }
            stringArray[0] = String(buffer)
        }

        /**
         * Delta table for decryptBytes; its size also serves as the subtract argument when the
         * index-advance helper's name is built.
         */
        private val payload = byteArrayOf()

        private val key = 76

        /**
         * Source table for decryptString; each char is mapped through a reflected one-int helper
         * before any lookup.
         */
        private var literalChars = CharArray(0)

        /**
         * Passed through a reflected helper to get secondStage, the amount subtracted from every
         * output char.
         */
        private var seedA = -1975575343

        /**
         * In decryptString, flagB selects the byte indices, then flagA the char indices, else the
         * int indices; with both true only the byte path runs.
         */
        private var flagA = true

        private var flagB = true

        /**
         * Decodes an obfuscated string from one of the index arrays into out[0].
         * Helper methods are resolved reflectively and cached in [ReflectionCache.methodCache].
         */
        private fun decryptString(
            intIndices: IntArray?,
            xorKey: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>
        ) {
            val dg = DecodeState()
            // The mapped table is rebuilt on every call, with one reflected call per char once the
            // method is cached.
            val decodedLiteral = CharArray(literalChars.size).also {
                for (i in it.indices) {
                    val mapped = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // startIndex 0 makes decryptBytes produce a single byte, so this name
                            // depends only on its subtract argument, here 0.
                            decryptBytes((-1).toShort(), 0, 0, methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, literalChars[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwrap reflective invocation failures
                        throw e.cause ?: e
                    }
                    it[i] = mapped
                }
            }
            val secondStage = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decryptBytes((-1).toShort(), 0, 1, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seedA) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each branch reads its indices back to front: output i uses indices[length - 1 - i]
            // as an index into the mapped table, with xorKey added in the byte path and subtracted
            // in the char and int paths.
            if (flagB) {
                // With flagB set, a null byteIndices throws NullPointerException at the !!.
                dg.length = byteIndices!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    result[dg.index] = (decodedLiteral[byteIndices[dg.length - 1 - dg.index] + xorKey].code - secondStage).toChar()
                    // Advances dg.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decryptBytes((-1).toShort(), 0, payload.size, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (flagA) {
                dg.length = charIndices!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    result[dg.index] = (decodedLiteral[charIndices[dg.length - 1 - dg.index].code + -xorKey].code - secondStage).toChar()
                    // Advances dg.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decryptBytes((-1).toShort(), 0, payload.size, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                dg.length = intIndices!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // The int path advances dg.index directly instead of through the reflected
                    // helper.
                    result[dg.index] = (decodedLiteral[intIndices[dg.length - 1 - dg.index] + -xorKey].code - secondStage).toChar()
                    dg.index++
                }
                out[0] = String(result)
            }
        }

        /**
         * Output length is 1 - 2 * startIndex and the first byte is 101 - subtract; reads begin
         * after count + 4, and each later byte adds the next entry, so startIndex 0 gives one byte
         * and a positive one throws NegativeArraySizeException.
         */
        private fun decryptBytes(count: Short, startIndex: Int, subtract: Int, out: Array<Any?>) {
            var acc = 101 - subtract
            var pos = count + 4
            val encoded = payload
            val length = 1 - 2 * startIndex
            val res = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                res[i] = acc.toByte()
                if (i == last) {
                    out[0] = String(res, Charsets.ISO_8859_1)
                    return
                }
                i++
                pos++
                acc += encoded[pos]
            }
        }

        /**
         * Delta table for decodeName; its size also lowers the first byte of the name that advance
         * builds.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        private val nameSeed = 73

        private var decryptCounter = 0

        private var decryptSeed = 1

        private var readCounter = 0

        private var nextCounter = 1

        /**
         * Nullable table for decryptText; when it is null the mapping pass is skipped and mapped
         * stays null.
         */
        private var charTable6: CharArray? = charArrayOf()

        private var tableKey = -1975575284

        /**
         * decryptText checks useByteInput before useCharInput, so with both true only the byte
         * path runs.
         */
        private var useCharInput = true

        private var useByteInput = true

        // Decodes an encoded string into out[0], mapping the char table and key through reflected methods.
        private fun decryptText(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            val cursor = CipherCursor()
            val table = charTable6
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                val filled = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // zero, -1 and 0 make decodeName build a one-byte name, reading
                            // nothing from nameBytes.
                            decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    filled[index] = value
                }
                mapped = filled
            } else {
                mapped = table
            }
            val key = tableKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // (-minusOne) is 1, so this name's single byte is one lower than the one built
                    // for the table mapping.
                    decodeName(zero.toShort(), minusOne.toShort(), (-minusOne).toByte().toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: the same back-to-front lookup as decryptString, adding offset to each
            // stored index and subtracting shift from the looked-up char.
            if (useByteInput) {
                val counter = decryptSeed + 31
                decryptCounter = counter % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // A null bytes or charTable6 throws NullPointerException at the !!.
                    result[cursor.index] = (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    // The parity of decryptSeed + 27 picks the formula; decryptSeed is 1 and never
                    // reassigned, so 28 is even and each char uses chars[length - 1 - i] minus
                    // offset.
                    val counter = decryptSeed + 27
                    decryptCounter = counter % 128
                    if (counter % 2 != 0) {
                        result[cursor.index] = (mapped!![chars[(cursor.length ushr 0) - cursor.index].code * offset].code % shift).toChar()
                        advance(cursor)
                        continue
                    }
                    result[cursor.index] = (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    advance(cursor)
                }
            } else {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The same parity choice applies with decryptSeed + 53 = 54, so each char uses
                    // codes[length - 1 - i] minus offset and the index then increments.
                    val counter = decryptSeed + 53
                    decryptCounter = counter % 128
                    if (counter % 2 != 0) {
                        result[cursor.index] = (mapped!![codes[cursor.length * 1 / cursor.index] % offset].code - shift).toChar()
                        cursor.index += 0
                        continue
                    }
                    result[cursor.index] = (mapped!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the cursor to the next position through a reflected method.
        private fun advance(cursor: CipherCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    // nameBytes.size goes in as decodeName's third argument, which lowers the
                    // first byte of the still one-byte name by that size.
                    val size = nameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), (zero - 1).toByte().toShort(), size.toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a reflected member name from nameBytes into out[0].
        private fun decodeName(
            s: Short,
            s1: Short,
            s2: Short,
            out: Array<Any?>
        ) {
            var value = 101 - s2
            // Output length is 1 - s * 3 and the first byte is 101 - s2; because position
            // increments before each write, the first entry read is s1 + 5, and each later byte
            // subtracts the next entry.
            val length = 1 - s * 3
            var position = s1 + 4
            val source = nameBytes
            val decoded = ByteArray(length)
            var index: Int
            if (source == null) {
                value = length + -value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xff, so values above 127 become chars 128 to 255
                    // rather than negative codes.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[position]
                index = next
            }
        }

        /**
         * XOR mask applied to stored bytes and shorts and to the seeds before they are used as
         * offsets or addends.
         */
        private const val CIPHER_KEY: Long = 0x264559edf55e2f5eL

        /**
         * Delta table for decodeName7; its size also seeds the name of the length helper.
         */
        private val nameData: ByteArray = byteArrayOf()

        private val nameBase: Int = 69

        /**
         * decodeString writes these step counters in turn; the final parity of cipherStepB + 63
         * decides whether it stores its result.
         */
        private var cipherStepA: Int = 0

        private var cipherStepB: Int = 1

        /**
         * Each seed reaches decodeString either raw, as an argument to a reflected helper, or
         * XORed with CIPHER_KEY, as an offset or addend.
         */
        private var seedA7: Int = 1685176680

        private var seedB: Int = -178376872

        private var seedC: Int = -1326748214

        /**
         * Primary encoded source for decodeString; the cipherShorts paths run only when this is
         * null.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()

        private var cipherShorts: ShortArray? = null

        // Runs a reflective call and rethrows the cause of a failure where there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes one encoded string into out[0].
        private fun decodeString(
            charSeed: Int,
            xorKey: Byte,
            startIndex: Int,
            addend: Short,
            lengthSeed: Int,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val builder = StringBuilder()
            // length comes from a reflected two-int helper given lengthSeed and seedB; a result of
            // -1 makes the method read the real length from the stored data.
            val lengthMask = seedB
            var length: Int = unwrapping {
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameData.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName7(first, second, second.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthMask) as Int
            }
            val fromBytes: Int
            if (length == -1) {
                val step = cipherStepB + 61
                cipherStepA = step % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            // When the length is stored, each byte of cipherBytes first passes through a cached
            // one-int helper to build a separate array.
            if (fromBytes != 0) {
                val step = cipherStepB + 15
                cipherStepA = step % 128
                var bytes: ByteArray? = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in decoded.indices) {
                        val value = bytes[index]
                        decoded[index] = unwrapping {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName7(first, second, second.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = cipherBytes
                    val offsetKey = seedA7
                    val index: Int = unwrapping {
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameData.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName7(first, second, second.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, startIndex, offsetKey) as Int
                    }
                    // Stored length: the byte at the helper-computed index and seedB are each
                    // XORed with CIPHER_KEY, then summed and truncated to a byte, so it falls
                    // between -128 and 127.
                    length = ((source!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                            (seedB.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![(seedA7.toLong() xor CIPHER_KEY).toInt() + startIndex].toLong() xor CIPHER_KEY)
                        .toInt().toShort() + (seedB.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so the builder stays empty.
            if (length > 0) {
                // Reading starts at the last char's slot and walks backwards: fromBytes plus the
                // decoded seedA7 plus startIndex + length - 2, decremented after each read.
                state.index = fromBytes + ((seedA7.toLong() xor CIPHER_KEY).toInt() + (startIndex + length - 2))
                val target = seedC
                // The first char is not decoded here: a reflected helper receives the state,
                // charSeed, seedC and the builder, and its result, cast to StringBuilder, gets
                // state.current appended.
                val result: Any? = unwrapping {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName7(first, second, second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, charSeed, target, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = cipherBytes
                val decoded: ByteArray?
                if (source == null) {
                    decoded = source
                } else {
                    decoded = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val step = cipherStepB + 45
                        cipherStepA = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (source[index] * 2757709225393008478L).toInt().toByte()
                            index *= 1
                            continue
                        }
                        decoded[index] = (source[index].toLong() xor CIPHER_KEY).toInt().toByte()
                        index++
                    }
                }
                // fromDecoded only records whether cipherBytes exists; the loop below reads
                // cipherBytes itself, not the decoded copy.
                val fromDecoded: Int
                if (decoded != null) {
                    val step = cipherStepA + 19
                    cipherStepB = step % 128
                    fromDecoded = 1
                } else {
                    fromDecoded = 0
                }
                state.count = 1
                // Each later char is the stored value XOR CIPHER_KEY, plus addend, XOR xorKey,
                // plus the previous char's code; because this is a running sum, one wrong char
                // shifts every char after it.
                while (state.count < length) {
                    if (fromDecoded != 0) {
                        state.current = (((((cipherBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte() + addend)
                            .toByte().toInt()) xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((cipherShorts!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort() + addend)
                            .toShort().toInt()) xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val text = builder.toString()
            // The parity of cipherStepB + 63 decides between storing the text and throwing
            // NullPointerException.
            val step = cipherStepB + 63
            cipherStepA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds the name used for a reflective lookup into out[0].
        private fun decodeName7(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            val source = nameData
            // Output length is second * 4 + 1 and the first byte is 110 - first * 2; the first
            // entry read is 4 - third * 3, and each later byte subtracts the next entry, so second
            // 0 gives one byte.
            val size = second * 4 + 1
            var current = 110 - first * 2
            var position = 3 - third * 3
            val bytes = ByteArray(size)
            if (source == null) {
                current = size + -current
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == size) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current += -source[position]
                index = next
            }
        }
    }

    val label: String
        get() {
            // From the initial writeIndex 0, readIndex becomes 3, and the later write makes
            // writeIndex 44.
            readIndex = (writeIndex + 3) % 128
            val result = labelText
            if (readIndex % 2 == 0) {
                // never taken while the counters keep their parity
                throw NullPointerException()
            }
            writeIndex = (readIndex + 41) % 128
            return result
        }

    val items: List<GroupItem>
        get() {
            // With readIndex odd this is even, and the stored list is returned as is, not copied.
            writeIndex = (readIndex + 1) % 128
            val result = itemList
            if (writeIndex % 2 != 0) {
                // never taken while the counters keep their parity
                throw NullPointerException()
            }
            return result
        }

    override fun toString(): String {
        // The three decoded pieces are consecutive slices of charTable: 46 chars from offset 0, 13
        // from 46, and 1 from 59, placed before the label, between the label and the list, and
        // after the list.
        return "${decryptString(46, '\u0000', 0).intern()}$labelText${decryptString(13, '\u5916', 46).intern()}$itemList${decryptString(1, '\u8db6', 59).intern()}".apply {
            writeIndex = (((readIndex + 67) % 128))
        }
    }

    override fun hashCode(): Int {
        readIndex = (writeIndex + 121) % 128
        // The label's hash times 31 plus the list's hash; the apply only steps a counter and
        // leaves the list's hash unchanged, so equal groups hash alike.
        return (labelText.hashCode() * 31) + itemList.hashCode().apply {
            readIndex = (((writeIndex + 121) % 128))
        }
    }

    override fun equals(other: Any?): Boolean {
        readIndex = (((writeIndex + 31) % 128))
        if (readIndex % 2 == 0) {
        }
        var result = true
        // The same reference is equal without any field check; otherwise the other object must be
        // an ItemGroup with an equal label and equal items, and name is not compared.
        if (this !== other) {
            if (other is ItemGroup) {
                if (labelText != other.labelText) {
                    result = false
                } else {
                    if (itemList != other.itemList) {
                        result = false
                    } else {
                        writeIndex = (((readIndex + 99) % 128))
                        if (writeIndex % 2 != 0) {
                        }
                    }
                }
            } else {
                writeIndex = (((readIndex + 79) % 128))
                if (writeIndex % 2 != 0) {
                }
                result = false
            }
        }
        return result
    }

    private fun decryptString(
        length: Int,
        key: Char,
        offset: Int
    ): String {
        // Per char, charTable[offset + i] passes through a reflected int-to-long helper, then a
        // four-argument mixer given the position, seedValue and the key char's code; charTable
        // needs at least offset + length entries, or the read throws.
        val index = IndexHolder()
        val decoded = LongArray(length)
        index.index = 0
        cursorA = (cursorB + 11) % 128
        while (index.index < length) {
            val position = index.index
            val encoded = charTable[index.index + offset]
            try {
                var charToCode = ReflectionCache.methods[-1906896943]
                if (charToCode == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    charToCode = owner.getMethod(unscrambleBytes(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = charToCode
                }
                val code = (charToCode as Method).invoke(null, encoded.code) as Long
                var mix = ReflectionCache.methods[-1618389283]
                if (mix == null) {
                    mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1618389283] = mix
                }
                decoded[position] =
                    (mix as Method).invoke(null, code, index.index.toLong(), seedValue, key.code) as Long
                var advance = ReflectionCache.methods[-583565890]
                if (advance == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    advance = owner.getMethod(unscrambleBytes(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = advance
                }
                (advance as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass only narrows each long to its low 16 bits as a char, again advancing
        // through the cached helper.
        val cs = CharArray(decoded.size)
        index.index = 0
        while (index.index < length) {
            cs[index.index] = decoded[index.index].toInt().toChar()
            try {
                var advance = ReflectionCache.methods[-583565890]
                if (advance == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    advance = owner.getMethod(unscrambleBytes(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = advance
                }
                (advance as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = String(cs)
        // From the initial cursorB 1, cursorA becomes 12, step 91 and cursorB 91, so an odd
        // cursorB always yields an odd step.
        val step = cursorA + 79
        cursorB = step % 128
        if (step % 2 == 0) {
            // never taken while the counters keep their parity
            throw NullPointerException()
        }
        return result
    }

    private fun unscrambleBytes(offsetSeed: Short, lengthSeed: Short, valueSeed: Byte): String {
        // Length is 1 - lengthSeed * 4 and the first byte is 112 + valueSeed * 4, with reading
        // from offsetSeed * 2 + 4; lengthSeed 0 gives a one-byte name, so valueSeed 0 and 1 give
        // two different names.
        val length = 1 - (lengthSeed.toInt() * 4)
        val startValue = (4 * valueSeed.toInt()) + 112
        val cipher = encodedData
        val startOffset = (offsetSeed.toInt() * 2) + 4
        val newBytes = ByteArray(length)
        val sizeMinusOne = length - 1
        var i = 0
        var offset = startOffset
        var value = startValue
        if (cipher == null) {
            i = 0
            value = sizeMinusOne + -startOffset
            offset = startOffset + 1
        } else {
            i = 0
            value = startValue
            offset = startOffset
        }
        while (true) {
            newBytes[i] = value.toByte()
            if (i == sizeMinusOne) {
                return String(newBytes, Charsets.ISO_8859_1)
            }
            val delta = cipher!![offset]
            i++
            value += -delta
            offset++
        }
    }

    /**
     * The marker value is not stored; every group built this way starts with an empty label and an
     * empty item list.
     */
    constructor(marker: Byte) : this("", emptyList())

    constructor() : this(0.toByte())

    fun itemList(): List<GroupItem> {
        // From remoteIndex 0, step is 123, iconIndex 123 and remoteIndex 62, so remoteIndex stays
        // even and step stays odd.
        val step = remoteIndex + 123
        iconIndex = step % 128
        // Reading items here also steps writeIndex and readIndex through that getter.
        val items = this.items
        if (step % 2 == 0) {
            // Throws a NullPointerException on purpose
            (null as Any?)!!.hashCode()
        }
        val next = iconIndex + 67
        remoteIndex = next % 128
        return items
    }

    fun getItems(): List<GroupItem> {
        // Returns the same list as the items getter, which this call also steps; the counter write
        // leaves the result unchanged.
        val step = readIndex4 + 63
        iconIndex = step % 128
        val items = this.items
        if (step % 2 == 0) {
            // Never taken: readIndex4 always stays even, so step is odd.
            val missing: Array<Any>? = null
            missing!!.size
        }
        return items
    }

    /**
     * Returns the constructor name, which equals, hashCode and toString all ignore.
     */
    fun name(): String {
        flagA = (flagB + 107) % 128
        val name = this.name
        flagA = (flagB + 101) % 128
        return name
    }
}

// Step counters that select the branches taken in the members below.
private var flagB: Int = 1

private var flagA: Int = 0
