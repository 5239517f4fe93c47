/*
 * Decodes stored strings at run time through two companion helpers, each of which writes its
 * String into out[0] instead of returning it. decodeChars takes a caller-supplied char array and
 * shifts each char. It then passes each char through a reflected method, and can also rotate and
 * reverse the result. decodeText builds a string from the byte table, or from the short table when
 * the byte table is null. It first works out a length and then chains each char off the one before
 * it. Both helpers look up their reflected methods once and keep them in
 * ReflectionCache.methodCache under fixed integer keys. flowCounter and flowToggle are shared
 * companion state that every call updates, and some branches depend on their parity, so a result
 * can depend on which calls came before it.
 */
package app

import java.lang.reflect.Method

/**
 * All the decoding lives in the companion object, so callers need no instance of this class.
 */
class TokenEncryptionView : BiometricTokenEncryptionResponse() {

    companion object {
        // Encoded character table used when no byte table is present.
        private var shortTable: ShortArray? = null

        // Only its size is used here, to build a reflected method name.
        private lateinit var byteTable: ByteArray

        // Opaque branch counters.
        private var flowCounter: Int = 0

        /**
         * Updates always add a constant to one counter and store that sum mod 128 in the other, so
         * after the first update both stay in 0..127.
         */
        private var flowToggle: Int = 0

        /**
         * Passed as the second argument alongside every char that decodeChars decodes.
         */
        private var charKey: Int = 0

        /**
         * Used in two ways: as the second argument of the index call, and, after the xor with the
         * 64-bit mask, as the base index into the tables.
         */
        private var offsetKey: Int = 0

        /**
         * Sent with len to get the length, and added into the length that is read from a table.
         */
        private var lengthKey: Int = 0

        /**
         * Passed with the cursor, keyOffset2 and the builder to the call that produces the first
         * char in decodeText.
         */
        private var appendKey: Int = 0

        // Encoded byte table; null when the short table is used instead.
        private var accessTable: ByteArray? = null

        // Shifts each char, optionally rotates and reverses the result, and stores it in out[0].
        private fun decodeChars(
            asResult: Boolean,
            prefixOffset: Int,
            encoded: CharArray,
            length: Int,
            xorMask: Int,
            out: Array<Any?>,
        ) {
            // One cursor carries the loop index, the current char and the rotation shift across
            // both loops, so the second loop must reset index before it starts.
            val evenSpecial = CharCursor()
            var chars = CharArray(length)

            evenSpecial.index = 0

            // Nothing in this loop body changes index except the reflected cursor call below, so
            // the loop only ends because that call moves the index forward.
            while (evenSpecial.index < length) {
                evenSpecial.current = encoded[evenSpecial.index]
                // Adds the mask and wraps to 16 bits through toChar, e.g. 'a' (97) plus 3 gives
                // 'd' (100).
                chars[evenSpecial.index] = (evenSpecial.current.code + xorMask).toChar()

                val position = evenSpecial.index
                val c = chars[position]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = c.code
                    // A fixed integer key identifies each reflected method; on a cache miss it is
                    // resolved once and stored, and later calls skip the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // buildMethodName gives its result through name[0]; here the third
                        // argument works out as -1 and 0xa, which is 10.
                        buildMethodName(b, b1.toShort(), (b1.toInt() and 0xa).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the original error; failures without a
                    // cause, such as a lookup error, are rethrown as they are.
                    throw e.cause ?: e
                }
                // Whatever the reflected call returns, cast to Char, replaces the shifted char.
                chars[position] = decoded

                // Advances the cursor.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = evenSpecial
                    args[0] = evenSpecial
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates the decoded chars left by prefixOffset; zero or a negative value leaves them
            // as they are.
            if (prefixOffset > 0) {
                val step = flowCounter + 65
                flowToggle = step % 128
                if (step % 2 == 0) {
                }
                evenSpecial.shift = prefixOffset

                // Takes a snapshot first so the two copies below read the original order and not
                // chars that were already moved.
                val tmp = CharArray(length)
                System.arraycopy(
                    chars,
                    0,
                    tmp,
                    0,
                    length,
                )

                // Moves the first shift chars to the end, e.g. length 5, shift 2: "abcde" becomes
                // "cdeab"; a shift larger than length makes arraycopy throw
                // IndexOutOfBoundsException.
                System.arraycopy(
                    tmp,
                    0,
                    chars,
                    length - evenSpecial.shift,
                    evenSpecial.shift,
                )

                // Moves the remaining length - shift chars to the front, which completes the left
                // rotation.
                System.arraycopy(
                    tmp,
                    evenSpecial.shift,
                    chars,
                    0,
                    length - evenSpecial.shift,
                )
            }

            // When asResult is set, reverses the chars into a new array, and which index the loop
            // starts from depends on the parity of the shared counter.
            if (asResult) {
                val step = flowToggle + 119
                flowCounter = step % 128

                val evenSpecialCandidate: CharArray
                if (step % 2 != 0) {
                    evenSpecialCandidate = CharArray(length)
                    evenSpecial.index = 1
                } else {
                    evenSpecialCandidate = CharArray(length)
                    evenSpecial.index = 0
                }

                while (evenSpecial.index < length) {
                    val loopStep = flowCounter + 121
                    flowToggle = loopStep % 128
                    if (loopStep % 2 == 0) {
                    }
                    // Mirrors each position, so "cdeab" becomes "baedc" when the loop starts at
                    // index 0.
                    evenSpecialCandidate[evenSpecial.index] = chars[length - evenSpecial.index - 1]

                    // Advances the cursor.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = evenSpecial
                        args[0] = evenSpecial
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val endStep = flowToggle + 67
                flowCounter = endStep % 128
                if (endStep % 2 != 0) {
                }
                chars = evenSpecialCandidate
            }

            // The caller reads the decoded String from out[0]; the method returns nothing.
            out[0] = String(chars)
        }

        // Decodes a string from the byte or short table and stores it in out[0].
        private fun decodeText(
            xorKey: Byte,
            len: Int,
            charOffset: Short,
            keyOffset1: Int,
            keyOffset2: Int,
            out: Array<Any?>,
        ) {
            val evenSpecialDefault = TextCursor()
            val stringBuilder = StringBuilder()

            // Gets the char count from a reflected call on len and lengthKey; a result of -1 means
            // the count must be read from a table.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = len
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(b1, b2.toShort(), (b2 + 1).toByte().toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // -1 means the length is read from the tables.
            var lengthFromTable = 0
            if (count == -1) {
                val step = flowToggle + 101
                flowCounter = step % 128
                // Records that the count came from a table, which later moves the start position
                // up by one.
                lengthFromTable = 1
            }

            if (lengthFromTable != 0) {
                // The decoded copy is built only when accessTable is non-null, so whether
                // decodedTable is null picks the byte-table or short-table path below.
                val table = accessTable
                val decodedTable: ByteArray?
                if (table == null) {
                    decodedTable = table
                } else {
                    val length = table.size
                    val bytes = ByteArray(length)
                    val step = flowToggle + 119
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                    }
                    for (index in 0 until length) {
                        val raw = table[index]
                        // Decodes each byte through a reflected single-Int method, cached under
                        // its own key and looked up by name the same way.
                        bytes[index] = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val b3 = (b2 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(b2, b3.toShort(), (-b3).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decodedTable = bytes
                }

                if (decodedTable != null) {
                    val step = flowToggle + 55
                    flowCounter = step % 128
                    // The parity of the shared counter picks between two formulas for the count,
                    // so the same inputs can give a different count depending on earlier calls.
                    if (step % 2 != 0) {
                        val source = accessTable
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKey
                            args[0] = keyOffset1
                            var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(b1, b2.toShort(), (b2 + 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        count = ((source!![index].toLong() / 2757709225393008478L).toInt().toByte() /
                            (lengthKey.toLong() or 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        val source = accessTable
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKey
                            args[0] = keyOffset1
                            var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(b1, b2.toShort(), (b2 + 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        count = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // Short-table path: reads the count at (offsetKey xor mask) + keyOffset1,
                    // unmasks it, adds the unmasked lengthKey and keeps 16 bits.
                    count = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + keyOffset1]
                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // When the count is zero or negative, no chars are added and out[0] gets an empty
            // string.
            if (count > 0) {
                val last = keyOffset1 + count - 2
                val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + last
                val extra = if (lengthFromTable != 0) 1 else 0
                // Starting point for the backward walk, e.g. count 4, keyOffset1 10, a masked
                // offsetKey of 0 and a count read from a table give 10 + 4 - 2 + 0 + 1 = 13.
                evenSpecialDefault.position = extra + start

                // Decodes the first char into the builder.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = stringBuilder
                    args[2] = appendKey
                    args[1] = keyOffset2
                    args[0] = evenSpecialDefault
                    var method: Any? = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2 = byteTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(b1, (b1 - 1).toByte().toShort(), b2.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(evenSpecialDefault.current)
                // Each later char is coded as an offset from the char before it, so previous has
                // to be seeded with this first char.
                evenSpecialDefault.previous = evenSpecialDefault.current

                // The xor-decoded copy only signals that the byte table is present; the loop below
                // still reads accessTable itself and unmasks each entry.
                var table = accessTable
                if (table != null) {
                    val step = flowCounter + 49
                    flowToggle = step % 128
                    if (step % 2 == 0) {
                    }
                    val length = table.size
                    val bytes = ByteArray(length)
                    for (index in 0 until length) {
                        val loopStep = flowToggle + 75
                        flowCounter = loopStep % 128
                        val parity = loopStep % 2
                        bytes[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = bytes
                }
                val fromBytes = if (table != null) 1 else 0

                evenSpecialDefault.count = 1
                // Adds count - 1 more chars after the first, reading one table entry each time
                // while position counts down, e.g. indices 13, 12, 11 when count is 4.
                while (evenSpecialDefault.count < count) {
                    if (fromBytes == 0) {
                        // Unmask the entry, add charOffset and truncate, xor with xorKey, then add
                        // the previous char's code, e.g. 2 xor 0 added to 'A' (65) gives 'C' (67).
                        evenSpecialDefault.current = ((((shortTable!![evenSpecialDefault.position--].toLong() xor
                            0x264559edf55e2f5eL).toInt().toShort() + charOffset).toShort().toInt() xor
                            xorKey.toInt()) + evenSpecialDefault.previous.code).toChar()
                    } else {
                        // Same steps as the short-table path, but the sum is cut to a signed byte,
                        // so entries of 0x80 and above count as negative offsets.
                        evenSpecialDefault.current = ((((accessTable!![evenSpecialDefault.position--].toLong() xor
                            0x264559edf55e2f5eL).toInt().toByte() + charOffset).toByte().toInt() xor
                            xorKey.toInt()) + evenSpecialDefault.previous.code).toChar()
                    }
                    stringBuilder.append(evenSpecialDefault.current)
                    evenSpecialDefault.previous = evenSpecialDefault.current
                    evenSpecialDefault.count++
                }
            }

            // The caller reads the result from out[0], as it does with decodeChars.
            out[0] = stringBuilder.toString()
        }
    }
}
