/*
 * Renders a screen body with Jetpack Compose through a function object that holds the screen's
 * state, an item-list observer, section descriptors and four item lists. Compose calls in through
 * the two invoke overloads, which cast their untyped arguments and pass them on to a render or
 * Content method. Each composable path skips its work when the composer allows it. It wraps its
 * work in a trace event whose name is built at run time, and it opens and closes its groups and
 * node in strict nested order. Helpers build those names and reflective member names into slot 0
 * of a one-element array, and each resolved Method is cached in ReflectionCache.methods under a
 * fixed integer key. The companion's key table, seed and flags must be set by initKeys before
 * decrypt runs, and the integer cursors are shared mutable counters whose parity later calls read
 * to pick branches.
 */
package app

import o.ContentPadding
import o.LayoutArrangement
import o.LayoutAlignment
import o.Materializer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier

/**
 * Holds everything the composable bodies read, so nothing is passed in at composition time except
 * the composer and change flags. Arity 2 for Lambda matches the two-argument invoke. The
 * four-argument invoke serves ContentFunction.
 */
internal class ContentLambda private constructor(private val source: ContentModel.State, private val observer: ItemListState, private val list: List<ListItem>, private val sections: List<GlobalProperty>, private val primaryItems: ArrayList<Interpreter>, private val property: PropertyHolder, private val secondaryItems: ArrayList<Interpreter>, private val activeCardItems: ArrayList<Interpreter>, private val savedItems: ArrayList<Interpreter>) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>, ContentFunction {
    fun render(composer: Composer, changed: Int) {
        // Compose packs change flags into changed. When the bits selected by 0xb equal exactly 2
        // and the composer is skipping, the previous output is kept. Example: changed = 2 gives 2
        // and 0xb = 2, so the group is skipped. changed = 3 gives 3, so the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // skipToGroupEnd must be called before returning so the slot table cursor stays
            // aligned with the group the caller opened.
            composer.skipToGroupEnd()
            return
        }
        // Tracing is checked separately at start and end. The name is built only while a trace is
        // running, so the string work costs nothing otherwise.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decrypt(null, 127, null, byteArrayOf(), name)
            // The interned name from the decoded slot is the trace label, and 484254220 is this
            // body's fixed trace key.
            traceEventStart(484254220, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    public companion object {
        private val nameData = byteArrayOf()
        private var keyTable: CharArray? = null
        private var shiftSeed = 0
        private var decodeChars = false
        private var decodeBytes = false

        /**
         * Companion initializers run in textual order, so initKeys runs before instance is built.
         * The fields declared further down in the companion are assigned only after that point.
         */
        init {
            initKeys()
        }

        @JvmField
        public val instance: ContentLambda = ContentLambda()

        /**
         * Sets the key table, shift seed and both decode flags that decrypt reads. decodeBytes is
         * only ever assigned here, so after this call decrypt takes its byte branch.
         */
        internal fun initKeys() {
            keyTable = charArrayOf()
            shiftSeed = -1975575338
            decodeChars = true
            decodeBytes = true
        }

        /**
         * Decodes an obfuscated string from one of the given code arrays into out[0].
         */
        private fun decrypt(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The decoding works in three stages. First, each key-table char is mapped through a
            // reflective Int-to-Char method. Second, a shift is obtained from shiftSeed through a
            // second reflective method. Third, every source element is walked from last to first:
            // its value, adjusted by offset, indexes the mapped table, and the shift is subtracted
            // from the looked-up char. The source array is chosen by flag: bytes when decodeBytes
            // is set, else chars when decodeChars is set, else codes.
            try {
                val cursor = DecodeCursor()
                val table = keyTable
                val mapped: CharArray?
                if (table != null) {
                    val size = table.size
                    val result = CharArray(size)
                    for (position in 0 until size) {
                        val args = arrayOf<Any?>(table[position].code)
                        // The lookup follows a cache-first pattern. The first call resolves the
                        // class and member name and stores the Method, and every later call reuses
                        // it without touching the class loader.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        result[position] = (method as Method).invoke(null, *args) as Char
                    }
                    mapped = result
                } else {
                    mapped = table
                }

                val seedArgs = arrayOf<Any?>(shiftSeed)
                var seedMethod: Any? = ReflectionCache.methods.get(1899903855)
                if (seedMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 1, name)
                    seedMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, seedMethod)
                }
                // The same shift is subtracted from every output char, so it has to be computed
                // once before any of the loops.
                val shift = (seedMethod as Method).invoke(null, *seedArgs) as Int

                if (decodeBytes) {
                    // The byte branch requires a non-null bytes array. The output has the same
                    // length as the input, and an empty array yields an empty string.
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        // This branch advances through the reflective step. The codes branch below
                        // increments index directly, so a change to the step method affects only
                        // the first two branches.
                        advance(cursor)
                    }
                    out[0] = String(result)
                } else if (decodeChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        advance(cursor)
                    }
                    out[0] = String(result)
                } else {
                    cursor.length = codes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                }
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // the cause hands callers the original exception.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on through a reflectively resolved step method.
        private fun advance(cursor: DecodeCursor) {
            // The same cursor fills both slots because the resolved method takes two Object
            // parameters.
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            var method: Any? = ReflectionCache.methods.get(-1584789702)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // The name builder's third argument is nameData.size narrowed to Byte and then to
                // Short, so the built name depends on how many entries nameData has.
                buildName(0, 0, nameData.size.toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, *args)
        }

        /**
         * Builds a reflective member name from the name data into out[0].
         */
        private fun buildName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            // Produces an ISO-8859-1 string of 1 - first * 2 bytes. The first byte is 101 - third,
            // and each following byte adds the next nameData entry starting at index 4 - second *
            // 3. With first = 0 the size is 1: only the start value is written, nameData is never
            // read, and third alone lowers that byte by one per unit.
            var value = 101 - third
            val size = 1 - first * 2
            val data = nameData
            var position = 4 - second * 3
            var written = -1
            val result = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = position + last
                position++
            }
            while (true) {
                written++
                result[written] = value.toByte()
                // The check comes after the write, so the last byte is stored before returning and
                // data is read exactly size - 1 times.
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += data[position]
                position++
            }
        }

        // ===== Class data =====
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Supplies both key arrays in decryptInts, which are transformed copies of this same
         * array.
         */
        private val encodedInts: IntArray = intArrayOf()

        private val KEY_SEED: Int = 210

        /**
         * cursorA, cursorB, readCursor and writeCursor are shared counters kept modulo 128.
         * decryptInts and render update them and branch on their parity, so results depend on the
         * order of earlier calls.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var readCursor: Int = 1

        private var writeCursor: Int = 0

        /**
         * Mixed into every value decoded by the CharArray overload of decodeString through an XOR
         * with a fixed constant.
         */
        private var keySeed: Long = 151833912467255291L

        // Runs each char through reflectively loaded cipher steps and stores the result in os[0].
        private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val ls = LongArray(cs.size)
            state.position = 0
            while (state.position < cs.size) {
                val index = state.position
                val c = cs[state.position]
                val longValue = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at the index captured before the step call, because the
                // step may change state.position.
                ls[index] = longValue xor (keySeed xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs1 = CharArray(ls.size)
            // The position is reset so the second pass walks ls from the start with the same step
            // method.
            state.position = 0
            while (state.position < cs.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                cs1[state.position] = ls[state.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs1)
        }

        private var seedLong: Long = 3998355649571865826L

        private var encodedChars: CharArray = charArrayOf()

        // Builds a one-byte-per-char string from encodedBytes; the result goes to out[0].
        private fun decodeText(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            var index = 3 - indexSeed * 4
            val size = 1 - lengthSeed * 2
            val source = encodedBytes
            var value = valueSeed * 4 + 112
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = index + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += -step
            }
        }

        // Rebuilds a string from encodedChars through reflectively resolved helpers; the result goes to out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                val charValue: Long = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop index goes into the mix, so the same encoded char at two positions
                // gives different output.
                val current = state.index.toLong()
                val seed = seedLong
                val mixed: Long = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, current, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Like the CharArray overload, this stores at the position captured before
                // stepping, and only the reflective step advances state.index.
                values[position] = mixed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            // The second pass reuses the cached step method, so the step is resolved at most once
            // for both loops.
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }

    /**
     * Adapts Compose's untyped two-argument call. p1 must be a Composer and p2 a Number, otherwise
     * the casts throw ClassCastException. Unit is returned as the function's result.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Builds a key array from encodedInts through transformKey, then processes input two ints at a
     * time in a sixteen-round Feistel pattern. Each round XORs the left half with a key, feeds it
     * to roundFunction, mixes through a reflective method and swaps the halves. After the rounds
     * the last swap is undone and keys 16 and 17 are XORed in. Each block writes four chars into
     * out, and result[0] receives the first size chars.
     */
    private fun decryptInts(input: IntArray, size: Int, result: Array<Any?>) {
        // Ключи получаем через reflection
        val method = CipherState()
        val b = CharArray(4)
        val out = CharArray(2 * input.size)
        var table: IntArray? = encodedInts
        if (table != null) {
            val n1 = cursorB + 7
            cursorA = n1 % 128
            // Parity of the cursor picks the copy loop. The odd path starts at index 1, so
            // result[0] stays 0 rather than a transformed key.
            val transformed = if (n1 % 2 == 0) {
                val result = IntArray(table.size)
                for (idx in result.indices) {
                    result[idx] = transformKey(table[idx])
                }
                result
            } else {
                val result = IntArray(table.size)
                for (idx in 1 until result.size) {
                    result[idx] = transformKey(table[idx])
                }
                result
            }
            table = transformed
        }
        val keys = table!!
        var ints: IntArray? = encodedInts
        if (ints != null) {
            val n1 = cursorB + 17
            val m1 = n1 % 128
            cursorA = m1
            val transformed = if (n1 % 2 != 0) {
                val result2 = IntArray(ints.size)
                for (idx in result2.indices) {
                    val n = cursorA + 13
                    cursorB = n % 128
                    result2[idx] = transformKey(ints[idx])
                }
                result2
            } else {
                val result2 = IntArray(ints.size)
                for (idx in result2.indices) {
                    val n = cursorA + 13
                    cursorB = n % 128
                    result2[idx] = transformKey(ints[idx])
                }
                result2
            }
            ints = transformed
        }
        val expandedKeys = ints!!

        // expanded takes the length of keys but the contents of expandedKeys. The rounds read up
        // to expanded[17], so both arrays need at least 18 entries.
        val expanded = IntArray(keys.size)
        System.arraycopy(expandedKeys, 0, expanded, 0, expanded.size)
        method.index = 0
        while (method.index < input.size) {
            // Each 32-bit input int splits into high and low 16-bit chars, which are recombined
            // into the 32-bit left and right halves.
            b[0] = (input[method.index] shr 16).toChar()
            b[1] = input[method.index].toChar()
            b[2] = (input[method.index + 1] shr 16).toChar()
            b[3] = input[method.index + 1].toChar()
            method.left = (b[0].code shl 16) + b[1].code
            method.right = (b[2].code shl 16) + b[3].code
            // prepareKeys is called on expanded before and after each block, so per-block key
            // state comes from CipherState rather than from this loop.
            CipherState.prepareKeys(expanded)

            for (idx in 0 until 16) {
                method.left = method.left xor expanded[idx]
                val t = CipherState.roundFunction(method.left)
                val mixed = try {
                    var cached = ReflectionCache.methods.get(-1961624268)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, cached)
                    }
                    (cached as Method).invoke(null, method, t, method, method) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val temp = method.right
                method.left = temp
                method.right = mixed
            }

            val tmp = method.left
            method.left = method.right
            method.right = tmp
            // After the halves are swapped back, right gets key 16 and left gets key 17. The key
            // order is tied to this swap.
            method.right = method.right xor expanded[16]
            method.left = method.left xor expanded[17]
            intArrayOf(method.left, method.right)
            // ushr is used here, where the input side used shr, so high chars are taken without
            // sign extension.
            b[0] = (method.left ushr 16).toChar()
            b[1] = method.left.toChar()
            b[2] = (method.right ushr 16).toChar()
            b[3] = method.right.toChar()
            CipherState.prepareKeys(expanded)
            // A block starting at method.index fills out[index * 2] through out[index * 2 + 3]. If
            // the step advances index by two, blocks at 0 and 2 fill out[0..3] and out[4..7].
            out[method.index * 2] = b[0]
            out[method.index * 2 + 1] = b[1]
            out[method.index * 2 + 2] = b[2]
            out[method.index * 2 + 3] = b[3]

            // Only the reflective step advances method.index. The while condition depends on it
            // reaching input.size.
            try {
                var cached = ReflectionCache.methods.get(1839068945)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, cached)
                }
                (cached as Method).invoke(null, method, method)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        result[0] = String(out, 0, size)
        return
    }

    /**
     * Resolves a reflective Int-to-Int method once, naming it through the member decodeString with
     * zero seed, length and offset, and applies it to one key value.
     */
    private fun transformKey(value: Int): Int {
        try {
            var cached = ReflectionCache.methods.get(-1907295932)
            if (cached == null) {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, nameHolder)
                cached = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, cached)
            }
            // The invoke result is cast to Int. A thrown exception surfaces as its cause through
            // the catch below.
            return (cached as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * A nullable-composer render that also advances the shared cursors. composer!! requires a
     * non-null composer whenever the masked flags equal 2.
     */
    fun render(composer: Composer?, changed: Int) {
        // Example: with writeCursor 0, n1 is 65 and readCursor becomes 65.
        val n1 = writeCursor + 65
        readCursor = n1 % 128
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val n2 = writeCursor + 89
            readCursor = n2 % 128
            val info = arrayOfNulls<Any>(1)
            // The parity of n2 selects the output length passed to decryptInts, 35 when even and
            // 109 when odd. With writeCursor 0, n2 is 89, so 109 is used.
            if (n2 % 2 == 0) {
                decryptInts(intArrayOf(), 35, info)
            } else {
                decryptInts(intArrayOf(), 109, info)
            }
            traceEventStart(1226778161, changed, -1, (info[0] as String).intern())
        }
        // Passes the screen state and composer, with a changed value of 0, to ContentDispatcher
        // under a fixed key pair. The actual content is composed there.
        ContentDispatcher.dispatch(arrayOf<Any?>(source, composer, 0), -925117733, 925117734, 0)
        if (isTraceInProgress()) {
            val n3 = readCursor + 51
            writeCursor = n3 % 128
            if (n3 % 2 != 0) {
                traceEventEnd()
                // бросает ArithmeticException
                val trap = 66 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Writes 3 * length + 1 bytes as ISO-8859-1. The first byte is offset * 3 + 103, and each
     * later byte adds encodedBytes at an index that starts at 4 - seed * 2. Example: length 0
     * gives one byte and reads nothing.
     */
    private fun decodeString(seed: Int, length: Int, offset: Int, result: Array<Any?>) {
        val src = encodedBytes
        val dst = ByteArray(3 * length + 1)
        var i = 3 - seed * 2
        var value = offset * 3 + 103
        var out = 0
        if (src == null) {
            out = 0
            value = dst.size + i
        }
        while (true) {
            i += 1
            dst[out++] = value.toByte()
            // Breaking once out reaches dst.size stops the loop before another source byte is
            // read.
            if (out == dst.size) break
            value += src[i].toInt()
        }
        result[0] = String(dst, Charsets.ISO_8859_1)
        return
    }

    /**
     * Emits a Column-style layout node whose only child is the observer-backed item list. The
     * groups open in the order -483455358, -1323940314, then the node, then 2058660585, and they
     * close in exactly the reverse order below.
     */
    fun Content(
        paddingValues: ContentPadding,
        composer: Composer,
        i: Int,
    ) {
        // Here the skip test masks with 0x51 and expects 16. Example: i = 16 gives 16, so the body
        // is skipped when the composer is skipping. i = 17 gives 17, so it runs.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 51613, os)
            traceEventStart(
                -313337047,
                i,
                -1,
                (os[0] as String).intern(),
            )
        }
        val a = ModifierExtensions.decorate(
            NodeModifier.DEFAULT,
        )
        val read1 = LayoutAlignment.Horizontal.columnAlignment()
        val models = LayoutArrangement.Defaults.vertical()
        val observer = this.observer
        val list = this.list
        composer.startReplaceableGroup(-483455358)
        // The vertical arrangement and horizontal alignment become the measure policy set on the
        // node below. The value 54 is passed through as that call's change flags.
        val names =
            ColumnPolicies.create(
                models,
                read1,
                composer,
                54,
            )
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash is read before the node opens, so it identifies this call site's
        // position in the composition.
        val i1 = ComposerSupport.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val function = UiNode.FACTORY.nodeConstructor()
        val function1 = ModifierContent.of(a)
        // Nodes can only be emitted into a composer whose applier is an Applier. Otherwise the
        // support helper reports the invalid applier before any node work starts.
        if (composer.applier !is Applier<*>) {
            ComposerSupport.reportInvalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is reused
        // so its state survives.
        if (composer.inserting) {
            composer.createNode(function)
        } else {
            composer.useNode()
        }
        val composer1 = NodeSetters.of(composer)
        NodeSetters.set(
            composer1,
            names,
            UiNode.FACTORY.policySetter(),
        )
        NodeSetters.set(
            composer1,
            currentCompositionLocalMap,
            UiNode.FACTORY.localMapSetter(),
        )
        val function2 = UiNode.FACTORY.keyHashSetter()
        // The key hash is written on insert, or on reuse only when it differs from the remembered
        // value. This avoids reapplying an unchanged hash to the node.
        if (!composer1.inserting) {
            if (composer1.rememberedValue() != i1) {
                composer1.updateRememberedValue(i1)
                composer1.apply(i1, function2)
            }
        } else {
            composer1.updateRememberedValue(i1)
            composer1.apply(i1, function2)
        }
        // The materialized modifier runs against an updater built from the same composer, so
        // modifier changes reach the node just opened.
        function1.invoke(
            NodeUpdater.wrap(
                NodeUpdater.fromComposer(
                    composer,
                ),
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)
        val kt = (ContentScopes.SHARED as ContentScope)
        // Renders the item list with the observer and a content block built from ListLambda over
        // list. The block is created under group key 1863424976 so it keeps its identity across
        // recompositions.
        ItemList.render(
            observer,
            null,
            null,
            null,
            0,
            0.0f,
            LayoutAlignment.Horizontal.itemAlignment(),
            null,
            false,
            false,
            null,
            null,
            ContentBlocks.create(
                composer,
                1863424976,
                ListLambda(list),
            ) as ContentBlock,
            composer,
            1572864,
            384,
            4030,
        )
        // Closes the content group, then the node, then the two outer groups, mirroring the
        // opening order. Any change to one side must be matched on the other.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Adapts a four-argument untyped call. The first argument must be ScopeObservations, the
     * second and fourth Numbers, and the third a Composer.
     */
    override fun invoke(
        observations: Any,
        index: Any,
        composer: Any,
        changed: Any,
    ): Any {
            Content(observations as ScopeObservations, (index as Number).toInt(), composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * Emits a padded Column for one section chosen by index. Unlike the other bodies it has no
     * skip check, so it always recomposes its contents. index must be a valid position in
     * sections.
     */
    fun Content(
        data: ScopeObservations,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        if (androidx.compose.runtime.isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(130, '\u251e', 0, info)
            androidx.compose.runtime.traceEventStart(-1647581074, changed, -1, (info[0] as String).intern())
        }
        // Fills the available size, applies padding of 20 dp and 0, then wraps the size. The value
        // 2 is passed through as that call's flags.
        val modifier =
            SizeModifiers.wrapSize(
                PaddingModifiers.symmetricPadding(
                    SizeModifiers.fillSize(UiModifier.EMPTY),
                    Dimensions.dp(20f),
                    0f,
                    2,
                ),
            )
        val defaultViewModelMCreationExtras =
            Alignments.Horizontal.centered()
        val verticalArrangement = Arrangements.Defaults.top()
        composer.startReplaceableGroup(-483455358)
        val columnMeasurePolicy =
            ColumnLayout.measurePolicy(
                verticalArrangement,
                defaultViewModelMCreationExtras,
                composer,
                54,
            )
        composer.startReplaceableGroup(-1323940314)
        val density = ComposeChecks.compositeKeyHash(composer)
        val layoutDirection = composer.currentCompositionLocalMap
        val factory = UiNode.Defaults.nodeFactory()
        val modifier1 = Materializer.of(modifier)
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val composer2 = NodeUpdater.from(composer)
        NodeUpdater.set(composer2, columnMeasurePolicy, UiNode.Defaults.measurePolicySetter())
        NodeUpdater.set(composer2, layoutDirection, UiNode.Defaults.localMapSetter())
        val component16 = UiNode.Defaults.keyHashSetter()
        // Folding the insert and changed cases into one condition gives the same behavior as the
        // separate branches in the first Content overload.
        if (composer2.inserting || composer2.rememberedValue() != density) {
            composer2.updateRememberedValue(density)
            composer2.apply(density, component16)
        }
        modifier1.invoke(UpdaterScope.box(UpdaterScope.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Each section type opens its own group key, so Compose keeps the contents of each branch
        // in separate groups when the type changes. Unlisted types get an empty group.
        when (sections[index].sectionType()) {
            SectionType.RECURRENT_PAYMENT -> {
                composer.startReplaceableGroup(-1157763299)
                composer.startReplaceableGroup(-1157763261)
                // Each non-empty list gets a divider, a title and the list, inside its own group.
                // An empty list emits nothing but still opens and closes that group.
                if (primaryItems.size > 0) {
                    SectionDivider.show(composer, 0)
                    // The screen state is fetched through StateDispatcher with the holder's
                    // identity hash. The title resource switches to the mc_-prefixed string when
                    // the brand code equals that CardBrand constant's code.
                    SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                        ro.fenbeto.pay.R.string.mc_subscriptions_recurrent_payment_section
                    } else {
                        ro.fenbeto.pay.R.string.subscriptions_recurrent_payment_section
                    }), composer, 0)
                    PropertyHolder.ItemList(property, primaryItems, composer, 8)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1157762746)
                if (secondaryItems.size > 0) {
                    SectionDivider.show(composer, 0)
                    SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                        ro.fenbeto.pay.R.string.mc_subscriptions_recurrent_payment_section
                    } else {
                        ro.fenbeto.pay.R.string.subscriptions_blocked_recurrent_payment_section
                    }), composer, 0)
                    PropertyHolder.ItemList(property, secondaryItems, composer, 8)
                }
                composer.endReplaceableGroup()
                // The empty state shows only when both lists of this section are empty. It is
                // composed outside the inner list groups.
                if (primaryItems.isEmpty() && secondaryItems.isEmpty()) {
                    val state = StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState
                    // Looks up screen texts from the state's content. Both casts must hold, or a
                    // ClassCastException ends composition.
                    val texts = ((ScreenState.contentOf(arrayOf<Any>(state), 710124886, -710124885, System.identityHashCode(state)) as ContentResult).content() as TextContent).texts()
                    val key = arrayOfNulls<Any>(1)
                    // The lookup key comes from encodedChars indices 284 through 307.
                    decodeString(24, '\u0000', 284, key)
                    val entry = texts[(key[0] as String).intern()]
                    // A missing text entry falls back to an empty string, so the empty state still
                    // renders. A 174 dp value is passed in the padding's second slot, with flag
                    // mask 13.
                    PropertyHolder.EmptyState(property, entry?.text() ?: "", PaddingModifiers.sidePadding(SizeModifiers.fillWidth(UiModifier.EMPTY), 0.0f, Dimensions.dp(174f), 0.0f, 0.0f, 13), composer, 48, 0)
                }
                composer.endReplaceableGroup()
            }
            SectionType.CARD_SAVED_ONLINE -> {
                composer.startReplaceableGroup(-1157761531)
                composer.startReplaceableGroup(-1157761493)
                // Mirrors the first branch for the active and saved card lists, with its own group
                // keys.
                if (activeCardItems.size > 0) {
                    SectionDivider.show(composer, 0)
                    SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                        ro.fenbeto.pay.R.string.mc_subscriptions_blocked_recurrent_payment_section
                    } else {
                        ro.fenbeto.pay.R.string.subscriptions_card_saved_online_active_section
                    }), composer, 0)
                    PropertyHolder.ItemList(property, activeCardItems, composer, 8)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1157760983)
                if (savedItems.size > 0) {
                    SectionDivider.show(composer, 0)
                    SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                        ro.fenbeto.pay.R.string.mc_subscriptions_blocked_recurrent_payment_section
                    } else {
                        ro.fenbeto.pay.R.string.subscriptions_card_saved_online_blocked_section
                    }), composer, 0)
                    PropertyHolder.ItemList(property, savedItems, composer, 8)
                }
                composer.endReplaceableGroup()
                if (activeCardItems.isEmpty() && savedItems.isEmpty()) {
                    val state = StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState
                    val texts = ((ScreenState.contentOf(arrayOf<Any>(state), 710124886, -710124885, System.identityHashCode(state)) as ContentResult).content() as TextContent).texts()
                    val key = arrayOfNulls<Any>(1)
                    // This key reads encodedChars indices 270 through 283.
                    decodeString(14, '\u0000', 270, key)
                    val entry = texts[(key[0] as String).intern()]
                    PropertyHolder.EmptyState(property, entry?.text() ?: "", PaddingModifiers.sidePadding(SizeModifiers.fillWidth(UiModifier.EMPTY), 0.0f, Dimensions.dp(174f), 0.0f, 0.0f, 13), composer, 48, 0)
                }
                composer.endReplaceableGroup()
            }
            else -> {
                // An empty group keeps a distinct group key for sections with no content, so the
                // slot table stays consistent when the section type changes.
                composer.startReplaceableGroup(-1157759852)
                composer.endReplaceableGroup()
            }
        }
        // Groups and node close in reverse opening order, matching the first Content overload.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    }
}
