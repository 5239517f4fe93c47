/*
 * Holds a phone number and an email address, with value equality, a matching hash and a text form.
 * The text form joins the two fields with three pieces of text that decodeChars builds at run time
 * from charTable, using static methods found by reflection and cached under integer keys. Almost
 * every method also steps the companion's shared counters modulo 128, and the parity of those
 * counters chooses between branches. A second decoder, decipher, unpacks int pairs through a
 * 16-round block routine whose round keys come from insert.
 */
package app

import java.lang.reflect.Method

/**
 * Both strings are stored exactly as passed, and equals and hashCode each compare or combine both
 * of them.
 */
class ContactDetails(private val phone: String, private val email: String) {

    fun emailAddress(): String {
        // The method returns email unchanged; the counter steps only move flowState. With flowSeed
        // still at 0, step is 67 and flowState becomes 67.
        val step = flowSeed + 67
        flowState = step % 128
        val email2: String = email
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val step2 = flowSeed + 11
        flowState = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return email2
    }

    override fun hashCode(): Int {
        var i: Int
        val step = flowSeed + 63
        flowState = step % 128
        if (step % 2 == 0) {
            i = phone.hashCode() ushr 104 ushr email.hashCode()
        } else {
            // Combining both field hashes means that two objects equal under equals get the same
            // value from this branch.
            i = phone.hashCode() * 31 + email.hashCode()
        }
        val step2 = flowSeed + 91
        flowState = step2 % 128
        return i
    }

    override fun equals(obj: Any?): Boolean {
        // The identity shortcut skips the field comparisons when both references are the same
        // object.
        if (this === obj) {
            return true
        }
        // Any other type, and null, lands here and gives false, after the counters have been
        // stepped.
        if (obj !is ContactDetails) {
            val step = flowState + 119
            flowSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        val other: ContactDetails = obj
        // Kotlin's != on strings compares content, so two separate but equal phone strings pass
        // this check.
        if (phone != other.phone) {
            val step2 = flowSeed + 53
            flowState = step2 % 128
            return false
        }
        val z: Boolean = email == other.email
        if (!z) {
            val step2 = flowSeed + 85
            flowState = step2 % 128
        }
        return z
    }

    override fun toString(): String {
        // Three pieces are decoded from charTable: 23 chars at offset 0, 8 at offset 23 and 1 at
        // offset 31. Together they cover indices 0 to 31 without a gap, and the phone and email
        // are placed between them.
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(23, '\u5b32', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(phone)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(8, '\u0000', 23, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(email)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\u0000', 31, suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        val step = flowSeed + 121
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * This is assigned only in initTables. Reading it before the companion's init block has
         * run would throw UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        private val byteTable: ByteArray = byteArrayOf()
        private val salt: Int = 195
        /**
         * Every decodeChars call passes this value to scramble as its seed.
         */
        private var seedLong: Long = 0

        // Control-flow obfuscation counters.
        private var decodeFlowState: Int = 0
        private var decodeFlowSeed: Int = 1
        private var flowSeed: Int = 0
        private var flowState: Int = 1

        /**
         * initTables must run before any decode, because decodeChars reads both charTable and
         * seedLong.
         */
        init {
            initTables()
            val step = flowSeed + 91
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns a new instance with both fields set to empty strings.
         */
        fun empty(): ContactDetails {
            return ContactDetails("", "")
        }

        private fun initTables() {
            charTable = charArrayOf()
            seedLong = -283210966435078132L
        }

        // Builds a short name from byteTable, used for reflective method lookups.
        private fun decodeString(s: Short, b: Byte, s1: Short, objArr: Array<Any?>) {
            // The output length is 1 - b * 3, the first byte is 116 - s1 * 4, and reading starts
            // at byteTable index s * 2 + 4. With b = 0 the length is 1, so the loop returns after
            // writing one byte and never indexes byteTable.
            val bArr = byteTable
            val length = 1 - b * 3
            var value = 116 - s1 * 4
            var pos = s * 2 + 4
            val bArr2 = ByteArray(length)
            var i3: Int
            if (bArr == null) {
                i3 = 0
                value = pos + -value
                pos++
            } else {
                i3 = 0
            }
            while (true) {
                bArr2[i3] = value.toByte()
                i3++
                if (i3 == length) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // every value turns into exactly one character.
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                value += -bArr[pos]
                pos++
            }
        }

        // Advances the cursor through a reflectively loaded method.
        private fun advance(cursor: DecodeCursor) {
            try {
                // On a cache miss, the method name is decoded and a public method taking two
                // Object parameters is looked up on the loaded class. The result is stored under
                // the same key, so later calls skip the lookup. Passing null to invoke means the
                // target must be static.
                var method = ReflectiveLoader.methodCache.get(-583565890)
                if (method == null) {
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, nameHolder)
                    method = (ReflectiveLoader.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectiveLoader.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so rethrowing the cause lets callers
                // see the original exception. A Throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun charValue(c: Char): Long {
            try {
                // Uses the same cache-or-look-up pattern as advance, but for a method that takes a
                // primitive int and returns a boxed Long.
                var method = ReflectiveLoader.methodCache.get(-1906896943)
                if (method == null) {
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, nameHolder)
                    method = (ReflectiveLoader.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache.put(-1906896943, method)
                }
                return (method as Method).invoke(null, c.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun scramble(value: Long, index: Long, seed: Long, key: Char): Long {
            try {
                // The lookup takes three primitive longs and an int, and the char key is passed as
                // its code.
                var method = ReflectiveLoader.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectiveLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectiveLoader.methodCache.put(-1618389283, method)
                }
                return (method as Method).invoke(null, value, index, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes length chars of charTable starting at offset into objArr[0].
        private fun decodeChars(length: Int, key: Char, offset: Int, objArr: Array<Any?>) {
            // The first pass turns each charTable entry at offset + index into a long and
            // scrambles it with its index, seedLong and key. Nothing else changes cursor.index, so
            // both loops end only because advance moves it forward.
            val cursor = DecodeCursor()
            val jArr = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeFlowState + 61
                decodeFlowSeed = step % 128
                val i4 = cursor.index
                val encodedValue = charValue(charTable[cursor.index + offset])
                jArr[i4] = scramble(encodedValue, cursor.index.toLong(), seedLong, key)
                advance(cursor)
                val step2 = decodeFlowSeed + 113
                decodeFlowState = step2 % 128
            }
            // The second pass keeps only the low 16 bits of each long as a char.
            val cArr = CharArray(jArr.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeFlowSeed + 23
                decodeFlowState = step % 128
                cArr[cursor.index] = jArr[cursor.index].toInt().toChar()
                advance(cursor)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            objArr[0] = String(cArr)
        }

        private val encodedBytes: ByteArray = byteArrayOf()

        private val invoke: Int = 110

        private var insert: IntArray? = intArrayOf()

        // Counters stepped by the control flow; their parity selects branches
        private var cipherStep: Int = 0

        private var cipherPhase: Int = 1

        private var callStep: Int = 0

        private var callPhase: Int = 1

        // Decodes a literal packed as pairs of ints with a 16-round block cipher keyed by [insert]
        private fun decipher(data: IntArray, length: Int): String {
            // Each data int yields two chars, so chars is twice data.size long. For example, 4
            // ints give 8 chars, and a length of 7 drops the last one.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = insert
            if (keys != null) {
                val turn = cipherPhase + 119
                cipherStep = turn % 128
                val transformed = IntArray(keys.size)
                // An odd turn leaves the first slot unset
                var index = if (turn % 2 != 0) 1 else 0
                while (index < keys.size) {
                    transformed[index] = transformKey(keys[index])
                    index++
                }
                keys = transformed
            }
            // If insert is null, keys stays null and !! throws NullPointerException here.
            val roundKeys = IntArray(keys!!.size)
            var source = insert
            if (source != null) {
                val transformed = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val turn = cipherPhase + 113
                    cipherStep = turn % 128
                    transformed[index] = transformKey(source[index])
                    // An odd turn stays on the same slot
                    if (turn % 2 == 0) index++
                }
                source = transformed
            }
            // roundKeys and source both take their size from insert, so this copy fills roundKeys
            // completely.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < data.size) {
                cipherStep = (cipherPhase + 23) % 128
                // Each int is split into a high and a low 16-bit half. The pair at position and
                // position + 1 is then rebuilt into 32-bit left and right halves, so data needs an
                // even length.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.scheduleKeys(roundKeys)
                cipherPhase = (cipherStep + 37) % 128
                for (round in 0 until 16) {
                    cipherPhase = (cipherStep + 15) % 128
                    // Each round XORs left with its own round key, runs it through mix and a
                    // reflective call, and then swaps the halves.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        secondMethod().invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap after the loop cancels the last round's swap. The final XORs read
                // indices 16 and 17, so roundKeys needs at least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scheduleKeys(roundKeys)
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    // Nothing here increases state.position, so the outer loop depends on this
                    // call to move it forward.
                    thirdMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the padding at the end and must not exceed chars.size.
            return String(chars, 0, length)
        }

        /**
         * Any exception from the reflective call is unwrapped to its cause, as in the other
         * reflective helpers.
         */
        private fun transformKey(key: Int): Int = try {
            firstMethod().invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun cachedMethod(key: Int, make: () -> Method): Method {
            // make runs only on a miss, and its Method is stored under key for later calls.
            val cached = ReflectionCache.methods.get(key)
            if (cached != null) return cached as Method
            val m = make()
            ReflectionCache.methods.put(key, m)
            return m
        }

        private fun firstMethod(): Method = cachedMethod(-1907295932) {
            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeLiteral(0, 0.toByte(), 0, name)
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        private fun secondMethod(): Method = cachedMethod(-1961624268) {
            val owner = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
            owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
        }

        private fun thirdMethod(): Method = cachedMethod(1839068945) {
            val owner = ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>
            owner.getMethod("", Any::class.java, Any::class.java)
        }

        private fun decodeLiteral(offset: Int, seed: Byte, size: Int, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // The output length is size * 4 + 1, the first byte is 103 - seed * 4, and reading
            // starts at offset * 2 + 4. With size 0 only one byte is written, and the method
            // returns before encodedBytes is indexed.
            val start = offset * 2 + 4
            var value = 103 - seed * 4
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var written = 0
            var position = start
            if (source == null) {
                position++
                value = last + -start
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                written++
                position++
                value += -step
            }
        }
    }
}
