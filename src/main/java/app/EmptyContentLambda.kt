package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Compiled body of an empty composable lambda: it only handles skipping and trace events.
internal object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private val encodedBytes = byteArrayOf()

    private const val keyOffset = 39

    private var readChar = '哳'

    private var writeChars: CharArray? = charArrayOf()

    override fun invoke(composer: Composer, changed: Int) {

        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any?>(1)
            decodeString(48.toByte(), 145, charArrayOf(), name)
            traceEventStart(599394185, changed, -1, (name[0] as String).intern())
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a character-pair substituted string and stores it in output[0].
    private fun decodeString(param: Byte, length: Int, decoded: CharArray, output: Array<Any?>) {

        val codec = CharPairState()

        val chars = writeChars
        val mapped = if (chars != null) {

            CharArray(chars.size).also { result ->
                for (i in chars.indices) {

                    val mappedChar = try {
                        val method = ClassResolver.methodCache[592732776]
                            ?: (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>).getMethod(
                                decodeName(0, 0, 0x35) as String, Int::class.javaPrimitiveType
                            ).also { ClassResolver.methodCache.put(592732776, it) }

                        (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    result[i] = mappedChar
                }
            }

        } else chars

        val s = readChar

        val replacement = try {
            val s2 = ClassResolver.methodCache[592732776]
                ?: (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    decodeName(0, 0, 0x35) as String, Int::class.javaPrimitiveType
                ).also { ClassResolver.methodCache.put(592732776, it) }

            (s2 as Method).invoke(null, s.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(length)

        var size = length

        if (size % 2 != 0) {

            size--
            result[size] = (decoded[size].code - param).toChar()
        }

        if (size > 1) {

            codec.position = 0

            while (codec.position < size) {

                codec.firstChar = decoded[codec.position]
                codec.secondChar = decoded[codec.position + 1]

                if (codec.firstChar == codec.secondChar) {

                    result[codec.position] =
                        (codec.firstChar.code - param).toChar()

                    result[codec.position + 1] =
                        (codec.secondChar.code - param).toChar()

                } else {

                    val index = decodeIndex(codec, replacement)

                    when {

                        index == codec.secondColumn -> {

                            val v = decodePairIndex(codec, replacement)
                            val j = codec.secondRow * replacement.code + codec.secondColumn

                            result[codec.position] = mapped!![v]
                            result[codec.position + 1] = mapped[j]
                        }

                        codec.firstRow == codec.secondRow -> {

                            codec.firstColumn = (codec.firstColumn + replacement.code - 1) % replacement.code
                            codec.secondColumn = (codec.secondColumn + replacement.code - 1) % replacement.code

                            val a = codec.firstRow * replacement.code + codec.firstColumn
                            val b = codec.secondRow * replacement.code + codec.secondColumn

                            result[codec.position] = mapped!![a]
                            result[codec.position + 1] = mapped[b]
                        }

                        else -> {

                            val a = codec.firstRow * replacement.code + codec.secondColumn
                            val b = codec.secondRow * replacement.code + codec.firstColumn

                            result[codec.position] = mapped!![a]
                            result[codec.position + 1] = mapped[b]
                        }
                    }
                }

                codec.position += 2
            }
        }

        for (i in result.indices) {
            result[i] = (result[i].code xor 0x359A).toChar()
        }

        output[0] = String(result)
    }

    private fun decodeIndex(codec: CharPairState, replacement: Char): Int {

        val params = arrayOf(
            codec,
            codec,
            replacement.code,
            codec,
            codec,
            replacement.code,
            codec,
            codec,
            replacement.code,
            codec,
            codec,
            replacement.code,
            codec,
        )

        try {
            val method = ClassResolver.methodCache[-40273166]
                ?: (ClassResolver.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                    decodeName(0, 0, 0) as String,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                ).also {
                    ClassResolver.methodCache.put(-40273166, it)
                }

            return (method as Method).invoke(null, *params) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodePairIndex(codec: CharPairState, replacement: Char): Int {

        val params = arrayOf(
            codec,
            codec,
            replacement.code,
            replacement.code,
            codec,
            codec,
            replacement.code,
            replacement.code,
            codec,
            replacement.code,
            codec,
        )

        try {
            val method = ClassResolver.methodCache[2034981593]
                ?: (ClassResolver.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                    decodeName(0, 0, 2) as String,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                ).also {
                    ClassResolver.methodCache.put(2034981593, it)
                }

            return (method as Method).invoke(null, *params) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeName(i: Int, s: Short, i2: Int): Any? {

        val result = arrayOfNulls<Any?>(1)
        decodeBytes(i, s, i2, result)
        return result[0]
    }

    private fun decodeBytes(i: Int, s: Short, i2: Int, dest: Array<Any?>) {

        val bytes: ByteArray? = encodedBytes

        val size = i * 3 + 1
        var value = i2 + 65
        var start = s * 2 + 4

        val buffer = ByteArray(size)

        if (bytes == null) {
            value += -size
            start++
        }

        var index = 0

        while (true) {

            buffer[index] = value.toByte()
            index++

            if (index == size) {
                // Each byte becomes one char with a zero high byte.
                dest[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                return
            }

            value += -bytes!![start]
            start++
        }
    }

    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val skipCheck = stepA + 89
            stepB = skipCheck % 128
            if (skipCheck % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(124, '\u6850', 0, name)
            traceEventStart(-335296842, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val endStep = stepA + 79
            stepB = endStep % 128
            traceEventEnd()
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    private var decodeKey = 0L

    private lateinit var encodedChars: CharArray

    private val nameBytes = byteArrayOf()

    private val nameBase: Int

    // Parity counters that steer the obfuscated control flow.
    private var decodeStepA = 0

    private var decodeStepB = 0

    private var stepA = 0

    private var stepB = 0

    @JvmField
    val INSTANCE: EmptyContentLambda

    init {
        nameBase = 100
        decodeStepA = 0
        decodeStepB = 1
        stepA = 0
        stepB = 1
        initChars()
        INSTANCE = EmptyContentLambda
        val step = stepA + 69
        stepB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    internal fun initChars() {
        encodedChars = charArrayOf()
        decodeKey = -8728736813698443644L
    }

    private fun decodeChars(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val values = LongArray(count)
        cursor.position = 0
        while (cursor.position < count) {
            val step = decodeStepA + 119
            decodeStepB = step % 128
            val slot = cursor.position
            val encoded = if (step % 2 == 0) {
                encodedChars[offset / cursor.position]
            } else {
                encodedChars[cursor.position + offset]
            }
            val expanded = invokeCached(-1906896943, {
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, name)
                (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                    .getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, encoded.code) as Long
            val mixed = invokeCached(-1618389283, {
                (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, expanded, cursor.position.toLong(), decodeKey, seed.code) as Long
            values[slot] = mixed
            advance(cursor)
        }
        val chars = CharArray(values.size)
        cursor.position = 0
        val phase = decodeStepA + 7
        decodeStepB = phase % 128
        while (cursor.position < count) {
            val step = decodeStepA + 69
            decodeStepB = step % 128
            chars[cursor.position] = values[cursor.position].toInt().toChar()
            advance(cursor)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val result = String(chars)
        val done = decodeStepA + 11
        decodeStepB = done % 128
        if (done % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = result
    }

    private fun advance(cursor: DecodeCursor) {
        invokeCached(-583565890, {
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(name[0] as String, Any::class.java, Any::class.java)
        }, cursor, cursor)
    }

    // Resolves a method once per key, caches it and invokes it statically;
    // a failure is rethrown as its cause when it has one.
    private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
    }

    private fun decodeName(seedA: Short, seedB: Byte, seedC: Byte, out: Array<Any?>) {
        val source = nameBytes
        val size = seedB * 3 + 1
        var index = 3 - seedA * 3
        var value = 116 - seedC * 4
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (source == null) {
            value = index + value
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes one Latin-1 char.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = source[index]
            position++
            value += delta
        }
    }

    private val nameBytes3: ByteArray? = byteArrayOf()

    private var keys: IntArray? = null

    init {
        initKeys()
    }

    internal fun initKeys() {
        keys = intArrayOf()
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), 138, info)
            traceEventStart(475718599, changed, -1, (info[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string stored as 32-bit blocks with a 16-round Feistel cipher.
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)

        // The transformed key table is only used for its size.
        val source = keys
        val sized: IntArray?
        if (source != null) {
            val size = source.size
            val transformed = IntArray(size)
            var index = 0
            while (index < size) {
                val value = source[index]
                transformed[index] = try {
                    var method = MethodCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName3(zero, zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        MethodCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            sized = transformed
        } else {
            sized = source
        }
        val roundKeys = IntArray(sized!!.size)

        var keySource = keys
        if (keySource != null) {
            val size = keySource.size
            val transformed = IntArray(size)
            var index = 0
            while (index < size) {
                val value = keySource[index]
                transformed[index] = try {
                    var method = MethodCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName3(zero, zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        MethodCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            keySource = transformed
        }
        System.arraycopy(keySource, 0, roundKeys, 0, roundKeys.size)

        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.shuffleKeys(roundKeys)

            var round = 0
            while (round < 16) {
                state.left = state.left xor roundKeys[round]
                val mixedLeft = CipherState.roundFunction(state.left)
                val mixed = try {
                    var method = MethodCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixedLeft, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = mixed
                round++
            }

            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.shuffleKeys(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = MethodCache.methods.get(1839068945)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars, 0, length)
    }

    // Builds a reflected method name from the running sums of nameBytes3.
    private fun decodeName3(positionSeed: Byte, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
        val table = nameBytes3
        var value = 103 - valueSeed * 4
        val length = 1 - lengthSeed * 4
        var position = 4 - positionSeed * 3
        val bytes = ByteArray(length)
        var count: Int
        if (table == null) {
            count = 0
            value += position
            position++
        } else {
            count = 0
        }
        while (true) {
            bytes[count] = value.toByte()
            count++
            if (count == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += table!![position]
            position++
        }
    }

    private const val KEY_SEED = 157

    // control-flow counters of the decoder
    private var cursorA = 0

    private var cursorB = 1

    // control-flow counters of the lambda
    private var counterA = 0

    private var counterB = 1

    private var keyChar: Char = 0.toChar()

    private var keyInt: Int = 0

    private var keyLong: Long = 0L

    init {
        val i = counterA + 85
        counterB = i % 128
    }

    // Builds a Latin-1 string from the seed bytes into output[0].
    private fun decodeBytes4(b: Int, b2: Int, b3: Short, output: Array<Any?>) {
        var value = 121 - b * 7
        val len = 1 - b3 * 3
        var index = 3 - b2 * 2
        val result = ByteArray(len)
        var offset = 0
        while (true) {
            result[offset] = value.toByte()
            offset += 1
            if (offset == len) {
                break
            } else {
                index += 1
                val next = encodedBytes[index]
                value += next
            }
        }
        output[0] = String(result, Charsets.ISO_8859_1)
    }

    // Decrypts input with the table and key and stores the text in output[0].
    private fun decode(
        table: CharArray,
        shift: Int,
        input: CharArray,
        mask: Char,
        key: CharArray,
        output: Array<Any?>
    ) {
        val state = CipherState()
        val keyCopy = CharArray(key.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + shift).toChar()
        val length = input.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val first = try {
                var method: Any? = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val b = (KEY_SEED and 3).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes4(b.toInt(), b1.toInt(), b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method: Any? = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i1 = keyCopy[state.index % 4].code * 32718
            val c1 = tableCopy[first]
            try {
                var method: Any? = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, i1, c1.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i2 = keyCopy[second].code * 32718
            val c2 = tableCopy[first]
            val next = try {
                var method: Any? = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val b = 0.toByte()
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes4(b.toInt(), b1.toInt(), b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, i2, c2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            tableCopy[second] = next
            keyCopy[second] = state.value
            result[state.index] = (input[state.index].code.toLong() xor
                    keyCopy[second].code.toLong() xor
                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            val i3 = cursorA + 41
            cursorB = i3 % 128
        }
        val text = String(result)
        val i2 = cursorB + 59
        cursorA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        output[0] = text
    }

    // Keys of the trace-name cipher, set by initKeys5().
    private var key1: Char = '\u0000'

    private var key3: Char = '\u0000'

    private var key0: Char = '\u0000'

    private var key2: Char = '\u0000'

    private const val NAME_SEED = 174

    // Mask applied to the first key of each cipher half (0xbe1ed7534af03308).
    private val keyMask = 0xbe1ed7534af03308uL.toLong()

    // Branch counters: each step stores a sum, and its parity picks the path taken.
    private var decodeState = 0

    private var decodeSeed = 1

    private var flowState = 0

    private var flowSeed = 1

    init {
        initKeys5()
        val seed = flowState + 47
        flowSeed = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes pairs of chars in 16 rounds; each half-round runs a method looked up by reflection.
    private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
        val cursor = CipherCursor()
        val decoded = CharArray(chars.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < chars.size) {
            val pick = decodeSeed + 15
            decodeState = pick % 128
            if (pick % 2 != 0) {
                block[0] = chars[cursor.position]
                block[0] = chars[cursor.position shl 1]
            } else {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
            }
            var sum = 58224
            var round = 0
            while (round < 16) {
                val step = decodeSeed + 55
                decodeState = step % 128
                val right = block[1]
                val mixed = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (key0.code.toLong() xor keyMask).toInt().toChar().code)
                val shifted = block[0].code ushr 5
                val firstKey = key1
                block[1] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = firstKey.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    var method: Any? = DecoderRuntime.methodCache.get(1430812162)
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DecoderRuntime.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val left = block[0]
                val mixedSecond = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (key2.code.toLong() xor keyMask).toInt().toChar().code)
                val shiftedSecond = block[1].code ushr 5
                val secondKey = key3
                block[0] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKey.code
                    args[2] = shiftedSecond
                    args[1] = mixedSecond
                    args[0] = left.code
                    var method: Any? = DecoderRuntime.methodCache.get(1430812162)
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DecoderRuntime.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
                round++
            }
            decoded[cursor.position] = block[0]
            decoded[cursor.position + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = DecoderRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val type = DecoderRuntime.resolveClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val sameSeed: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeName5(seed.toShort(), sameSeed.toShort(), sameSeed.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val after = decodeState + 23
            decodeSeed = after % 128
        }
        out[0] = String(decoded, 0, length)
    }

    private fun initKeys5() {
        key2 = '\ue3cd'
        key3 = '\uf275'
        key0 = '\uca31'
        key1 = '\uec0b'
    }

    // Builds a method name from nameBytes; the result is read with a zero high byte.
    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun decodeName5(first: Short, second: Short, third: Short, out: Array<Any?>) {
        var value = first * 2 + 72
        var index = 3 - second * 3
        val size = third * 4 + 1
        val bytes: ByteArray? = nameBytes
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (bytes == null) {
            position = 0
            value = index + -last
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            index++
            if (position == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = bytes!![index]
            position++
            value += -delta
        }
    }

    private var keyHigh = 0L

    private var keyMid = 0

    private var keyLow = '\u0000'

    private val nameSeed = 99

    private var decodeCount = 0

    private var decodeState2 = 1

    // Parity counters that steer the branches below.
    private var guardCount = 0

    private var guardState = 1

    init {
        initKeys2()
        val step = guardCount + 21
        guardState = step % 128
        if (step % 2 == 0) {
            val ignored = 27 / 0
        }
    }

    private fun initKeys2() {
        keyHigh = 9091969481185780490L
        keyMid = 1326638136
        keyLow = '\u630a'
    }

    // Decodes an encoded string into os[0]; the cipher steps are resolved by reflection.
    private fun decodeString(cs: CharArray, i: Int, cs1: CharArray, c: Char, key: CharArray, os: Array<String?>) {
        val state = CipherState()
        val keyBuf = CharArray(key.size)
        val n = CharArray(cs.size)
        System.arraycopy(key, 0, keyBuf, 0, keyBuf.size)
        System.arraycopy(cs, 0, n, 0, n.size)
        keyBuf[0] = (keyBuf[0].code xor c.code).toChar()
        n[2] = (n[2].code + i).toChar()
        val out = CharArray(cs1.size)
        state.index = 0
        while (state.index < cs1.size) {
            val step = decodeState2 + 59
            decodeCount = step % 128
            val first = try {
                var method = ReflectionRegistry.methodCache.get(-818761910)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                    val b = (nameSeed and 5).toByte()
                    val b1 = (b - 1).toByte()
                    val methodName = arrayOfNulls<String>(1)
                    decodeName2(b.toInt(), b1, b1.toShort(), methodName)
                    method = type.getMethod(methodName[0] as String, Any::class.java)
                    ReflectionRegistry.methodCache.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionRegistry.methodCache.get(-1356573093)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionRegistry.methodCache.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = keyBuf[state.index % 4].code * 32718
            val picked = n[first]
            try {
                var method = ReflectionRegistry.methodCache.get(1813657188)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, state, mixed, picked.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedNext = keyBuf[second].code * 32718
            val pickedNext = n[first]
            val next = try {
                var method = ReflectionRegistry.methodCache.get(-1139470247)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val methodName = arrayOfNulls<String>(1)
                    decodeName2(b.toInt(), b1, b1.toShort(), methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1139470247, method)
                }
                (method as Method).invoke(null, mixedNext, pickedNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            n[second] = next
            keyBuf[second] = state.value
            out[state.index] = ((cs1[state.index].code xor keyBuf[second].code).toLong()
                    xor (keyHigh xor 0x7e2d2a1262c5630aL)
                    xor (keyMid.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyLow.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        val s = String(out)
        val step = decodeCount + 75
        decodeState2 = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        os[0] = s
    }

    // Builds a reflective method name into os[0].
    private fun decodeName2(i: Int, b: Byte, s: Short, os: Array<String?>) {
        var value = 121 - i * 7
        val start = s * 3 + 4
        val size = 1 - b * 2
        val source: ByteArray? = nameBytes
        val out = ByteArray(size)
        val last = size - 1
        val pos0 = 0
        var pos = pos0
        var src = start
        if (source == null) {
            src++
            value = start + value
        }
        while (true) {
            out[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes the low half of a char.
                os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            val next = source!![src]
            pos++
            src++
            value += next
        }
    }
}
