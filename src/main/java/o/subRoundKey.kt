/*
 * Groups several small value types whose text forms are assembled from strings computed at run
 * time rather than written as literals. Each decoding routine finds helper methods by reflection
 * and keeps every resolved Method in a shared map keyed by an int id, so only the first call
 * builds the method name and does the lookup. Reflective failures are unwrapped, and the cause is
 * rethrown. The write class wraps one string, SingletonCase exposes one shared instance, and
 * LabeledTransformer holds a number and five labels whose separators come from a sixteen-round
 * Feistel routine or a character-slice routine. Companion counters stepped modulo 128 on each call
 * steer some branches, including which table offset SingletonCase.toString decodes from.
 */
package o

import java.lang.reflect.Method

/**
 * Holds no state or members of its own; it only namespaces the nested types below.
 */
class subRoundKey {
    abstract class read : OnDeviceValidationTransformer {
        abstract class ActivityViewModelLazyKt : checkForMLKitDownloadError {
            /**
             * The private no-argument constructor passes 0 to the superclass, so every Base
             * instance goes through that single path.
             */
            abstract class Base private constructor() : ActivityViewModelLazyKt(0) {
                /**
                 * The Byte parameter is never read; it exists only to give subclasses a
                 * non-private constructor that delegates to the private one.
                 */
                constructor(b: Byte) : this()
            }

            /**
             * Wraps a single string; equality, hashing and the accessor all derive from text
             * alone, and toString surrounds it with two decoded fragments.
             */
            class write(private val text: String) : ActivityViewModelLazyKt(0) {
                companion object {
                    /**
                     * Read by decodeKeyString as the per-byte increments for names longer than one
                     * byte.
                     */
                    private val keyBytes: ByteArray = byteArrayOf()
                    private val keyConstant: Int = 151
                    /**
                     * decodeCounter and decodeSeed chase each other modulo 128 inside decodeChars;
                     * their parity picks which charTable index formula is used.
                     */
                    private var decodeCounter: Int = 0
                    private var decodeSeed: Int = 1
                    /**
                     * callCounter and callSeed are stepped by hashCode, toString, equals and
                     * IconCompatParcelizer; they are shared by all instances because they live in
                     * the companion.
                     */
                    private var callCounter: Int = 0
                    private var callSeed: Int = 1
                    /**
                     * Source characters for decodeChars; an offset and count select the run of
                     * entries that form one decoded string.
                     */
                    private var charTable: CharArray = CharArray(0)
                    /**
                     * Passed unchanged as the third argument of the per-character combining
                     * method, so every decoded character depends on it.
                     */
                    private var decodeKey: Long = 376557703076245662L

                    // Decodes count characters of the char table, starting at offset, into out[0].
                    private fun decodeChars(
                        count: Int,
                        c: Char,
                        offset: Int,
                        out: Array<Any?>
                    ) {
                        // Holds one 64-bit intermediate per output character; the second loop
                        // narrows each of them to a char.
                        val longs = LongArray(count)
                        // The object returned by getCom() is the loop index holder; its
                        // ActivityViewModelLazyKt field is read here and handed to reflected
                        // methods.
                        val cursor = getCom()
                        cursor.ActivityViewModelLazyKt = 0
                        // Nothing in this loop body assigns the index directly, so the loop ends
                        // only because the reflected call at the end of each pass moves it
                        // forward.
                        while (cursor.ActivityViewModelLazyKt < count) {
                            // Each pass steps the decode counters; the parity of next decides
                            // where the source character is read from.
                            val next = decodeSeed + 17
                            decodeCounter = next % 128
                            try {
                                // Captured before any reflected call runs, so the result is stored
                                // at the index this pass started with even after the cursor moves.
                                val index = cursor.ActivityViewModelLazyKt
                                // On the even branch the character is charTable[index + offset];
                                // for example, toString's suffix call with offset 51 and count 1
                                // reads charTable[51].
                                val param = if (next % 2 != 0) {
                                    charTable[offset / cursor.ActivityViewModelLazyKt]
                                } else {
                                    charTable[cursor.ActivityViewModelLazyKt + offset]
                                }
                                // Every reflected lookup follows the same pattern: check the
                                // shared cache by id, and only on a miss resolve the class, build
                                // the name, call getMethod and store the result.
                                val methodId = -1906896943
                                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId)
                                if (method == null) {
                                    // The owning class is resolved from three constant arguments
                                    // through getDg9; the same triple always yields the same
                                    // class, so caching by id stays consistent.
                                    val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                                    val lengthArg: Byte = 0
                                    val indexArg: Byte = lengthArg
                                    val names = arrayOfNulls<Any>(1)
                                    // With a length of 0 decodeKeyString emits exactly one byte,
                                    // equal to indexArg * 4 + 112, so it never reads keyBytes
                                    // here.
                                    decodeKeyString(lengthArg.toShort(), indexArg.toInt(), indexArg.toInt(), names)
                                    // Int::class.javaPrimitiveType asks for a parameter of
                                    // primitive int, so the match is against int, not Integer.
                                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId, method)
                                }
                                // The receiver is null, so the resolved method must be static; it
                                // turns the character code into a Long.
                                val arg0 = (method as Method).invoke(null, param.code) as Long
                                val arg1 = cursor.ActivityViewModelLazyKt.toLong()
                                val arg2 = decodeKey
                                val methodId2 = -1618389283
                                var method2: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId2)
                                if (method2 == null) {
                                    method2 =
                                        (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId2, method2)
                                }
                                val arg3 = c.code
                                val invoke2 = method2 as Method
                                // Combines the mapped character, the position, decodeKey and c;
                                // the position argument makes identical source characters decode
                                // differently at different indexes.
                                val response2 = invoke2.invoke(null, arg0, arg1, arg2, arg3) as Long
                                longs[index] = response2
                                val methodId3 = -583565890
                                var method3: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId3)
                                if (method3 == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                    val lengthArg: Byte = 0
                                    val indexArg = (lengthArg + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeKeyString(lengthArg.toShort(), indexArg.toInt(), (indexArg - 1).toByte().toInt(), names)
                                    method3 = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId3, method3)
                                }
                                val ret3 = method3 as Method
                                // Passes the cursor as both arguments; this is the only step in
                                // the loop that can advance the index.
                                ret3.invoke(null, cursor, cursor)
                            } catch (ex: Throwable) {
                                // Reflection wraps exceptions thrown by the target, so the cause
                                // is rethrown to surface the original exception; a throwable with
                                // no cause is rethrown as is.
                                throw ex.cause ?: ex
                            }
                            // Steps the seed back from the counter, keeping both in 0..127 for the
                            // next pass.
                            val extra = decodeCounter + 63
                            decodeSeed = extra % 128
                            if (extra % 2 == 0) {
                            }
                        }
                        // Sized from longs, so the output always has exactly count characters.
                        val response = CharArray(longs.size)
                        // Resets the shared cursor, since the first loop left it at or past count.
                        cursor.ActivityViewModelLazyKt = 0
                        while (cursor.ActivityViewModelLazyKt < count) {
                            val step = decodeSeed + 71
                            decodeCounter = step % 128
                            // toInt().toChar() keeps only the low 16 bits; for example, 0x10041L
                            // becomes the int 0x10041 and then the char 0x0041.
                            response[cursor.ActivityViewModelLazyKt] = longs[cursor.ActivityViewModelLazyKt].toInt().toChar()
                            try {
                                val methodId4 = -583565890
                                var method4: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId4)
                                if (method4 == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                    val lengthArg: Byte = 0
                                    val indexArg = (lengthArg + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeKeyString(lengthArg.toShort(), indexArg.toInt(), (indexArg - 1).toByte().toInt(), names)
                                    method4 = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId4, method4)
                                }
                                (method4 as Method).invoke(null, cursor, cursor)
                            } catch (ex: Throwable) {
                                throw ex.cause ?: ex
                            }
                            if (step % 2 != 0) {
                                // throws NullPointerException
                                (null as Array<*>?)!!.size
                            }
                        }
                        // The result goes back through out[0] because the function returns Unit;
                        // callers cast it to String.
                        out[0] = String(response)
                    }

                    // Builds a Latin-1 string of length * 2 + 1 bytes from the key bytes into out[0].
                    private fun decodeKeyString(
                        length: Short,
                        keyIndex: Int,
                        startOffset: Int,
                        out: Array<Any?>
                    ) {
                        // Start index into keyBytes; each extra offset step moves it back by 4, so
                        // startOffset 0 starts at 4 and startOffset 1 starts at 0.
                        var position = 4 - startOffset * 4
                        val bytes = keyBytes
                        // The output length is always odd, 2 * length + 1; with length 0 it is a
                        // single byte.
                        val size = length * 2 + 1
                        // The first byte is keyIndex * 4 + 112, for example 116 when keyIndex is
                        // 1, and each later byte adds the next keyBytes entry to this running
                        // value.
                        var value = keyIndex * 4 + 112
                        val result = ByteArray(size)
                        val end = size - 1
                        if (bytes == null) {
                            value += end
                            position++
                        }
                        var i = 0
                        while (true) {
                            // The byte is written before the end check, so the last byte is stored
                            // even though the loop exits right after it.
                            result[i] = value.toByte()
                            val nextIndex = i + 1
                            if (i == end) {
                                // ISO_8859_1 maps each byte to the char with the same value in
                                // 0..255, so no multi-byte decoding can change the length.
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            // Bytes are summed as signed values, so a negative key byte lowers the
                            // running value, and toByte() keeps only its low 8 bits.
                            value += bytes[position]
                            position++
                            i = nextIndex
                        }
                    }
                }

                /**
                 * Returns text.hashCode(), so two instances that compare equal under equals also
                 * hash equally.
                 */
                override fun hashCode(): Int {
                    val n = callSeed + 85
                    callCounter = n % 128
                    val hashCode = text.hashCode()
                    if (n % 2 != 0) {
                        // throws NullPointerException
                        (null as Array<*>?)!!.size
                    }
                    // Counter updates here feed no part of the returned hash.
                    val ret2 = callCounter + 51
                    callSeed = ret2 % 128
                    if (ret2 % 2 == 0) {
                    }
                    return hashCode
                }

                /**
                 * The output is prefix + text + suffix, where the prefix is charTable[0..51) and
                 * the suffix is charTable[51] after decoding.
                 */
                override fun toString(): String {
                    val value = text
                    val prefix = arrayOfNulls<Any>(1)
                    // Decodes 51 characters starting at table offset 0 with c equal to zero.
                    decodeChars(51, '\u0000', 0, prefix)
                    // intern() returns the canonical pooled copy, so repeated calls reuse one
                    // String object for the fixed prefix.
                    val start = (prefix[0] as String).intern()
                    val builder = StringBuilder(start).append(value)
                    val suffix = arrayOfNulls<Any>(1)
                    // Continues at offset 51, right where the 51-character prefix ended, and
                    // decodes just one character.
                    decodeChars(1, '\u0000', 51, suffix)
                    val result = builder.append((suffix[0] as String).intern()).toString()
                    // Steps the shared counters after the string is complete; the result does not
                    // depend on them.
                    val n = callSeed + 31
                    callCounter = n % 128
                    if (n % 2 != 0) {
                    }
                    return result
                }

                /**
                 * Returns the wrapped text unchanged; the surrounding counter steps only alter
                 * companion state.
                 */
                fun IconCompatParcelizer(): String {
                    val n = callCounter + 57
                    callSeed = n % 128
                    val value = text
                    if (n % 2 == 0) {
                        // throws NullPointerException
                        (null as Any?)!!.hashCode()
                    }
                    val ret2 = callCounter + 65
                    callSeed = ret2 % 128
                    if (ret2 % 2 == 0) {
                        // throws NullPointerException
                        (null as Any?)!!.hashCode()
                    }
                    return value
                }

                /**
                 * Two instances are equal exactly when their text values are equal; identity is
                 * checked first as a shortcut.
                 */
                override fun equals(obj: Any?): Boolean {
                    val n = callCounter + 27
                    callSeed = n % 128
                    if (n % 2 == 0) {
                    }
                    if (this === obj) {
                        return true
                    }
                    // Also covers null, since null is not an instance of write, so the method
                    // returns false.
                    if (obj !is write) {
                        val n2 = callCounter + 65
                        callSeed = n2 % 128
                        if (n2 % 2 == 0) {
                        }
                        return false
                    }
                    // String equality is by content, which matches the hashCode built from
                    // text.hashCode().
                    if (text == obj.text) {
                        return true
                    }
                    // The counters are stepped on the unequal path before false is returned; the
                    // result does not depend on them.
                    val n3 = callSeed + 123
                    callCounter = n3 % 128
                    return false
                }
            }
        }
    }

    abstract class BaseTransformer : OnDeviceValidationTransformer {

        /**
         * The constructor is private, so only code inside Case, including its nested classes, can
         * construct subclasses.
         */
        abstract class Case : CaseContract {
            private constructor()

            abstract class SubCase private constructor() : Case() {

                // Its private constructor limits construction to this class; the companion creates
                // the instance exposed as INSTANCE.
                class SingletonCase private constructor() : SubCase(0.toByte()) {
                    override fun toString(): String {
                        // The parity of flowA + 95 selects the table offset used for decoding: 89
                        // when even, 127 when odd.
                        val step = flowA + 95
                        flowB = step % 128
                        val text: String
                        if (step % 2 == 0) {
                            val encoded = byteArrayOf()
                            val out = arrayOfNulls<Any>(1)
                            // Passes no int or char source, so decodeChars must take its
                            // byte-source branch, which initDecoder enables by setting
                            // useByteSource.
                            decodeChars(null, 89, null, encoded, out)
                            text = (out[0] as String).intern()
                        } else {
                            val encoded = byteArrayOf()
                            val out = arrayOfNulls<Any>(1)
                            decodeChars(null, 127, null, encoded, out)
                            text = (out[0] as String).intern()
                        }
                        return text
                    }

                    /**
                     * Returns a constant, so every SingletonCase hashes the same, consistent with
                     * equals treating all SingletonCase values as equal.
                     */
                    override fun hashCode(): Int {
                        val step = flowB + 83
                        flowA = step % 128
                        // The second step uses the flowA just written, so the two updates must
                        // stay in this order.
                        val nextStep = flowA + 99
                        flowB = nextStep % 128
                        return -428210639
                    }

                    /**
                     * Returns true for the same reference or for any other SingletonCase, and
                     * false for null or any other type.
                     */
                    override fun equals(other: Any?): Boolean {
                        var result = true
                        val step = flowA + 69
                        flowB = step % 128
                        // Identical references skip the type check and return true after one more
                        // counter step.
                        if (this !== other) {
                            if (other !is SingletonCase) {
                                val nextStep = flowB + 77
                                flowA = nextStep % 128
                                result = false
                                val check = flowB + 119
                                flowA = check % 128
                                if (check % 2 != 0) {
                                    // dereferences null on purpose, so this branch throws NullPointerException
                                    (null as Array<Any?>?)!!.size
                                }
                                return result
                            }
                            // Reached when other is a different SingletonCase object; result is
                            // still true here.
                            return result
                        }
                        val nextStep = flowB + 77
                        flowA = nextStep % 128
                        return result
                    }

                    companion object {
                        /**
                         * The two flags decide the input form decodeChars reads: useByteSource is
                         * checked first, and useCharSource then picks chars over ints.
                         */
                        private var useCharSource = false
                        /**
                         * When non-null, each entry is mapped through a reflected method into a
                         * fresh table before lookup; the array itself is never changed.
                         */
                        private var alphabet: CharArray? = null
                        private var useByteSource = false
                        /**
                         * Passed to a reflected int method whose result is subtracted from every
                         * decoded character.
                         */
                        private var seed: Int = 0
                        private val keyBytes = byteArrayOf()
                        private const val KEY_BASE = 219
                        /**
                         * cursorA/cursorB and flowA/flowB are stepped modulo 128 by decodeChars
                         * and by the overridden methods respectively.
                         */
                        private var cursorA = 0
                        private var cursorB = 1
                        private var flowA = 0
                        private var flowB = 1

                        @JvmField
                        val INSTANCE: SingletonCase

                        init {
                            // initDecoder must run before the constructor and before any toString
                            // call, because decodeChars reads the alphabet, seed and flags it
                            // sets.
                            initDecoder()
                            INSTANCE = SingletonCase()
                            val step = flowA + 45
                            flowB = step % 128
                            if (step % 2 == 0) {
                                // never taken: flowA is 0 here, so step is odd
                                val unreachable = 11 / 0
                            }
                        }

                        private fun decodeChars(
                            source: IntArray?, offset: Int,
                            chars: CharArray?, bytes: ByteArray?, out: Array<Any?>
                        ) {
                            // Holds length and index; reflected calls receive it as an argument,
                            // which lets them advance the index.
                            val state = DecodeState()
                            // Read once into a local, so the loop works on a stable reference even
                            // if the field is reassigned meanwhile.
                            val alphabetCopy = alphabet
                            val table: CharArray?
                            if (alphabetCopy != null) {
                                // maps every alphabet character through a reflectively looked-up method
                                val length = alphabetCopy.size
                                // The mapped table is rebuilt on every call and never cached, so
                                // its cost repeats on each decode.
                                table = CharArray(length)
                                var index = 0
                                while (index < length) {
                                    val original = alphabetCopy[index]
                                    val mapped = try {
                                        val args = arrayOf<Any?>(original.code)
                                        // On a cache miss the method is located by name from
                                        // decodeName and cached under this id for later
                                        // characters.
                                        var method = ReflectionCache.methodCache.get(678113782)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                            val nameLength = keyBytes.size.toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(0.toByte(), nameLength.toInt(), (nameLength - 5).toByte(), name)
                                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methodCache.put(678113782, method)
                                        }
                                        (method as Method).invoke(null, *args) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // Stores the mapped character at the same index, so the mapped
                                    // table keeps the alphabet's order.
                                    table[index] = mapped
                                    index++
                                }
                            } else {
                                // Without an alphabet the table stays null, so any branch that
                                // then indexes it throws at the !! dereference.
                                table = alphabetCopy
                            }
                            // The key is computed once per call from the current seed and then
                            // applied to every output character.
                            val currentSeed = seed
                            val key = try {
                                val args = arrayOf<Any?>(currentSeed)
                                var method = ReflectionCache.methodCache.get(1899903855)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                                    val start: Byte = 0
                                    val base = (start + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(start, base.toInt(), (base - 4).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1899903855, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Branch order matters: useByteSource wins even when useCharSource is
                            // also true, which is the state initDecoder leaves.
                            if (useByteSource) {
                                // Requires a non-null byte array when useByteSource is set;
                                // bytes!! throws otherwise.
                                state.length = bytes!!.size
                                val result = CharArray(state.length)
                                state.index = 0
                                while (state.index < state.length) {
                                    val step = cursorA + 111
                                    cursorB = step % 128
                                    // Input is read back to front and each byte is shifted by
                                    // offset before the lookup; with length 3, output index 0 uses
                                    // bytes[2] + offset.
                                    result[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - key
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        // Both argument slots hold the same state object;
                                        // state.index is not incremented in this loop, so the loop
                                        // relies on this call to advance it.
                                        args[1] = state
                                        args[0] = state
                                        var method = ReflectionCache.methodCache.get(-1584789702)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                            val start: Byte = 0
                                            val base = start
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(start, base.toInt(), (base - 1).toByte(), name)
                                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                            ReflectionCache.methodCache.put(-1584789702, method)
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                // Every position has been written by the time the loop exits,
                                // since the result array is exactly state.length long.
                                out[0] = String(result)
                            } else if (!useCharSource) {
                                // Taken only when neither flag is set; it reads an int source,
                                // also in reverse order.
                                state.length = source!!.size
                                val result = CharArray(state.length)
                                state.index = 0
                                while (state.index < state.length) {
                                    // Here the offset is subtracted rather than added, unlike the
                                    // byte branch.
                                    result[state.index] = table!![source[state.length - 1 - state.index] - offset] - key
                                    // This branch advances the index itself, with no reflected
                                    // call.
                                    state.index++
                                }
                                out[0] = String(result)
                            } else {
                                val firstStep = cursorA + 23
                                cursorB = firstStep % 128
                                // Requires a non-null char array; each character's code minus
                                // offset indexes the table.
                                state.length = chars!!.size
                                val result = CharArray(state.length)
                                state.index = 0
                                val secondStep = cursorA + 7
                                cursorB = secondStep % 128
                                while (state.index < state.length) {
                                    val step = cursorB + 39
                                    cursorA = step % 128
                                    // Reads in reverse, like the other branches; the index is
                                    // advanced by the reflected call below, not here.
                                    result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - key
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        args[1] = state
                                        args[0] = state
                                        var method = ReflectionCache.methodCache.get(-1584789702)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                            val start: Byte = 0
                                            val base = start
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(start, base.toInt(), (base - 1).toByte(), name)
                                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                            ReflectionCache.methodCache.put(-1584789702, method)
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                // Holds the decoded characters in forward output order, built from
                                // the reversed input.
                                out[0] = String(result)
                            }
                        }

                        /**
                         * Sets the decoder's alphabet, seed and flags; with both flags true,
                         * decodeChars uses its byte branch.
                         */
                        internal fun initDecoder() {
                            alphabet = charArrayOf()
                            seed = -1975575443
                            useCharSource = true
                            useByteSource = true
                        }

                        /**
                         * Builds a name of start * 4 + 1 bytes, so start 0 always yields a single
                         * byte, equal to base + 97.
                         */
                        private fun decodeName(start: Byte, base: Int, position: Byte, out: Array<Any?>) {
                            val length = start * 4 + 1
                            val source: ByteArray? = keyBytes
                            // The first byte is base + 97; with base 3 it is 100, and each later
                            // byte adds one keyBytes entry.
                            var value = base + 97
                            // The cursor moves forward before every write, so the first key byte
                            // read, when length exceeds 1, is keyBytes[position + 5].
                            var cursor = position + 4
                            val nameBytes = ByteArray(length)
                            var written: Int
                            if (source == null) {
                                value = length + value
                                written = 0
                            } else {
                                written = 0
                            }
                            while (true) {
                                cursor++
                                val next = written + 1
                                nameBytes[written] = value.toByte()
                                if (next == length) {
                                    // The String(byte[], int hibyte) constructor with hibyte 0
                                    // maps each byte b to the char (b and 0xFF), a one-to-one
                                    // Latin-1 style conversion.
                                    out[0] = java.lang.String(nameBytes, 0).toString()
                                    return
                                }
                                // Only reached when more bytes remain, so single-byte names never
                                // touch keyBytes.
                                value += source!![cursor]
                                written = next
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sealed, so every direct subclass is declared alongside this class, as LabeledTransformer is.
     */
    sealed class Transformer : OnDeviceValidationTransformer {

        /**
         * An immutable holder of one number and five labels; the accessors return the fields, and
         * toString lays them out between decrypted separators.
         */
        class LabeledTransformer(
            private val number: Int,
            private val firstLabel: String,
            private val secondLabel: String,
            private val labelC: String,
            private val fourthLabel: String,
            private val labelE: String
        ) : Transformer() {

            /**
             * The fields are copied to locals first, so the whole result reflects one consistent
             * read.
             */
            override fun toString(): String {
                val number = this.number
                val firstLabel = this.firstLabel
                val secondLabel = this.secondLabel
                val labelC = this.labelC
                val fourthLabel = this.fourthLabel
                val labelE = this.labelE

                // Each separator is decrypted on every call and interned, so equal separator texts
                // share one pooled String.
                val out = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 30, out)
                val str = (out[0] as String).intern()
                val out2 = arrayOfNulls<Any>(1)
                decryptChars(byteArrayOf(), intArrayOf(), true, out2)
                val str2 = (out2[0] as String).intern()
                val out3 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 15, out3)
                val str3 = (out3[0] as String).intern()
                val out4 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 18, out4)
                val str4 = (out4[0] as String).intern()
                val out5 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 9, out5)
                val str5 = (out5[0] as String).intern()
                val out6 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 7, out6)
                val str6 = (out6[0] as String).intern()
                val out7 = arrayOfNulls<Any>(1)
                decryptChars(byteArrayOf(1), intArrayOf(), false, out7)
                val str7 = (out7[0] as String).intern()

                // The fixed order is separator, number, then each label after its separator,
                // ending with a closing fragment, seven fragments in all around the six fields.
                val result = StringBuilder(str).append(number).append(str2).append(firstLabel).append(str3).append(secondLabel).append(str4).append(labelC).append(str5).append(fourthLabel).append(str6).append(labelE).append(str7).toString()
                // The counter step happens after the result is built and does not affect it.
                stateIndexNext = (stateIndex + 87) % 128
                return result
            }

            /**
             * Uses the 31-multiplier fold over all six fields in declaration order; with every
             * hash 0 except labelE's hash h, the result is just h.
             */
            override fun hashCode(): Int {
                stateIndex = (stateIndexNext + 71) % 128
                val result = ((((number.hashCode() * 31 + firstLabel.hashCode()) * 31
                        + secondLabel.hashCode()) * 31 + labelC.hashCode()) * 31
                        + fourthLabel.hashCode()) * 31 + labelE.hashCode()
                stateIndexNext = (stateIndex + 39) % 128
                return result
            }

            /**
             * Returns the stored labelE; the counter step before it does not change the value.
             */
            fun labelE(): String {
                val i = stateIndexNext + 79
                stateIndex = i % 128
                val value = labelE
                if (i % 2 != 0) {
                    val i1 = 91 / 0
                }
                return value
            }

            /**
             * Returns secondLabel unchanged; both counter writes use stateIndex, so the second
             * write replaces the first.
             */
            fun secondLabel(): String {
                stateIndexNext = (stateIndex + 51) % 128
                val value = secondLabel
                stateIndexNext = (stateIndex + 125) % 128
                return value
            }

            /**
             * Routes through dispatch with this as the only argument, the same single-element
             * array shape that extractLabelC reads from args[0].
             */
            fun labelC(): String {
                return dispatch(arrayOf<Any?>(this), -438225747, 438225747, System.identityHashCode(this)) as String
            }

            /**
             * Returns the stored firstLabel; the counter writes around it only touch companion
             * state.
             */
            fun firstLabel(): String {
                val i = stateIndexNext + 119
                stateIndex = i % 128
                val value = firstLabel
                if (i % 2 != 0) {
                    val i1 = 7 / 0
                }
                stateIndex = (stateIndexNext + 121) % 128
                return value
            }

            companion object {
                private val PAD_BYTES = byteArrayOf()
                /**
                 * The four counters are shared by all instances and are stepped modulo 128 on each
                 * call.
                 */
                private var guardIndexA = 0
                private var guardIndexB = 0
                private var stateIndex = 0
                private var stateIndexNext = 0
                /**
                 * The encrypted key words; each decryptToString call maps them through a reflected
                 * int method, and the result must have at least 18 entries, for 16 round keys plus
                 * two final whitening keys.
                 */
                private var keySchedule: IntArray? = null
                /**
                 * Source characters for decryptChars, mapped through a reflected method into a
                 * fresh copy before a slice is taken.
                 */
                private var charTable: CharArray? = null

                /**
                 * Decrypts data two ints at a time into four chars per block, then keeps the first
                 * length chars.
                 */
                private fun decryptToString(data: IntArray, length: Int, out: Array<Any?>) {
                    val state = BlockState()
                    // Scratch space for one block's four 16-bit characters.
                    val charArray = CharArray(4)
                    // Two chars per input int, so a 6-int input gives 12 output chars; length must
                    // not exceed that size.
                    val charArray2 = CharArray(data.size * 2)

                    // keySchedule must be set before this runs, because the key array is sized
                    // from it with a !! dereference.
                    var source = keySchedule
                    if (source != null) {
                        val copy = IntArray(source.size)
                        for (index in source.indices) {
                            guardIndexB = (guardIndexA + 75) % 128
                            val num4 = source[index]
                            copy[index] = try {
                                var method = ReflectionCache.methods.get(-1907295932)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(b, b1.toShort(), b1.toInt(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, num4) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        source = copy
                    }
                    // The key array always matches the key schedule's length.
                    val key = IntArray(source!!.size)

                    // The same mapping is applied a second time to a fresh copy, and that copy is
                    // what actually fills key.
                    var subkeys = keySchedule
                    if (subkeys != null) {
                        val copy = IntArray(subkeys.size)
                        for (index in subkeys.indices) {
                            val num4 = subkeys[index]
                            copy[index] = try {
                                var method = ReflectionCache.methods.get(-1907295932)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(b, b1.toShort(), b1.toInt(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, num4) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        subkeys = copy
                    }
                    // Copies the mapped subkeys into key, so the rounds below work on a private
                    // array that permuteKey may change freely.
                    System.arraycopy(subkeys, 0, key, 0, key.size)

                    state.index = 0
                    while (state.index < data.size) {
                        guardIndexB = (guardIndexA + 1) % 128
                        // Each int is split into high and low 16-bit halves; 0x12345678 becomes
                        // the chars 0x1234 and 0x5678.
                        charArray[0] = (data[state.index] shr 16).toChar()
                        charArray[1] = data[state.index].toChar()
                        charArray[2] = (data[state.index + 1] shr 16).toChar()
                        charArray[3] = data[state.index + 1].toChar()
                        // Rebuilding from the two chars gives back the original int, since (high
                        // shl 16) + low restores all 32 bits.
                        state.left = (charArray[0].code shl 16) + charArray[1].code
                        state.right = (charArray[2].code shl 16) + charArray[3].code
                        // Applied to the key array before each block's rounds and again after
                        // them, so each block sees the key state that the previous block left.
                        BlockState.permuteKey(key)
                        // Sixteen Feistel rounds over the pair of halves
                        for (index in 0 until 16) {
                            // Each round mixes one subkey into the left half before the round
                            // function; rounds 0 to 15 use key[0] through key[15].
                            state.left = state.left xor key[index]
                            val num5 = BlockState.roundFunction(state.left)
                            // The reflected combiner receives the round function output together
                            // with the state, and its Int result becomes the new right half.
                            val next = try {
                                var method = ReflectionCache.methods.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1961624268, method)
                                }
                                (method as Method).invoke(null, state, num5, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The old right half moves left, which is the standard Feistel swap
                            // between rounds.
                            state.left = state.right
                            state.right = next
                        }
                        // Undoes the last round's swap so that the final whitening applies to the
                        // correct halves.
                        val num6 = state.left
                        state.left = state.right
                        state.right = num6
                        // key[16] and key[17] whiten the halves after the rounds; they are the
                        // reason the key needs at least 18 entries.
                        state.right = state.right xor key[16]
                        state.left = state.left xor key[17]
                        val intArray3 = intArrayOf(state.left, state.right)
                        // ushr shifts in zeros, so the high char never carries sign bits from a
                        // negative half.
                        charArray[0] = (state.left ushr 16).toChar()
                        charArray[1] = state.left.toChar()
                        charArray[2] = (state.right ushr 16).toChar()
                        charArray[3] = state.right.toChar()
                        BlockState.permuteKey(key)
                        // Block output is written at state.index * 2, so index must advance by 2
                        // per block for blocks to land side by side without overlap.
                        charArray2[state.index * 2] = charArray[0]
                        charArray2[(state.index * 2) + 1] = charArray[1]
                        charArray2[(state.index * 2) + 2] = charArray[2]
                        charArray2[(state.index * 2) + 3] = charArray[3]
                        try {
                            // state.index is not changed in this loop, so this call must advance
                            // it or the loop never ends.
                            var method = ReflectionCache.methods.get(1839068945)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1839068945, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Truncates to length, which allows a plaintext shorter than the full block
                    // output.
                    out[0] = String(charArray2, 0, length)
                }

                /**
                 * Takes params as offset, length, shift and rotation, in that order, so params
                 * needs at least 4 entries; it applies the steps in the order slice, chain,
                 * rotate, reverse and shift.
                 */
                private fun decryptChars(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
                    val cursor = CharCursor()
                    val offset = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    // charTable must be non-null, because the copy below reads from it without a
                    // null check.
                    var charArray = charTable
                    if (charArray != null) {
                        val charArray2 = CharArray(charArray.size)
                        for (index in charArray.indices) {
                            val c = charArray[index]
                            charArray2[index] = try {
                                var method = ReflectionCache.methods.get(26989468)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val b: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(b, (b.toInt() or 8).toByte().toShort(), 0, name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(26989468, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        charArray = charArray2
                    }
                    var chars = CharArray(length)
                    // Takes length characters starting at offset; offset + length must fit within
                    // the table.
                    System.arraycopy(charArray, offset, chars, 0, length)
                    // When flags are given, each character is transformed with the previous output
                    // char as the second argument, starting from zero, so every result depends on
                    // all earlier ones.
                    if (flags != null) {
                        guardIndexA = (guardIndexB + 65) % 128
                        val charArray3 = CharArray(length)
                        var char = '\u0000'
                        cursor.index = 0
                        while (cursor.index < length) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            // A flag of 1 selects the first reflected combiner and any other value
                            // selects the second; flags must have at least length entries.
                            if (flags[cursor.index] == 1.toByte()) {
                                charArray3[position] = try {
                                    var method = ReflectionCache.methods.get(1317125068)
                                    if (method == null) {
                                        val cls = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                        val b = PAD_BYTES.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decryptString(0, b.toShort(), (b - 4).toByte().toInt(), name)
                                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, current.code, char.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                charArray3[position] = try {
                                    var method = ReflectionCache.methods.get(253592377)
                                    if (method == null) {
                                        val cls = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                        val b: Byte = 0
                                        val b1 = (b + 5).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decryptString(b, b1.toShort(), (b1 - 5).toByte().toInt(), name)
                                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, current.code, char.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            // Carries this output char into the next position's transformation.
                            char = charArray3[cursor.index]
                            // cursor.index is not incremented in this loop body, so this reflected
                            // call must advance it.
                            try {
                                var method = ReflectionCache.methods.get(-1571968791)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            guardIndexA = (guardIndexB + 27) % 128
                        }
                        chars = charArray3
                    }
                    // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab"; rotation must not exceed length.
                    if (rotation > 0) {
                        val charArray4 = CharArray(length)
                        // Works from a copy, because the two copies below would otherwise
                        // overwrite characters that are still needed.
                        System.arraycopy(chars, 0, charArray4, 0, length)
                        System.arraycopy(charArray4, 0, chars, length - rotation, rotation)
                        System.arraycopy(charArray4, rotation, chars, 0, length - rotation)
                    }
                    // Reverses after the rotation, so with rotation 2 and reverse set, "abcde"
                    // ends as "baedc".
                    if (reverse) {
                        guardIndexA = (guardIndexB + 103) % 128
                        val charArray5 = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            charArray5[cursor.index] = chars[length - cursor.index - 1]
                            cursor.index++
                        }
                        guardIndexB = (guardIndexA + 27) % 128
                        chars = charArray5
                    }
                    if (shift > 0) {
                        guardIndexB = (guardIndexA + 101) % 128
                        cursor.index = 0
                        while (cursor.index < length) {
                            // Subtracts params[2] from every code; the result wraps to 16 bits
                            // through toChar().
                            chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                            cursor.index++
                        }
                    }
                    // Builds the string from whichever array the last applied step produced.
                    out[0] = String(chars)
                }

                /**
                 * Expects a single-element array holding a LabeledTransformer and returns its
                 * labelC field unchanged.
                 */
                private fun extractLabelC(args: Array<Any?>): Any? {
                    val item = args[0] as LabeledTransformer
                    stateIndexNext = (stateIndex + 15) % 128
                    val value = item.labelC
                    val i = stateIndexNext + 93
                    stateIndex = i % 128
                    if (i % 2 != 0) {
                        val i1 = 59 / 0
                    }
                    return value
                }
            }
        }
    }
}
