/*
 * Declares two sealed hierarchies, Status (Idle, Busy and the Finished group of Completed, Failed,
 * Cancelled and Expired) and Event (Message, Opened, Closed, Cleared and Notice), whose toString
 * methods build their text at call time instead of storing it. Each type has a private decode
 * routine, directly or in its companion, that turns embedded tables and keys into a String, and a
 * buildName helper that assembles names passed to getMethod. Helper steps run through static
 * methods resolved on classes returned by ReflectionCache.loadClass and cached in
 * ReflectionCache.methods under an integer key, so getMethod runs while a slot is empty and is
 * skipped once it is filled. In the objects, the keys and tables are filled by initKeys from the
 * init block, which must run before any decode. Each type's calls also step private counters
 * modulo 128, and the parity of those counters picks between branches, so some results depend on
 * the call history kept in those fields.
 */
package model

import java.lang.reflect.Method

/**
 * Holds no state or members of its own; it only serves as the enclosing scope for the Status and
 * Event hierarchies, so callers name types such as StatusTypes.Status.Idle.
 */
class StatusTypes {
    /**
     * Closed set of states: Idle, Busy and the Finished subgroup. Because the class is sealed, a
     * when expression over Status can be exhaustive without an else branch, and adding a subtype
     * makes such a when fail to compile until it handles the new case.
     */
    sealed class Status : StatusMarker {

        /**
         * Singleton state whose toString text is produced by decode on every call and then
         * interned; equals and hashCode are written by hand, so any change to them must keep equal
         * objects giving equal hashes.
         */
        object Idle : Status() {
            private val nameTable = byteArrayOf()
            private val nameSeed = 71
            /**
             * tick and tock are stepped inside decode, each new value being an earlier one plus a
             * constant reduced modulo 128, so they stay in 0..127; with tock at 1 the first pass
             * computes 72 and stores it in tick. They never enter the char arithmetic.
             */
            private var tick = 0
            private var tock = 1
            /**
             * callTick and callTock are stepped by init, toString, hashCode and equals, not by
             * decode; toString reads the parity of callTock plus 61 to choose how many decoded
             * chars to keep, so the order of earlier calls affects the result.
             */
            private var callTick = 0
            private var callTock = 1
            private var key0 = '\u0000'
            private var key1 = '\u0000'
            private var key2 = '\u0000'
            private var key3 = '\u0000'

            /**
             * Kotlin runs property initializers and init blocks in declaration order, so the key
             * fields above are first set to their defaults and then overwritten here by initKeys;
             * moving this block above the field declarations would let the defaults erase the
             * keys.
             */
            init {
                initKeys()
                // callTick is still 0, so this gives 93 and callTock starts at 93; the first
                // toString call therefore computes an entry step of 154.
                val step = callTick + 93
                callTock = step % 128
                if (step % 2 == 0) {
                    49 / 0
                }
            }

            // TEA-style decoding of two chars per block; each half round is resolved by reflection
            private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                // The cursor carries the index of the current pair; nothing in the loop body moves
                // position except the static call at the end of each pass.
                val cursor = BlockCursor()
                val result = CharArray(input.size)
                cursor.position = 0
                val block = CharArray(2)
                // Each pass reads the chars at position and position + 1, so the input needs an
                // even length; with an odd length the second read goes past the end of the array.
                while (cursor.position < input.size) {
                    // Only updates tick for bookkeeping; the value does not feed the decoded
                    // chars.
                    val step = tock + 71
                    tick = step % 128
                    block[0] = input[cursor.position]
                    block[1] = input[cursor.position + 1]
                    // sum starts at 58224 for every pair and is lowered by 40503 after each of the
                    // 16 rounds, in Int arithmetic, so each round mixes a different sum into both
                    // halves and pairs are decoded independently of each other.
                    var sum = 58224
                    var round = 0
                    // Sixteen rounds per pair; each round first rewrites block[1] from block[0]
                    // using key0 and key1, then rewrites block[0] from the new block[1] using key2
                    // and key3.
                    while (round < 16) {
                        val roundStep = tock + 3
                        tick = roundStep % 128
                        val second = block[1]
                        // The key char is widened to Long, XORed with the 64-bit constant and cut
                        // back by toInt and toChar, so only the constant's low 16 bits reach it;
                        // that value is added to block[0] shifted left by 4, and the sum is XORed
                        // with block[0] plus sum.
                        val mixed = (block[0].code + sum) xor ((block[0].code shl 4) +
                                (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        // block[0].code lies in 0..65535, so the unsigned shift gives the same
                        // result as a signed one here; for example a code of 100 gives 3.
                        val shifted = block[0].code ushr 5
                        val keyPart = key1
                        // The new second char comes from a static method taking the old second
                        // char, the mixed value, the shifted value and key1; its return value is
                        // cast to Char, so a method returning any other type makes the cast throw
                        // ClassCastException.
                        val newSecond = try {
                            val args = arrayOf<Any?>(second.code, mixed, shifted, keyPart.code)
                            // ReflectionCache.methods is read and written under this integer key;
                            // the first call finds the slot empty, resolves the method, and later
                            // calls reuse the stored Method.
                            var method: Any? = ReflectionCache.methods[1430812162]
                            if (method == null) {
                                // getMethod is asked for a public method with four int parameters
                                // on the class that loadClass returns; invoke is then called with
                                // a null receiver, which only works when the method is static.
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1430812162] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing its cause lets callers see the
                            // original exception, and the caught one is rethrown as it is when
                            // there is no cause, as with a failed lookup.
                            throw e.cause ?: e
                        }
                        // Written back before the second half so that mixedSecond is computed from
                        // the updated block[1], not the value it had at the start of the round.
                        block[1] = newSecond
                        val first = block[0]
                        // Same shape as the first half, but built from the new block[1] and key2;
                        // the static call's result replaces block[0].
                        val mixedSecond = (block[1].code + sum) xor ((block[1].code shl 4) +
                                (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedSecond = block[1].code ushr 5
                        val keyPartSecond = key3
                        val newFirst = try {
                            val args = arrayOf<Any?>(first.code, mixedSecond, shiftedSecond, keyPartSecond.code)
                            var method: Any? = ReflectionCache.methods[1430812162]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1430812162] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newFirst
                        // After the first round sum is 58224 - 40503 = 17721, and it keeps falling
                        // by the same step for the remaining rounds.
                        sum -= 40503
                        round++
                        val endStep = tick + 117
                        // Carries the round's bookkeeping into tock for the next round's step;
                        // like tick it does not enter the char arithmetic.
                        tock = endStep % 128
                    }
                    // The decoded pair is stored at the positions it was read from, so result
                    // keeps the input's order.
                    result[cursor.position] = block[0]
                    result[cursor.position + 1] = block[1]
                    // Passes the cursor twice to a static method with two Object parameters; the
                    // outer loop has no increment of its own, so it ends only if this call
                    // advances cursor.position.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[-1313859182]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // With all three arguments 0, buildName makes a name of 0 * 4 + 1 = 1
                            // byte and never reads nameTable.
                            buildName(0, 0, 0, name)
                            // The resolved method takes two Object parameters, matching the two
                            // cursor references passed above.
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1313859182] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars of result are kept; a length greater than the input
                // size makes the String constructor throw IndexOutOfBoundsException, and a smaller
                // one drops the trailing chars.
                out[0] = String(result, 0, length)
            }

            /**
             * Assigns the four key chars; init calls it, so these values are in place before
             * toString can reach decode, and calling it again only writes the same values back.
             */
            internal fun initKeys() {
                key2 = '\u5de1'
                key3 = '\uc37f'
                key0 = '\u026a'
                key1 = '\ue92d'
            }

            override fun toString(): String {
                // Right after init callTock is 93, so entryStep is 154, callTick becomes 26, and
                // since 154 is even the second branch runs with length 27.
                val entryStep = callTock + 61
                callTick = entryStep % 128
                val text: String
                // The two branches differ only in how many decoded chars are kept, 6 or 27.
                if (entryStep % 2 != 0) {
                    val input = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(input, 6, out)
                    // intern returns the pooled String with this content, so repeated calls that
                    // decode the same chars hand back the same String instance.
                    text = (out[0] as String).intern()
                } else {
                    val input = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(input, 27, out)
                    text = (out[0] as String).intern()
                }
                // Continues the chain: with callTick at 26 the exit step is 59, which becomes the
                // callTock seen by the next call.
                val exitStep = callTick + 33
                callTock = exitStep % 128
                return text
            }

            /**
             * Returns a fixed value; Idle is a single object and equals accepts only Idle, so
             * equal objects share this hash.
             */
            override fun hashCode(): Int {
                val entryStep = callTock + 79
                callTick = entryStep % 128
                if (entryStep % 2 != 0) {
                    throw NullPointerException()
                }
                val exitStep = callTock + 37
                callTick = exitStep % 128
                return 1514395231
            }

            /**
             * result starts true and is cleared only when other is not Idle; because Idle is an
             * object, the identity check and the is-check accept the same single instance.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                val entryStep = callTick + 41
                callTock = entryStep % 128
                if (this === other) {
                    val step = callTick + 81
                    callTock = step % 128
                    val innerStep = callTock + 67
                    callTick = innerStep % 128
                    if (innerStep % 2 != 0) {
                        throw NullPointerException()
                    }
                } else if (other !is Idle) {
                    // Any other value, including null, fails the is-check and gives false.
                    result = false
                }
                return result
            }

            /**
             * Builds a String from bytes: the first byte is 72 - seedCode * 3 and each later byte
             * adds the next nameTable entry to the previous value, so the table holds differences
             * between bytes rather than the bytes themselves.
             */
            private fun buildName(seedCode: Short, startCode: Int, sizeCode: Short, out: Array<Any?>) {
                // The table index starts at 3 - startCode * 2 and is incremented before each byte
                // is written, so the first difference read sits one past that start; startCode 0
                // reads from index 4.
                var index = 3 - startCode * 2
                val codes = nameTable
                // Length grows in steps of four with sizeCode: 0 gives 1 byte, 2 gives 9.
                val length = sizeCode * 4 + 1
                var value = 72 - seedCode * 3
                val bytes = ByteArray(length)
                val last = length - 1
                var position: Int
                if (codes == null) {
                    position = 0
                    value = index + last
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    val next = position + 1
                    // The loop stops right after writing position last, so exactly length bytes
                    // are written and length - 1 table entries are read.
                    if (position == last) {
                        // The two-argument java.lang.String constructor treats each byte as the
                        // low 8 bits of a char whose high byte is the second argument, here 0, so
                        // every byte becomes a char in 0..255 with no charset decoding.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = codes[index]
                    position = next
                    // value is an Int and is narrowed only when stored, so a running total above
                    // 127 wraps in the stored byte while value itself keeps counting.
                    value += delta
                }
            }
        }

        /**
         * Singleton state whose text is read out of a mapped char table through one of three index
         * sources; initKeys fixes the table, the shift seed and the two flags that choose the
         * source.
         */
        object Busy : Status() {
            /**
             * seed is not used directly; decode passes it to a static method and subtracts the
             * returned Int from each looked-up char code.
             */
            private var seed = 0
            /**
             * Raw table; decode maps every entry through a static method before indexing it, and a
             * null table leaves the alphabet null.
             */
            private var table: CharArray? = null
            /**
             * useBytes is checked first, so when it is set the bytes argument is used whatever
             * useChars holds.
             */
            private var useBytes = false
            /**
             * useChars matters only when useBytes is false: set means the chars argument is read,
             * clear means the indices argument.
             */
            private var useChars = false
            private val nameTable = byteArrayOf()
            private val nameSeed = 116
            /**
             * Counters stepped inside decode; their parity picks the first mapped table index and,
             * on the byte path, which formula runs.
             */
            private var tick = 0
            private var tock = 1
            /**
             * Stepped by init, toString, hashCode and equals; toString reads the parity of
             * callTick plus 77 to choose the offset.
             */
            private var callTick = 0
            private var callTock = 1

            /**
             * Comes after the field initializers, so initKeys' assignments are not replaced by the
             * defaults; it then sets callTock to 37 from callTick 0.
             */
            init {
                initKeys()
                val step = callTick + 37
                callTock = step % 128
            }

            // Reads chars of a reflectively mapped table in reverse index order, shifted by a derived offset
            private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                // TableCursor holds the result length and the position being filled.
                val cursor = TableCursor()
                val source = table
                val alphabet: CharArray?
                if (source != null) {
                    val step = tock + 121
                    tick = step % 128
                    val length = source.size
                    val mapped = CharArray(length)
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < length) {
                        val original = source[index]
                        // Each table char is passed by code to a static method returning a Char,
                        // and the result is stored at the same index, so the mapped alphabet keeps
                        // the table's layout.
                        val value = try {
                            val args = arrayOf<Any?>(original.code)
                            var method: Any? = ReflectionCache.methods[678113782]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first = nameTable.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[678113782] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    alphabet = mapped
                } else {
                    // With no table the alphabet is null, and every result path dereferences it
                    // with !!, so decode throws NullPointerException as soon as it looks up a
                    // char.
                    alphabet = source
                }
                val seedValue = seed
                // shift is the Int a static method returns for seed; the result paths subtract it
                // from each looked-up char code.
                val shift = try {
                    val args = arrayOf<Any?>(seedValue)
                    var method: Any? = ReflectionCache.methods[1899903855]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        // first 3 and second 0 give buildName(3, 0, 0), a name of 0 * 2 + 1 = 1
                        // byte, so no table entry is read.
                        val first = 3.toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1899903855] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Byte path, the one initKeys selects; bytes must be non-null here, as the !!
                // throws on null.
                if (useBytes) {
                    // cursor.length is fixed from bytes.size before the loop, so the result has
                    // one char per byte.
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val step = tock + 41
                        tick = step % 128
                        // With tock at 1 this step is 42, even, so the reverse-read branch below
                        // is the one that runs while useBytes stays set.
                        if (step % 2 != 0) {
                            result[cursor.position] =
                                (alphabet!![bytes[(cursor.length + 0) * cursor.position] - offset].code % shift).toChar()
                        } else {
                            // Reads bytes from the end: with 3 bytes, position 0 reads bytes[2]
                            // and position 2 reads bytes[0]. The signed byte plus offset is the
                            // alphabet index, so offset 127 with a byte of -100 reads index 27,
                            // and that char's code minus shift is stored.
                            result[cursor.position] =
                                (alphabet!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                        }
                        // Moves the cursor on; the byte loop has no increment of its own, so it
                        // ends only through this call.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1584789702] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Index path, used only when both flags are clear; it walks indices from the end
                // like the byte path but subtracts offset from each index.
                if (!useChars) {
                    cursor.length = indices!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val step = tock + 25
                        tick = step % 128
                        // Example: offset 2 and a last index of 7 make position 0 read
                        // alphabet[5], then shift is subtracted from its code.
                        result[cursor.position] =
                            (alphabet!![indices[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                        // Unlike the other two paths this one advances its own position, with no
                        // static call.
                        cursor.position++
                    }
                    out[0] = String(result)
                    return
                }
                // Char path: tock is stepped here before the loop, the only place decode writes
                // tock.
                val step = tick + 31
                tock = step % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Uses each char's code minus offset as the alphabet index, again reading
                    // chars from the end.
                    result[cursor.position] =
                        (alphabet!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }

            /**
             * Sets both flags, and since useBytes is checked first, decode takes the byte path;
             * the table and the seed used for shift are set here as well.
             */
            internal fun initKeys() {
                table = charArrayOf()
                seed = -1975575315
                useChars = true
                useBytes = true
            }

            override fun toString(): String {
                // toString writes callTock but reads callTick, so until hashCode or equals changes
                // callTick it stays 0, entryStep is 77, odd, and the offset 127 branch runs on
                // each call.
                val entryStep = callTick + 77
                callTock = entryStep % 128
                val text: String
                // Both branches decode a byte input with no indices or chars; they differ only in
                // the offset, 72 or 127, added to each byte before indexing.
                if (entryStep % 2 == 0) {
                    val bytes = byteArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 72, null, bytes, out)
                    text = (out[0] as String).intern()
                } else {
                    val bytes = byteArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 127, null, bytes, out)
                    text = (out[0] as String).intern()
                }
                // exitStep uses callTick again, so callTock after the call is callTick + 83 modulo
                // 128, which is 83 while callTick is 0.
                val exitStep = callTick + 83
                callTock = exitStep % 128
                return text
            }

            /**
             * Returns a fixed value for the single Busy object, matching an equals that accepts
             * only Busy.
             */
            override fun hashCode(): Int {
                val entryStep = callTock + 89
                callTick = entryStep % 128
                val exitStep = callTock + 1
                callTick = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                return 355381196
            }

            /**
             * Identity first; otherwise the is-check decides, with null giving false. The counter
             * updates inside do not change the result.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is Busy) {
                        val step = callTock + 117
                        callTick = step % 128
                        result = false
                    } else {
                        val step = callTock + 73
                        callTick = step % 128
                    }
                }
                return result
            }

            /**
             * Builds a name by subtraction: the first byte is seedCode + 97 and each later byte is
             * the previous value minus the next nameTable entry; length is sizeCode * 2 + 1.
             */
            private fun buildName(seedCode: Int, sizeCode: Short, startCode: Short, out: Array<Any?>) {
                val length = sizeCode * 2 + 1
                // The first table read is at 3 - startCode * 3 plus one, because index is
                // incremented before the entry is read.
                var index = 3 - startCode * 3
                val codes = nameTable
                var value = seedCode + 97
                val bytes = ByteArray(length)
                var position: Int
                if (codes == null) {
                    position = 0
                    value += -length
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    position++
                    index++
                    if (position == length) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    value += -codes[index]
                }
            }
        }

        /**
         * Groups the terminal states; a when over Finished is exhaustive once it covers Completed,
         * Failed, Cancelled and Expired.
         */
        sealed class Finished : Status() {

            /**
             * Singleton whose text comes from pair-wise lookups in a grid whose row width is
             * derived from widthKey, followed by an XOR on every char.
             */
            object Completed : Finished() {
                /**
                 * widthKey is not the width itself; decode passes it through the same static
                 * method as the grid chars and uses the returned char's code as the row width.
                 */
                private var widthKey = '\u0000'
                /**
                 * Grid stored row by row: the cell at row r and column c sits at r * width + c.
                 */
                private var grid: CharArray? = null
                private val nameTable = byteArrayOf()
                private val nameSeed = 218
                /**
                 * Stepped while mapping the grid and per pair; neither value enters the char
                 * arithmetic.
                 */
                private var tick = 0
                private var tock = 1
                /**
                 * Stepped by init, toString, hashCode and equals; toString has a single decode
                 * call, so its arguments do not depend on them.
                 */
                private var callTick = 0
                private var callTock = 1

                /**
                 * Runs after the field initializers, so grid and widthKey keep the values initKeys
                 * gives them; callTock becomes 13.
                 */
                init {
                    initKeys()
                    val step = callTick + 13
                    callTock = step % 128
                }

                // Digraph decoding over a reflectively mapped grid, followed by a fixed XOR
                private fun decode(base: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                    // PairCursor holds the index of the current pair, its two chars, and the row
                    // and column of each char read by the lookups below.
                    val cursor = PairCursor()
                    val source = grid
                    val alphabet: CharArray?
                    if (source != null) {
                        val size = source.size
                        val mapped = CharArray(size)
                        var index = 0
                        while (index < size) {
                            // Loop bookkeeping only; tick and tock do not affect the mapped
                            // values.
                            val step = tock + 13
                            tick = step % 128
                            val original = source[index]
                            // Each grid char is passed by code to a static method and the returned
                            // Char is stored at the same index, so rows and columns keep their
                            // places.
                            val value = try {
                                val args = arrayOf<Any?>(original.code)
                                var method: Any? = ReflectionCache.methods[592732776]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    // buildName(53, 0, 0) yields a name of 1 - 0 * 4 = 1 byte, so
                                    // no table entry is read.
                                    buildName(53, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[592732776] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index++
                            val endStep = tick + 115
                            tock = endStep % 128
                        }
                        alphabet = mapped
                    } else {
                        // Without a grid the alphabet is null; every lookup below goes through
                        // alphabet!!, so only pairs of equal chars and the odd tail can be
                        // produced without it.
                        alphabet = source
                    }
                    val keyChar = widthKey
                    // The width char's code is the row width and must be positive, since the
                    // same-row case reduces columns modulo it.
                    val width = try {
                        val args = arrayOf<Any?>(keyChar.code)
                        var method: Any? = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(53, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // result has exactly length slots; input must hold at least length chars.
                    val result = CharArray(length)
                    var count = length
                    if (count % 2 != 0) {
                        // An odd length leaves one char without a partner, which is decoded alone
                        // by subtracting base. For length 7, count becomes 6, result[6] is
                        // input[6] - base, and indices 0..5 form three pairs.
                        count--
                        result[count] = (input[count].code - base).toChar()
                    }
                    // count is now even; with fewer than two chars there is no pair to process.
                    if (count > 1) {
                        cursor.index = 0
                        while (cursor.index < count) {
                            cursor.first = input[cursor.index]
                            cursor.second = input[cursor.index + 1]
                            // A pair of equal chars is not looked up in the grid; each char just
                            // has base subtracted, as the odd tail does.
                            if (cursor.first == cursor.second) {
                                result[cursor.index] = cursor.first - base.toInt()
                                result[cursor.index + 1] = cursor.second - base.toInt()
                            } else {
                                // This static call takes the cursor and the width and returns a
                                // column; nothing earlier in this method assigns the cursor's row
                                // and column fields, so the comparisons below read whatever this
                                // call leaves in them.
                                val column = try {
                                    val args = arrayOf<Any?>(
                                        cursor, cursor, width.code, cursor, cursor, width.code, cursor,
                                        cursor, width.code, cursor, cursor, width.code, cursor
                                    )
                                    var method: Any? = ReflectionCache.methods[-40273166]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(0, 0, 0, name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods[-40273166] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Same-column case: the first index comes from a further static
                                // call, while the second char keeps its own row and column.
                                if (column == cursor.secondColumn) {
                                    val firstIndex = try {
                                        val args = arrayOf<Any?>(
                                            cursor, cursor, width.code, width.code, cursor, cursor,
                                            width.code, width.code, cursor, width.code, cursor
                                        )
                                        var method: Any? = ReflectionCache.methods[2034981593]
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                            // 218 and 7 is 2, and 2 - 2 is 0, so the name comes
                                            // from buildName(2, 0, 0), which is 1 - 0 * 4 = 1 byte
                                            // long.
                                            val first = (nameSeed and 7).toByte()
                                            val second = (first - 2).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            buildName(first.toInt(), second, second, name)
                                            method = type.getMethod(
                                                name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methods[2034981593] = method
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // Row-major index: with width 5, row 2 and column 1 give 11.
                                    val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                                    result[cursor.index] = alphabet!![firstIndex]
                                    result[cursor.index + 1] = alphabet[secondIndex]
                                } else if (cursor.firstRow == cursor.secondRow) {
                                    val step = tock + 117
                                    tick = step % 128
                                    // Same-row case: both columns move one step left, wrapping
                                    // from 0 to width - 1; adding width - 1 before the modulo
                                    // keeps the value non-negative, so with width 5 column 0
                                    // becomes 4 and column 3 becomes 2.
                                    cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                                    cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                                    val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                                    val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                                    result[cursor.index] = alphabet!![firstIndex]
                                    result[cursor.index + 1] = alphabet[secondIndex]
                                } else {
                                    // Rectangle case: each char keeps its row and takes the
                                    // other's column. With width 5, first at row 1 column 0 and
                                    // second at row 3 column 4 give indices 9 and 15.
                                    val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                                    val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                                    result[cursor.index] = alphabet!![firstIndex]
                                    result[cursor.index + 1] = alphabet[secondIndex]
                                }
                            }
                            // Advances by a whole pair; count is even, so the loop ends exactly at
                            // count.
                            cursor.index += 2
                        }
                    }
                    // Every char, including the odd tail and equal pairs, is XORed with 0x359a
                    // last; XOR is its own inverse, so applying it twice restores the char.
                    for (index in result.indices) {
                        val step = tock + 3
                        tick = step % 128
                        result[index] = (result[index].code xor 0x359a).toChar()
                    }
                    out[0] = String(result)
                }

                /**
                 * Sets the grid and the width key; init calls it, so both are ready before
                 * toString runs.
                 */
                internal fun initKeys() {
                    grid = charArrayOf()
                    widthKey = '\u54b0'
                }

                /**
                 * Decodes 27 chars with base 29 and interns the result; with only one decode call,
                 * the counter steps here are bookkeeping.
                 */
                override fun toString(): String {
                    val entryStep = callTock + 53
                    callTick = entryStep % 128
                    val input = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(29, 27, input, out)
                    val text = (out[0] as String).intern()
                    val exitStep = callTick + 103
                    callTock = exitStep % 128
                    return text
                }

                /**
                 * Returns a fixed value for the single Completed object, matching an equals that
                 * accepts only Completed.
                 */
                override fun hashCode(): Int {
                    val step = callTick + 9
                    callTock = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return -261965297
                }

                /**
                 * Identity, or failing that the is-check, decides the result; null fails the check
                 * and gives false, and the counter updates leave the result alone.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this !== other) {
                        if (other !is Completed) {
                            val step = callTock + 59
                            callTick = step % 128
                            return false
                        }
                        val step = callTock + 39
                        callTick = step % 128
                        return true
                    }
                    return true
                }

                /**
                 * A smaller sizeCode lengthens the name: length is 1 - sizeCode * 4, so 0 gives 1
                 * byte and -1 gives 5. The first byte is seedCode + 65 and later bytes add
                 * nameTable entries read from 4 - startCode * 2 upward.
                 */
                private fun buildName(seedCode: Int, sizeCode: Byte, startCode: Byte, out: Array<Any?>) {
                    val codes = nameTable
                    var value = seedCode + 65
                    val start = 4 - startCode * 2
                    val length = 1 - sizeCode * 4
                    val bytes = ByteArray(length)
                    var position: Int
                    var index: Int
                    if (codes == null) {
                        position = 0
                        index = start
                        index++
                        value = start + value
                    } else {
                        position = 0
                        index = start
                    }
                    while (true) {
                        val next = position + 1
                        bytes[position] = value.toByte()
                        if (next == length) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        val delta = codes[index]
                        position = next
                        index++
                        value += delta
                    }
                }
            }

            /**
             * Terminal state carrying a detail string; being a class rather than an object, its
             * hashing goes through detail, and its decode state lives in the companion shared by
             * all instances.
             */
            class Failed(private val detail: String) : Finished() {

                /**
                 * Produces prefix + detail + suffix, where prefix and suffix are decoded from the
                 * companion's tables on each call and interned.
                 */
                override fun toString(): String {
                    val value = detail
                    val out = arrayOfNulls<Any>(1)
                    // Each decode call gets a seed, mask, start, addend and length code; the
                    // prefix and suffix calls differ in all five.
                    decode(-1082775336, (-79).toByte(), 1845742630, (-103).toShort(), -19, out)
                    val prefix = (out[0] as String).intern()
                    // detail is inserted as it is between the two decoded parts.
                    val builder = StringBuilder(prefix).append(value)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decode(-1082775366, 67.toByte(), 1845742671, (-3).toShort(), -60, suffixOut)
                    val text = builder.append((suffixOut[0] as String).intern()).toString()
                    // callTick and callTock here are the companion's fields, so every Failed
                    // instance steps the same pair of counters.
                    val step = callTick + 115
                    callTock = step % 128
                    return text
                }

                /**
                 * Hash of detail, so two Failed values with equal detail strings produce the same
                 * hash when it returns.
                 */
                override fun hashCode(): Int {
                    val entryStep = callTick + 109
                    callTock = entryStep % 128
                    val hash = detail.hashCode()
                    if (entryStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    val exitStep = callTock + 61
                    callTick = exitStep % 128
                    if (exitStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    return hash
                }

                /**
                 * Returns detail unchanged; the counter steps around it do not alter the value.
                 */
                fun getDetail(): String {
                    val entryStep = callTock + 95
                    callTick = entryStep % 128
                    val value = detail
                    val exitStep = callTick + 63
                    callTock = exitStep % 128
                    return value
                }

                override fun equals(other: Any?): Boolean {
                    var result = true
                    if (this === other) {
                        val step = callTick + 53
                        callTock = step % 128
                        if (step % 2 == 0) {
                            22 / 0
                        }
                    } else if (other is Failed) {
                        if (detail != other.detail) {
                            val step = callTock + 57
                            callTick = step % 128
                            if (step % 2 == 0) {
                                result = false
                            }
                        }
                    } else {
                        // Anything that is not a Failed, including null, gives false.
                        result = false
                    }
                    return result
                }

                /**
                 * Holds decode and all of its state; these fields are shared by every Failed
                 * instance, so toString calls on different instances update the same counters.
                 */
                companion object {
                    /**
                     * Read only on the paths taken when byteTable is null; it starts null.
                     */
                    private var shortTable: ShortArray? = null
                    private val nameTable = byteArrayOf()
                    private val nameSeed = 111
                    private var tick = 0
                    private var tock = 1
                    private var callTick = 0
                    private var callTock = 1
                    /**
                     * indexKey and lengthKey are used both as plain arguments to a static method
                     * and, XORed with the 64-bit constant and cut to Int, as an index offset and a
                     * length addend; seedKey goes only to the static call that produces the first
                     * char.
                     */
                    private var indexKey = 1688345732
                    private var lengthKey = -178376861
                    private var seedKey = -1244137423
                    /**
                     * Byte table of chained entries; each entry is XORed with the 64-bit constant
                     * and cut to a byte before use, so only the constant's low 8 bits affect it.
                     */
                    private var byteTable: ByteArray? = byteArrayOf()

                    // Chained decoding: each char is derived from a table entry and the previous char
                    private fun decode(
                        seed: Int,
                        mask: Byte,
                        start: Int,
                        addend: Short,
                        lengthCode: Int,
                        out: Array<Any?>
                    ) {
                        // ChainCursor carries the table index, the current and previous chars, and
                        // the count of chars produced.
                        val cursor = ChainCursor()
                        // Collects the output; the same builder is passed to the static call that
                        // produces the first char.
                        val builder = StringBuilder()
                        val key = lengthKey
                        // The length comes from a static method of two ints applied to lengthCode
                        // and lengthKey; the same method turns start and indexKey into a table
                        // position below.
                        var length = try {
                            val args = arrayOf<Any?>(lengthCode, key)
                            var method: Any? = ReflectionCache.methods[-2013912985]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val fromTable: Boolean
                        // A result of -1 means the length must be read from a table; any other
                        // value is used as the length as it stands.
                        if (length == -1) {
                            val step = tick + 23
                            tock = step % 128
                            fromTable = true
                        } else {
                            fromTable = false
                        }
                        if (fromTable) {
                            // Each byte of byteTable passes through a static method into a copy
                            // that replaces the local bytes; byteTable itself is left unchanged,
                            // and the copy is only tested for null afterwards.
                            var bytes = byteTable
                            if (bytes != null) {
                                val size = bytes.size
                                val decoded = ByteArray(size)
                                for (index in 0 until size) {
                                    val step = tock + 125
                                    tick = step % 128
                                    val original = bytes[index]
                                    val value = try {
                                        val args = arrayOf<Any?>(original.toInt())
                                        var method: Any? = ReflectionCache.methods[26780931]
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                            val first = 0.toByte()
                                            val second = (first + 1).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            // Arguments 0, 1 and 0 give a name of 1 - 0 * 4 = 1
                                            // byte, so no table entry is read.
                                            buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt(), name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods[26780931] = method
                                        }
                                        (method as Method).invoke(null, *args) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    decoded[index] = value
                                }
                                bytes = decoded
                            }
                            if (bytes != null) {
                                val raw = byteTable
                                val indexCode = indexKey
                                // position is the raw byteTable index of the entry that holds the
                                // length.
                                val position = try {
                                    val args = arrayOf<Any?>(start, indexCode)
                                    var method: Any? = ReflectionCache.methods[-2013912985]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(0, 0, 0, name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[-2013912985] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The entry's low byte after the XOR, plus lengthKey XORed and cut
                                // to Int, is narrowed to a byte, so the length lies in -128..127:
                                // an entry of 5 with an addend of 3 gives 8, while 120 with 10
                                // wraps to -126 and nothing is decoded.
                                length = ((raw!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                            } else {
                                // Short-table variant: the index is start plus the XORed indexKey,
                                // and the sum is narrowed to a short, allowing lengths up to
                                // 32767.
                                length = ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                                    .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                            }
                        }
                        // A length of zero or less skips decoding; nothing has been appended yet,
                        // so the output is an empty String.
                        if (length > 0) {
                            // base points at the last entry to be read: the loop reads length - 1
                            // entries walking down, so with K the XORed indexKey, start 10 and
                            // length 4 it reads K + 12, K + 11 and K + 10.
                            val base = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
                            val extra: Int
                            if (fromTable) {
                                val step = tick + 107
                                tock = step % 128
                                // On the table path the parity of this step can add one to the
                                // starting index; the direct-length path uses base as it is.
                                extra = if (step % 2 == 0) 0 else 1
                            } else {
                                extra = 0
                            }
                            cursor.tableIndex = extra + base
                            val seedCode = seedKey
                            // Static call given the cursor, the caller's seed, seedKey and the
                            // builder; it returns the builder, and the code then appends
                            // cursor.current, which nothing earlier in this method sets, as the
                            // first output char.
                            val chain = try {
                                val args = arrayOf<Any?>(cursor, seed, seedCode, builder)
                                var method: Any? = ReflectionCache.methods[-225920088]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val first = nameTable.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, first.toShort(), (first - 4).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods[-225920088] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (chain as StringBuilder).append(cursor.current)
                            // Each later char is computed from the one before, so previous must
                            // hold the appended char before the loop starts.
                            cursor.previous = cursor.current
                            val source = byteTable
                            val decoded: ByteArray?
                            if (source != null) {
                                val step = tick + 87
                                tock = step % 128
                                val size = source.size
                                val copy = ByteArray(size)
                                var index = 0
                                while (index < size) {
                                    copy[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    index++
                                }
                                decoded = copy
                                val endStep = tick + 51
                                tock = endStep % 128
                            } else {
                                decoded = source
                            }
                            // decoded is non-null exactly when byteTable is, so true selects the
                            // byte table and false selects shortTable.
                            val hasBytes = decoded != null
                            cursor.count = 1
                            // count starts at 1 because the first char is already in the builder;
                            // the loop adds length - 1 more, for length chars in total.
                            while (cursor.count < length) {
                                val step = tick + 17
                                tock = step % 128
                                if (hasBytes) {
                                    val innerStep = tock + 15
                                    tick = innerStep % 128
                                    if (innerStep % 2 != 0) {
                                        val codes = byteTable
                                        val index = cursor.tableIndex
                                        cursor.tableIndex = index ushr 0
                                        val entry = (codes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                        cursor.current =
                                            (cursor.previous.code % ((entry * addend).toByte().toInt() xor mask.toInt())).toChar()
                                    } else {
                                        // Entry byte plus addend, narrowed to a byte, XORed with
                                        // mask, then added to the previous char code: entry 5,
                                        // addend 3, mask 1 and previous 100 give (8 xor 1) + 100 =
                                        // 109. The post-decrement moves tableIndex one entry down.
                                        cursor.current = ((((byteTable!![cursor.tableIndex--].toLong() xor 0x264559edf55e2f5eL)
                                            .toInt().toByte() + addend).toByte().toInt() xor mask.toInt()) +
                                                cursor.previous.code).toChar()
                                    }
                                } else {
                                    // Same chaining on shortTable, narrowing to a short instead of
                                    // a byte, so entry plus addend wraps at 16 bits.
                                    cursor.current = ((((shortTable!![cursor.tableIndex--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toShort() + addend).toShort().toInt() xor mask.toInt()) +
                                            cursor.previous.code).toChar()
                                }
                                builder.append(cursor.current)
                                cursor.previous = cursor.current
                                cursor.count++
                            }
                            // Returns at once, so the output line below runs only when the length
                            // was not positive.
                            out[0] = builder.toString()
                            return
                        }
                        out[0] = builder.toString()
                    }

                    /**
                     * Companion name builder: length is 1 - sizeCode * 4, the first byte is
                     * seedCode * 2 + 102, and each later byte adds the nameTable entry after 3 -
                     * startCode * 4 and onward, since index is incremented before each read.
                     */
                    private fun buildName(sizeCode: Short, seedCode: Short, startCode: Int, out: Array<Any?>) {
                        var index = 3 - startCode * 4
                        val codes = nameTable
                        var value = seedCode * 2 + 102
                        val length = 1 - sizeCode * 4
                        val bytes = ByteArray(length)
                        val last = length - 1
                        var position: Int
                        if (codes == null) {
                            value += last
                            position = 0
                        } else {
                            position = 0
                        }
                        while (true) {
                            bytes[position] = value.toByte()
                            val next = position + 1
                            if (position == last) {
                                out[0] = java.lang.String(bytes, 0).toString()
                                return
                            }
                            index++
                            value += codes[index]
                            position = next
                        }
                    }
                }
            }

            /**
             * Singleton whose text is a slice of a mapped table, optionally chained char to char,
             * then rotated, reversed and shifted, with each step driven by a four-int layout and a
             * flag array.
             */
            object Cancelled : Finished() {
                /**
                 * Must be set before decode, since a null table reaches System.arraycopy, which
                 * throws NullPointerException on a null source.
                 */
                private var table: CharArray? = null
                private val nameTable = byteArrayOf()
                private val nameSeed = 132
                /**
                 * Stepped in decode as bookkeeping; none of them feeds the decoded chars.
                 */
                private var tick = 0
                private var tock = 1
                private var callTick = 0
                private var callTock = 1

                /**
                 * Runs after the field initializers, so the table set by initKeys stays; callTick
                 * becomes 83 from callTock 1.
                 */
                init {
                    initKeys()
                    val step = callTock + 83
                    callTick = step % 128
                }

                // Slices a reflectively mapped table, chains each char to the previous one, then rotates, reverses and shifts
                private fun decode(reverse: Boolean, flags: ByteArray?, layout: IntArray, out: Array<Any?>) {
                    // RotationCursor carries the loop index used by the chaining, reversing and
                    // shifting steps.
                    val cursor = RotationCursor()
                    // layout must hold at least four ints: the slice start and count, the shift
                    // amount, and the left rotation.
                    val start = layout[0]
                    val count = layout[1]
                    val shiftFlag = layout[2]
                    val rotation = layout[3]
                    var source = table
                    if (source != null) {
                        val size = source.size
                        val mapped = CharArray(size)
                        val step = tock + 73
                        tick = step % 128
                        // Every entry is mapped through a static method of one int returning a
                        // Char, keeping its index, so start and count still address the same
                        // cells.
                        for (index in 0 until size) {
                            val original = source[index]
                            val value = try {
                                val args = arrayOf<Any?>(original.code)
                                var method: Any? = ReflectionCache.methods[26989468]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[26989468] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                        }
                        source = mapped
                    }
                    // Takes count chars from start; start + count must not exceed the table size,
                    // or System.arraycopy throws IndexOutOfBoundsException.
                    val slice = CharArray(count)
                    System.arraycopy(source, start, slice, 0, count)
                    val chained: CharArray
                    // With flags present, each char is replaced by a static call on it and the
                    // previous output char; flags must have at least count entries.
                    if (flags != null) {
                        chained = CharArray(count)
                        var previous = '\u0000'
                        cursor.index = 0
                        while (cursor.index < count) {
                            val step = tock + 5
                            tick = step % 128
                            // A flag of exactly 1 selects one static method; any other value, 0 or
                            // 2 alike, selects the other.
                            if (flags[cursor.index].toInt() == 1) {
                                val position = cursor.index
                                val current = slice[cursor.index]
                                val value = try {
                                    val args = arrayOf<Any?>(current.code, previous.code)
                                    var method: Any? = ReflectionCache.methods[1317125068]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        val first = 0.toByte()
                                        val second = nameTable.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(first.toShort(), first.toShort(), second.toShort(), name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[1317125068] = method
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                chained[position] = value
                            } else {
                                val position = cursor.index
                                val current = slice[cursor.index]
                                val value = try {
                                    val args = arrayOf<Any?>(current.code, previous.code)
                                    var method: Any? = ReflectionCache.methods[253592377]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        // buildName(0, 0, 3) gives a name of 1 - 0 * 2 = 1 byte,
                                        // so no table entry is read.
                                        buildName(0, 0, 3, name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[253592377] = method
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                chained[position] = value
                            }
                            // previous takes the produced char, not the input char, so each output
                            // feeds the next step and a change at one position carries into every
                            // later one.
                            previous = chained[cursor.index]
                            // The flag loop never increments cursor.index itself, so it ends only
                            // if this static call advances it.
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method: Any? = ReflectionCache.methods[-1571968791]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1571968791] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        // Without flags the slice is used unchanged and no static calls are made.
                        chained = slice
                    }
                    // Left rotation through a copy: count 5 and rotation 2 put copy[0..1] at 3..4
                    // and copy[2..4] at 0..2, turning 'abcde' into 'cdeab'; rotation must not
                    // exceed count for the copies to stay in bounds.
                    if (rotation > 0) {
                        val copy = CharArray(count)
                        System.arraycopy(chained, 0, copy, 0, count)
                        System.arraycopy(copy, 0, chained, count - rotation, rotation)
                        System.arraycopy(copy, rotation, chained, 0, count - rotation)
                    }
                    val result: CharArray
                    // Reversal writes a new array, leaving the rotated one unchanged; 'cdeab'
                    // becomes 'baedc'.
                    if (!reverse) {
                        result = chained
                    } else {
                        val step = tick + 103
                        tock = step % 128
                        result = CharArray(count)
                        cursor.index = 0
                        while (cursor.index < count) {
                            result[cursor.index] = chained[count - cursor.index - 1]
                            cursor.index++
                        }
                    }
                    // The amount subtracted is layout[2], the same value tested here, so a value
                    // of 3 lowers every char code by 3; zero or negative leaves the chars as they
                    // are.
                    if (shiftFlag > 0) {
                        cursor.index = 0
                        while (cursor.index < count) {
                            result[cursor.index] = (result[cursor.index].code - layout[2]).toChar()
                            cursor.index++
                        }
                    }
                    out[0] = String(result)
                }

                /**
                 * Only sets the table; the layout and flags come from each toString call.
                 */
                internal fun initKeys() {
                    table = charArrayOf()
                }

                /**
                 * Decodes with reversal on and interns the result; the counter steps around the
                 * call do not change its arguments.
                 */
                override fun toString(): String {
                    val entryStep = callTick + 113
                    callTock = entryStep % 128
                    val flags = byteArrayOf()
                    val layout = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(true, flags, layout, out)
                    val text = (out[0] as String).intern()
                    val exitStep = callTick + 69
                    callTock = exitStep % 128
                    return text
                }

                /**
                 * Returns a fixed value for the single Cancelled object.
                 */
                override fun hashCode(): Int {
                    val entryStep = callTock + 17
                    callTick = entryStep % 128
                    if (entryStep % 2 != 0) {
                        87 / 0
                    }
                    val exitStep = callTock + 33
                    callTick = exitStep % 128
                    if (exitStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    return -1687632004
                }

                /**
                 * Identity or the is-check decides; null and other types give false, and the
                 * counter steps do not change the result.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    if (this === other) {
                        val step = callTock + 69
                        callTick = step % 128
                    } else if (other !is Cancelled) {
                        val step = callTick + 23
                        callTock = step % 128
                        result = false
                    }
                    return result
                }

                /**
                 * Name builder: length is 1 - sizeCode * 2, the first byte is 111 - seedCode, and
                 * each later byte adds nameTable entries read from startCode * 4 + 4 upward.
                 */
                private fun buildName(sizeCode: Short, startCode: Short, seedCode: Short, out: Array<Any?>) {
                    var index = startCode * 4 + 4
                    var value = 111 - seedCode
                    val codes = nameTable
                    val length = 1 - sizeCode * 2
                    val bytes = ByteArray(length)
                    var position: Int
                    if (codes == null) {
                        position = 0
                        value += index
                        index++
                    } else {
                        position = 0
                    }
                    while (true) {
                        bytes[position] = value.toByte()
                        position++
                        if (position == length) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        value += codes[index]
                        index++
                    }
                }
            }

            /**
             * Singleton whose text comes from a stream routine keyed by streamKey, in which a
             * four-char prefix serves only as mixing input.
             */
            object Expired : Finished() {
                /**
                 * streamKey is used twice: XORed with the 64-bit constant for the expansion step,
                 * and as it stands for the per-char static call.
                 */
                private var streamKey = 0L
                /**
                 * Bookkeeping counters stepped in decode; they do not enter the char arithmetic.
                 */
                private var tick = 0
                private var tock = 1
                /**
                 * Stepped by init, toString, hashCode and equals.
                 */
                private var callTick = 0
                private var callTock = 1

                /**
                 * Field initializers run first, so the streamKey set by initKeys is the one in
                 * effect; callTock becomes 45.
                 */
                init {
                    initKeys()
                    val step = callTick + 45
                    callTock = step % 128
                }

                // Stream decoding: every char after the first four is mixed with its position and the stream key
                private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                    val cursor = StreamCursor()
                    // StreamCursor.expand builds the working char array from the adjusted key, the
                    // input and the length; decode rewrites it in place and returns all but its
                    // first four chars.
                    val stream = StreamCursor.expand(streamKey xor 0xc2633718d77256e4uL.toLong(), input, length)
                    // Positions 0..3 are never rewritten, so every later char is mixed with the
                    // same fixed four.
                    cursor.index = 4
                    while (cursor.index < stream.size) {
                        val step = tick + 45
                        tock = step % 128
                        // offset is the char's position in the output, so stream index 9 has
                        // offset 5.
                        cursor.offset = cursor.index - 4
                        val position = cursor.index
                        // Each char is XORed with one of the first four by its index modulo 4:
                        // index 9 uses stream[1], index 12 uses stream[0].
                        val mixed = (stream[cursor.index].code xor stream[cursor.index % 4].code).toLong()
                        val offset = cursor.offset.toLong()
                        val key = streamKey
                        // A static method of three longs turns the mixed code, the offset and
                        // streamKey into the output char.
                        val value = try {
                            val args = arrayOf<Any?>(mixed, offset, key)
                            var method: Any? = ReflectionCache.methods[-1783642377]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1783642377] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Written back in place; since only positions 0..3 are read for mixing,
                        // the new value does not affect later chars.
                        stream[position] = value
                        // The loop body has no increment of cursor.index, so this static call is
                        // what moves it on and ends the loop.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods[-551961777]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-551961777] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Drops the four-char prefix; a stream shorter than four chars makes the
                    // offset pass its end and the constructor throws.
                    val text = String(stream, 4, stream.size - 4)
                    val step = tick + 65
                    tock = step % 128
                    out[0] = text
                }

                /**
                 * Sets the stream key; init calls it before any decode.
                 */
                internal fun initKeys() {
                    streamKey = -8796835601700612977L
                }

                /**
                 * Decodes with length 1 and interns the result.
                 */
                override fun toString(): String {
                    val entryStep = callTock + 1
                    callTick = entryStep % 128
                    val input = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(input, 1, out)
                    val text = (out[0] as String).intern()
                    val exitStep = callTock + 41
                    callTick = exitStep % 128
                    if (exitStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    return text
                }

                /**
                 * Returns a fixed value for the single Expired object.
                 */
                override fun hashCode(): Int {
                    val entryStep = callTick + 49
                    callTock = entryStep % 128
                    if (entryStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    val exitStep = callTick + 29
                    callTock = exitStep % 128
                    if (exitStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    return 2111550107
                }

                override fun equals(other: Any?): Boolean {
                    val entryStep = callTick + 35
                    callTock = entryStep % 128
                    if (this !== other) {
                        // For a different reference the answer is just the is-check, so null and
                        // other types give false.
                        return other is Expired
                    }
                    val step = callTick + 119
                    callTock = step % 128
                    if (step % 2 == 0) {
                        return false
                    }
                    return true
                }
            }
        }
    }

    /**
     * Closed set of events: Message and Notice carry text, while Opened, Closed and Cleared are
     * singletons; being sealed, Event lets a when over it be exhaustive.
     */
    sealed class Event : EventMarker {

        /**
         * Event carrying a text; equality and hashing follow text, and toString wraps it between a
         * decoded prefix and suffix.
         */
        class Message(private val text: String) : Event() {

            /**
             * Builds prefix + text + suffix, with both decoded parts interned.
             */
            override fun toString(): String {
                val value = text
                val input = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(input, 34, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                // Two chars make exactly one block; decode with length 1 keeps only the first char
                // of the decoded pair.
                val suffixInput = charArrayOf('\ub2d3', '\u74d9')
                val suffixOut = arrayOfNulls<Any>(1)
                decode(suffixInput, 1, suffixOut)
                val result = builder.append((suffixOut[0] as String).intern()).toString()
                // callTock and callTick are the companion's, shared by every Message.
                val step = callTock + 63
                callTick = step % 128
                return result
            }

            /**
             * Hash of text, consistent with equals comparing text.
             */
            override fun hashCode(): Int {
                val entryStep = callTock + 47
                callTick = entryStep % 128
                val hash = text.hashCode()
                if (entryStep % 2 != 0) {
                    throw NullPointerException()
                }
                val exitStep = callTick + 125
                callTock = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                return hash
            }

            fun getText(): String {
                val entryStep = callTock + 111
                callTick = entryStep % 128
                val value = text
                if (entryStep % 2 != 0) {
                    throw NullPointerException()
                }
                val exitStep = callTock + 57
                callTick = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

            /**
             * True for the same reference or another Message with equal text; null and other types
             * give false.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = callTock + 115
                    callTick = step % 128
                    return true
                }
                if (other !is Message) {
                    val step = callTock + 35
                    callTick = step % 128
                    return false
                }
                // String equality by content, so two Message objects built from equal text compare
                // equal.
                if (text == other.text) {
                    return true
                }
                val step = callTock + 103
                callTick = step % 128
                return false
            }

            /**
             * Companion holding decode, its keys and counters for all Message instances; the keys
             * are set by their initializers, with no initKeys step.
             */
            companion object {
                private val nameTable = byteArrayOf()
                private val nameSeed = 49
                /**
                 * tick is never written in this companion, so it stays 0; tock is bookkeeping and
                 * neither enters the char arithmetic.
                 */
                private var tick = 0
                private var tock = 1
                private var callTick = 0
                private var callTock = 1
                /**
                 * Same roles as Idle's keys with their own values: key0 and key2 are mixed with
                 * the 64-bit constant, key1 and key3 go straight to the static round method.
                 */
                private var key2 = '\u34f4'
                private var key3 = '\u391a'
                private var key0 = '\u0d73'
                private var key1 = '\u598e'

                // TEA-style decoding of two chars per block; each half round is resolved by reflection
                private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                    // Same pair-wise rounds as Idle.decode, reading the companion's keys; only the
                    // bookkeeping counters are stepped differently.
                    val cursor = BlockCursor()
                    val result = CharArray(input.size)
                    cursor.position = 0
                    val block = CharArray(2)
                    // Each pass consumes two chars, so the input length must be even.
                    while (cursor.position < input.size) {
                        val step = tick + 65
                        tock = step % 128
                        block[0] = input[cursor.position]
                        block[1] = input[cursor.position + 1]
                        // sum restarts at 58224 for every pair, so each block is decoded
                        // independently of the others.
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            val roundStep = tick + 19
                            tock = roundStep % 128
                            val second = block[1]
                            val mixed = (block[0].code + sum) xor ((block[0].code shl 4) +
                                    (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shifted = block[0].code ushr 5
                            val keyPart = key1
                            val newSecond = try {
                                val args = arrayOf<Any?>(second.code, mixed, shifted, keyPart.code)
                                var method: Any? = ReflectionCache.methods[1430812162]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[1430812162] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Updated before the second half so that half uses the new block[1].
                            block[1] = newSecond
                            val first = block[0]
                            val mixedSecond = (block[1].code + sum) xor ((block[1].code shl 4) +
                                    (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftedSecond = block[1].code ushr 5
                            val keyPartSecond = key3
                            val newFirst = try {
                                val args = arrayOf<Any?>(first.code, mixedSecond, shiftedSecond, keyPartSecond.code)
                                var method: Any? = ReflectionCache.methods[1430812162]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[1430812162] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            block[0] = newFirst
                            // Same decrement as in Idle: 58224, then 17721, and so on for 16
                            // rounds.
                            sum -= 40503
                            round++
                        }
                        // The decoded pair goes back to its original positions.
                        result[cursor.position] = block[0]
                        result[cursor.position + 1] = block[1]
                        // Only this static call moves cursor.position; the outer loop ends through
                        // it.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods[-1313859182]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1313859182] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Keeps the first length chars; a length beyond the input size makes the
                    // constructor throw.
                    out[0] = String(result, 0, length)
                }

                /**
                 * Name builder: length is sizeCode * 2 + 1, the first byte is 72 - seedCode * 2,
                 * and later bytes add nameTable entries from 4 - startCode * 3 upward.
                 */
                private fun buildName(sizeCode: Byte, seedCode: Byte, startCode: Int, out: Array<Any?>) {
                    var index = 4 - startCode * 3
                    var value = 72 - seedCode * 2
                    val codes = nameTable
                    val length = sizeCode * 2 + 1
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var position: Int
                    if (codes == null) {
                        position = 0
                        index++
                        value += last
                    } else {
                        position = 0
                    }
                    while (true) {
                        bytes[position] = value.toByte()
                        if (position == last) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        val delta = codes[index]
                        position++
                        index++
                        value += delta
                    }
                }
            }
        }

        /**
         * Singleton whose text is built per char: each table char is widened to a long by one
         * static method, mixed with its position, streamKey and a key char by another, and
         * narrowed back.
         */
        object Opened : Event() {
            /**
             * lateinit, so reading it before initKeys runs throws
             * UninitializedPropertyAccessException; the init block assigns it before any decode.
             */
            private lateinit var table: CharArray
            /**
             * Passed unchanged to the mixing call for every char.
             */
            private var streamKey = 0L
            private val nameTable = byteArrayOf()
            private val nameSeed = 145
            private var tick = 0
            private var tock = 1
            private var callTick = 0
            private var callTock = 1

            /**
             * Comes after the field initializers, so the table and streamKey from initKeys stay
             * set; callTock becomes 117.
             */
            init {
                initKeys()
                val step = callTick + 117
                callTock = step % 128
            }

            // Each table char is expanded to a long, mixed with its position and the key, then narrowed back to a char
            private fun decode(count: Int, key: Char, start: Int, out: Array<Any?>) {
                // LongCursor holds the index used by both loops; it is reset to 0 between them.
                val cursor = LongCursor()
                // One long per output char; count fixes the output length.
                val values = LongArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    val step = tick + 49
                    tock = step % 128
                    val position = cursor.index
                    // Reads from start onward, so table needs at least start + count chars.
                    val original = table[cursor.index + start]
                    // A static method of one int returning a Long widens the char code.
                    val expanded = try {
                        val args = arrayOf<Any?>(original.code)
                        var method: Any? = ReflectionCache.methods[-1906896943]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val first = (nameTable[1] - 1).toByte()
                            val second = (-nameTable[1]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first, first.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1906896943] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val streamCode = streamKey
                    // The second static call takes the widened value, the index as a long,
                    // streamKey and the key char's code, and returns the long to store.
                    val mixed = try {
                        val args = arrayOf<Any?>(expanded, index, streamCode, key.code)
                        var method: Any? = ReflectionCache.methods[-1618389283]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1618389283] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    // Advances the cursor; the first loop has no increment of its own.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[-583565890]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = nameTable[1]
                            val second = (-nameTable[1]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first, (first - 1).toByte().toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-583565890] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Sized from values, which has count entries.
                val chars = CharArray(values.size)
                cursor.index = 0
                val step = tick + 107
                tock = step % 128
                while (cursor.index < count) {
                    val innerStep = tick + 25
                    tock = innerStep % 128
                    if (innerStep % 2 == 0) {
                        chars[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods[-583565890]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first = nameTable[1]
                                val second = (-nameTable[1]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first, (first - 1).toByte().toShort(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-583565890] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        30 / 0
                        continue
                    }
                    // toInt then toChar keep the low 16 bits of the long, so a mixed value of
                    // 65601 (0x10041) becomes char code 65 (0x41).
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    // Moves the cursor on; this loop, too, advances only through the static call.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[-583565890]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = nameTable[1]
                            val second = (-nameTable[1]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first, (first - 1).toByte().toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-583565890] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // One char per long, in index order.
                out[0] = String(chars)
            }

            /**
             * Fills the lateinit table and the stream key.
             */
            internal fun initKeys() {
                table = charArrayOf()
                streamKey = 4033078801249250017L
            }

            /**
             * Decodes 18 chars from table position 0 with a fixed key char, then interns the
             * result.
             */
            override fun toString(): String {
                val entryStep = callTick + 117
                callTock = entryStep % 128
                val out = arrayOfNulls<Any>(1)
                decode(18, '\ud516', 0, out)
                val text = (out[0] as String).intern()
                val exitStep = callTock + 101
                callTick = exitStep % 128
                if (exitStep % 2 != 0) {
                    81 / 0
                }
                return text
            }

            /**
             * Returns a fixed value for the single Opened object.
             */
            override fun hashCode(): Int {
                val step = callTock + 59
                callTick = step % 128
                if (step % 2 != 0) {
                    82 / 0
                }
                return -842010676
            }

            override fun equals(other: Any?): Boolean {
                val entryStep = callTick + 41
                callTock = entryStep % 128
                if (entryStep % 2 == 0) {
                    8 / 0
                }
                if (this === other) {
                    return true
                }
                // Anything that is not Opened, including null, gives false; since Opened is an
                // object, the remaining case is this same instance.
                if (other !is Opened) {
                    val step = callTock + 47
                    callTick = step % 128
                    return false
                }
                return true
            }

            /**
             * Name builder: length is 1 - sizeCode * 4 and the first byte is seedCode * 4 + 112;
             * index is incremented before each write, so table reads start at startCode + 5.
             */
            private fun buildName(seedCode: Byte, sizeCode: Short, startCode: Int, out: Array<Any?>) {
                var index = startCode + 4
                var value = seedCode * 4 + 112
                val length = 1 - sizeCode * 4
                val codes = nameTable
                val bytes = ByteArray(length)
                var position: Int
                if (codes == null) {
                    position = 0
                    value += length
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (++position == length) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    value += codes[index]
                }
            }
        }

        /**
         * Singleton whose text comes from shifting each input char by an offset, mapping it with
         * shiftKey through a static method, then rotating and optionally reversing.
         */
        object Closed : Event() {
            /**
             * Passed with each shifted char code to the mapping call; set by initKeys.
             */
            private var shiftKey = 0
            private val nameTable = byteArrayOf()
            private val nameSeed = 235
            /**
             * Bookkeeping counters stepped inside decode; they do not affect the chars.
             */
            private var tick = 0
            private var tock = 1
            /**
             * Stepped by init, toString, hashCode and equals; toString uses callTick's parity to
             * choose between two argument sets.
             */
            private var callTick = 0
            private var callTock = 1

            /**
             * Runs after the field initializers; callTock becomes 115 from callTick 0.
             */
            init {
                initKeys()
                val step = callTick + 115
                callTock = step % 128
            }

            // Offsets and maps each char, then optionally rotates and reverses the result
            private fun decode(
                reverse: Boolean,
                rotation: Int,
                input: CharArray,
                count: Int,
                offset: Int,
                out: Array<Any?>
            ) {
                // ShiftCursor holds the index, the current input char and the rotation amount.
                val cursor = ShiftCursor()
                // count sets the output size; input must hold at least count chars.
                var result = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    val step = tock + 101
                    tick = step % 128
                    cursor.current = input[cursor.index]
                    result[cursor.index] = cursor.current + offset
                    val position = cursor.index
                    val current = result[position]
                    val key = shiftKey
                    // The shifted char's code and shiftKey go to a static method whose Char result
                    // overwrites the shifted char.
                    val value = try {
                        val args = arrayOf<Any?>(current.code, key)
                        var method: Any? = ReflectionCache.methods[2055536084]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[2055536084] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = value
                    // This loop never increments cursor.index itself; the static call advances it.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Left rotation through a copy: count 5 and rotation 2 turn 'abcde' into 'cdeab'.
                if (rotation > 0) {
                    cursor.shift = rotation
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    System.arraycopy(copy, 0, result, count - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, result, 0, count - cursor.shift)
                    val step = tock + 79
                    tick = step % 128
                }
                // Reverses into a new array and swaps it in as result.
                if (reverse) {
                    val reversed = CharArray(count)
                    cursor.index = 0
                    val step = tick + 117
                    tock = step % 128
                    // Reversal also advances only through the static call, not through an
                    // increment here.
                    while (cursor.index < count) {
                        val innerStep = tock + 21
                        tick = innerStep % 128
                        reversed[cursor.index] = result[count - cursor.index - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods[-508744446]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-508744446] = method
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

            /**
             * Sets the mapping key used for every char.
             */
            internal fun initKeys() {
                shiftKey = 661538716
            }

            /**
             * toString does not write callTick, so until hashCode or equals changes it, it stays
             * 0, entryStep is 49, odd, and the second argument set is used; both sets pass reverse
             * = false.
             */
            override fun toString(): String {
                val entryStep = callTick + 49
                callTock = entryStep % 128
                val text: String
                if (entryStep % 2 == 0) {
                    val input = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(false, 80, input, 49, 28935, out)
                    text = (out[0] as String).intern()
                } else {
                    val input = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(false, 11, input, 15, 287, out)
                    text = (out[0] as String).intern()
                }
                return text
            }

            /**
             * Returns a fixed value for the single Closed object.
             */
            override fun hashCode(): Int {
                val step = callTock + 73
                callTick = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return -1155463419
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                val entryStep = callTick + 69
                callTock = entryStep % 128
                if (this === other) {
                    val step = callTock + 61
                    callTick = step % 128
                } else if (other !is Closed) {
                    val step = callTock + 125
                    callTick = step % 128
                    result = step % 2 != 0
                } else {
                    val step = callTock + 99
                    callTick = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                return result
            }

            /**
             * Name builder: position starts at -1 and is pre-incremented; length is 1 - sizeCode *
             * 4, the first byte is 122 - seedCode * 4, and later bytes add nameTable entries
             * starting one past 3 - startCode * 2.
             */
            private fun buildName(seedCode: Short, startCode: Byte, sizeCode: Byte, out: Array<Any?>) {
                var index = 3 - startCode * 2
                var value = 122 - seedCode * 4
                val length = 1 - sizeCode * 4
                var position = -1
                val codes = nameTable
                val bytes = ByteArray(length)
                val last = length - 1
                if (codes == null) {
                    value = last + value
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    value += codes[index]
                }
            }
        }

        /**
         * Singleton built like Busy, reading a mapped table through bytes, chars or indices, but
         * checking useBytes, then useChars, then falling back to indices.
         */
        object Cleared : Event() {
            /**
             * Checked first in decode; initKeys sets it, so the byte path is taken.
             */
            private var useBytes = false
            private var table: CharArray? = null
            /**
             * Passed to a static method whose Int result is subtracted from every looked-up char
             * code.
             */
            private var seed = 0
            /**
             * Only consulted when useBytes is false.
             */
            private var useChars = false
            private val nameTable = byteArrayOf()
            private val nameSeed = 75
            /**
             * Counters stepped in decode; their parity picks the first mapped table index but not
             * the chars' arithmetic.
             */
            private var tick = 0
            private var tock = 1
            /**
             * Stepped by init, toString, hashCode and equals.
             */
            private var callTick = 0
            private var callTock = 1

            /**
             * Runs after the field initializers; callTock becomes 7 from callTick 0.
             */
            init {
                initKeys()
                val step = callTick + 7
                callTock = step % 128
                if (step % 2 == 0) {
                    44 / 0
                }
            }

            // Reads chars of a reflectively mapped table in reverse index order, shifted by a derived offset
            private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                // TableCursor carries the result length and the position being filled.
                val cursor = TableCursor()
                val source = table
                val alphabet: CharArray?
                if (source == null) {
                    // No table leaves the alphabet null, and each path below dereferences it with
                    // !!.
                    alphabet = source
                } else {
                    val step = tock + 89
                    tick = step % 128
                    val length = source.size
                    val mapped = CharArray(length)
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < length) {
                        val original = source[index]
                        // Each char is mapped by code through a static method, keeping its index.
                        val value = try {
                            val args = arrayOf<Any?>(original.code)
                            var method: Any? = ReflectionCache.methods[678113782]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[678113782] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    alphabet = mapped
                }
                val seedValue = seed
                // shift comes from a static method applied to seed.
                val shift = try {
                    val args = arrayOf<Any?>(seedValue)
                    var method: Any? = ReflectionCache.methods[1899903855]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        // 75 and 5 is 1, and 1 - 1 is 0, so the name comes from buildName(1, 0,
                        // 0), which is 0 * 3 + 1 = 1 byte long.
                        val first = (nameSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first, second, second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1899903855] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Byte path, selected by initKeys; bytes must be non-null.
                if (useBytes) {
                    val step = tock + 31
                    tick = step % 128
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val innerStep = tock + 61
                        tick = innerStep % 128
                        // Reads bytes from the end and adds offset: with offset 127, a last byte
                        // of -120 reads alphabet[7], and that code minus shift is stored.
                        result[cursor.position] =
                            (alphabet!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                        // Advances the cursor; the byte loop has no increment of its own.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val first = nameTable.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first, second, second, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1584789702] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Char path: each char's code minus offset is the index, again walked from the
                // end.
                if (useChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        result[cursor.position] =
                            (alphabet!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val first = nameTable.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first, second, second, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1584789702] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Index path, reached only with both flags clear; it increments its own position.
                cursor.length = indices!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (alphabet!![indices[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    cursor.position++
                    val step = tick + 45
                    tock = step % 128
                }
                out[0] = String(result)
            }

            /**
             * Sets both flags, so decode reads bytes; the table and seed are set here as well.
             */
            internal fun initKeys() {
                table = charArrayOf()
                seed = -1975575519
                useChars = true
                useBytes = true
            }

            /**
             * Decodes the byte input with offset 127, then interns the result.
             */
            override fun toString(): String {
                val entryStep = callTick + 125
                callTock = entryStep % 128
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(null, 127, null, bytes, out)
                val text = (out[0] as String).intern()
                val exitStep = callTick + 45
                callTock = exitStep % 128
                if (exitStep % 2 == 0) {
                    13 / 0
                }
                return text
            }

            /**
             * Returns a fixed value for the single Cleared object.
             */
            override fun hashCode(): Int {
                val entryStep = callTock + 119
                callTick = entryStep % 128
                val exitStep = callTock + 5
                callTick = exitStep % 128
                if (exitStep % 2 != 0) {
                    41 / 0
                }
                return -1038667599
            }

            /**
             * Identity or the is-check decides; null and other types give false, and the counter
             * steps do not change the result.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this === other) {
                    val step = callTick + 95
                    callTock = step % 128
                } else if (other !is Cleared) {
                    val step = callTock + 65
                    callTick = step % 128
                    result = false
                }
                return result
            }

            /**
             * Name builder: length is sizeCode * 3 + 1, the first byte is 101 - seedCode, and
             * later bytes add nameTable entries from 4 - startCode * 2 upward.
             */
            private fun buildName(seedCode: Byte, startCode: Byte, sizeCode: Byte, out: Array<Any?>) {
                var index = 4 - startCode * 2
                val length = sizeCode * 3 + 1
                val codes = nameTable
                var value = 101 - seedCode
                val bytes = ByteArray(length)
                var position: Int
                if (codes == null) {
                    index++
                    value += length
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = codes[index]
                    index++
                    value += delta
                    position = next
                }
            }
        }

        /**
         * Event carrying a text, compared and hashed by that text; toString wraps it in a decoded
         * prefix and suffix produced by the companion.
         */
        class Notice(private val text: String) : Event() {

            /**
             * The prefix is decoded with reversal on and the suffix with reversal off and a
             * one-entry flag array; both are interned.
             */
            override fun toString(): String {
                val value = text
                val flags = byteArrayOf()
                val layout = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, flags, layout, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                // A single flag of 1 means at most one char can pass through the chaining step,
                // and it uses the first of the two static methods.
                val suffixFlags = byteArrayOf(1)
                val suffixLayout = intArrayOf()
                val suffixOut = arrayOfNulls<Any>(1)
                decode(false, suffixFlags, suffixLayout, suffixOut)
                val result = builder.append((suffixOut[0] as String).intern()).toString()
                // Steps the companion's counters, shared by every Notice.
                val step = callTick + 67
                callTock = step % 128
                return result
            }

            /**
             * Hash of text, consistent with equals comparing text.
             */
            override fun hashCode(): Int {
                val entryStep = callTick + 3
                callTock = entryStep % 128
                val hash = text.hashCode()
                if (entryStep % 2 == 0) {
                    throw NullPointerException()
                }
                val exitStep = callTick + 113
                callTock = exitStep % 128
                return hash
            }

            fun getText(): String {
                val entryStep = callTock + 85
                callTick = entryStep % 128
                val value = text
                if (entryStep % 2 != 0) {
                    throw NullPointerException()
                }
                val exitStep = callTick + 3
                callTock = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                return value
            }

            /**
             * Same reference gives true, other types and null give false, and otherwise the texts
             * decide by content.
             */
            override fun equals(other: Any?): Boolean {
                val entryStep = callTock + 39
                callTick = entryStep % 128
                if (this === other) {
                    val step = callTock + 5
                    callTick = step % 128
                    return true
                }
                if (other !is Notice) {
                    val step = callTock + 11
                    callTick = step % 128
                    return false
                }
                if (text != other.text) {
                    val step = callTick + 91
                    callTock = step % 128
                    return false
                }
                return true
            }

            /**
             * Companion shared by all Notice instances; its table is set by its initializer rather
             * than by an initKeys call.
             */
            companion object {
                private val nameTable = byteArrayOf()
                private val nameSeed = 117
                /**
                 * Bookkeeping counters; none of them enters the char arithmetic in decode.
                 */
                private var tick = 0
                private var tock = 1
                private var callTick = 0
                private var callTock = 1
                /**
                 * Raw table, mapped through a static method on every decode call; null would leave
                 * the alphabet null.
                 */
                private var table: CharArray? = charArrayOf()

                // Slices a reflectively mapped table, chains each char to the previous one, then rotates, reverses and shifts
                private fun decode(reverse: Boolean, flags: ByteArray?, layout: IntArray, out: Array<Any?>) {
                    // Same layout roles as in Cancelled: start, count, shift amount and left
                    // rotation, so layout needs four ints.
                    val cursor = RotationCursor()
                    val start = layout[0]
                    val count = layout[1]
                    val shiftFlag = layout[2]
                    val rotation = layout[3]
                    val source = table
                    val alphabet: CharArray?
                    if (source != null) {
                        val step = tock + 95
                        tick = step % 128
                        val size = source.size
                        val mapped = CharArray(size)
                        var index = 0
                        while (index < size) {
                            val original = source[index]
                            val value = try {
                                val args = arrayOf<Any?>(original.code)
                                var method: Any? = ReflectionCache.methods[26989468]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, 0, nameTable.size.toByte(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[26989468] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index++
                        }
                        alphabet = mapped
                    } else {
                        alphabet = source
                    }
                    var result = CharArray(count)
                    // The slice is copied straight from the mapped alphabet; start + count must
                    // fit inside it.
                    System.arraycopy(alphabet, start, result, 0, count)
                    if (flags != null) {
                        val chained = CharArray(count)
                        var previous = '\u0000'
                        cursor.index = 0
                        while (cursor.index < count) {
                            val step = tick + 49
                            tock = step % 128
                            // Flag 1 picks the first static method, any other value the second.
                            if (flags[cursor.index].toInt() == 1) {
                                val position = cursor.index
                                val current = result[cursor.index]
                                val value = try {
                                    val args = arrayOf<Any?>(current.code, previous.code)
                                    var method: Any? = ReflectionCache.methods[1317125068]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(0, 0, 0, name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[1317125068] = method
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                chained[position] = value
                            } else {
                                val position = cursor.index
                                val current = result[cursor.index]
                                val value = try {
                                    val args = arrayOf<Any?>(current.code, previous.code)
                                    var method: Any? = ReflectionCache.methods[253592377]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        // buildName(0, 0, 1) gives a name of 1 - 0 * 4 = 1 byte,
                                        // so no table entry is read.
                                        buildName(0, 0, 1, name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[253592377] = method
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                chained[position] = value
                            }
                            // previous takes the produced char, so each output feeds the next
                            // step.
                            previous = chained[cursor.index]
                            // The flag loop advances only through this static call.
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method: Any? = ReflectionCache.methods[-1571968791]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1571968791] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // The chained array replaces the slice for the steps that follow.
                        result = chained
                    }
                    // Left rotation: count 4 and rotation 1 turn 'abcd' into 'bcda'.
                    if (rotation > 0) {
                        val copy = CharArray(count)
                        System.arraycopy(result, 0, copy, 0, count)
                        System.arraycopy(copy, 0, result, count - rotation, rotation)
                        System.arraycopy(copy, rotation, result, 0, count - rotation)
                    }
                    // Reversal into a fresh array: 'bcda' becomes 'adcb'.
                    if (reverse) {
                        val reversed = CharArray(count)
                        cursor.index = 0
                        while (cursor.index < count) {
                            reversed[cursor.index] = result[count - cursor.index - 1]
                            cursor.index++
                        }
                        result = reversed
                    }
                    // Subtracts layout[2] from each code when it is positive; with 2, code 100
                    // becomes 98.
                    if (shiftFlag > 0) {
                        cursor.index = 0
                        while (cursor.index < count) {
                            result[cursor.index] = (result[cursor.index].code - layout[2]).toChar()
                            cursor.index++
                        }
                    }
                    out[0] = String(result)
                }

                /**
                 * Name builder: length is 1 - sizeCode * 4, the first byte is seedCode + 107, and
                 * each later byte adds nameTable entries from startCode * 2 + 4 upward.
                 */
                private fun buildName(sizeCode: Int, startCode: Byte, seedCode: Byte, out: Array<Any?>) {
                    val length = 1 - sizeCode * 4
                    var value = seedCode + 107
                    val codes = nameTable
                    var index = startCode * 2 + 4
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var position: Int
                    if (codes == null) {
                        position = 0
                        value = index + value
                        index++
                    } else {
                        position = 0
                    }
                    while (true) {
                        bytes[position] = value.toByte()
                        if (position == last) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        val delta = codes[index]
                        position++
                        value += delta
                        index++
                    }
                }
            }
        }
    }
}
