/*
 * Renders one screen of composable content and decodes the names it passes to Compose tracing.
 * Content either skips its group or calls ScreenContent.render with userDetails, placing trace
 * events around it while tracing is on. The event names come from character and block decoders
 * that find their helper methods by reflection and cache each Method under a fixed integer key.
 * render draws a 176 dp BlankSpace. ComposableContentBodyLambda is the body of the composable
 * lambda stored in content. Integer counters in the object and companion are stepped modulo 128 on
 * most paths, and their parity chooses between branches.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.ContentState

/**
 * Singleton that is a two-argument composable function and also implements isShrinkValid; both
 * invoke overloads pass their arguments on to other members rather than holding any state of their
 * own.
 */
object ComposableContent : (Composer, Int) -> Unit, isShrinkValid {
    /**
     * Built once when the object is set up, from key 940938861 with
     * ComposableContentBodyLambda.INSTANCE as the body; the cast is needed because the factory's
     * return type is not declared as Function2.
     */
    @Suppress("UNCHECKED_CAST")
    val content: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        940938861, false, ComposableContentBodyLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>

    fun recompose(composer: Composer) {
        // The or 1 sets bit 0 whatever changed holds, so ChangedFlags.update never receives a
        // value with that bit clear.
        val flags = ChangedFlags.update(changed or 1)
        FlowScreens.render(
            arrayOf(
                arguments,
                skipped,
                flow,
                impl,
                function,
                composer,
                flags
            ),
            -211508171,
            211508171,
            flags
        )
    }

    /**
     * The number argument is not read, so every call takes the same path through recompose.
     */
    override fun invoke(composer: Composer, number: Int) {
        recompose(composer)
    }

    /**
     * Byte table that decodeName reads, beginning at offset + 5.
     */
    private val encodedData: ByteArray = byteArrayOf()

    /**
     * Assigned by initTables in the first init block; decodeString reads it, and reading it before
     * that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var charTable: CharArray

    private val seed: Int = 79

    /**
     * Passed unchanged to the second reflective call for every character in decodeString;
     * initTables gives it its value.
     */
    private var longKey: Long = 0L

    // Obfuscation counters; they only steer which of two equivalent paths runs.
    private var opIndex: Int = 0

    private var opStep: Int = 1

    private var readCounter: Int = 0

    private var writeCounter: Int = 1

    /**
     * Uses the dirty bits to decide whether to skip; otherwise it renders ScreenContent with
     * userDetails and wraps that call in trace events while tracing is active.
     */
    fun Content(
        userDetails: ContentState,
        entity: ContentRoute.Target,
        composer: Composer,
        obj: Int
    ) {
        var dirty = obj
        // A zero in bits 1 to 3 (mask 0xe) means the caller gave no change state for userDetails,
        // so the composer is asked: 4 when the value changed, 2 when it is the same.
        if ((dirty and 0xe) == 0) {
            val stateFlag: Int
            if (composer.changed(userDetails)) {
                stateFlag = 4
            } else {
                stateFlag = 2
                val step = writeCounter + 75
                readCounter = step % 128
            }
            dirty = dirty or stateFlag
        }
        // The masked value must equal 130 and the composer must be skipping. Example: dirty = 130
        // (2 or 128) gives 130 and 0x28b = 130, so the whole group is skipped.
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            val step = readCounter + 63
            writeCounter = step % 128
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = writeCounter + 121
                readCounter = step % 128
                val name = arrayOfNulls<Any>(1)
                // The parity of step only chooses the length argument given to decodeString; both
                // branches write the name into name[0].
                if (step % 2 != 0) {
                    decodeString(13927, '\ufcd1', 0, name)
                } else {
                    decodeString(155, '\ufcd1', 0, name)
                }
                // The decoded name is interned before it becomes the trace event name under key
                // 1515775164.
                traceEventStart(1515775164, dirty, -1, (name[0] as String).intern())
            }
            // Only the userDetails bits are passed on, so ScreenContent receives 2 or 4 whenever
            // the composer had to be asked above.
            ScreenContent.render(userDetails, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                val step = readCounter + 29
                writeCounter = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    val unused = 12 / 0
                }
            }
        }
    }

    /**
     * Builds an ISO-8859-1 string of length * 2 + 1 bytes: the first byte is base * 4 + 112, and
     * each later byte adds the next table byte to the running value. Example: base 0 and length 0
     * give size 1, so the result is one char with code 112 and the table is never read.
     */
    private fun decodeName(base: Byte, length: Short, offset: Byte, out: Array<Any?>) {
        val data: ByteArray? = encodedData
        var position = offset + 4
        val size = length * 2 + 1
        var value = base * 4 + 112
        val result = ByteArray(size)
        val last = size - 1
        var index = 0
        // When data is null the last index is added up front; the loop can then finish without
        // reading data only when size is 1.
        if (data == null) {
            value += last
        }

        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // each byte becomes one char in the range U+0000..U+00FF
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // position moves before the read, so the first delta comes from data[offset + 5].
            position++
            index++
            value += data!![position]
        }
    }

    /**
     * Produces length chars. Each charTable entry goes through one reflectively found method, and
     * that result is combined with its index, longKey and key through a second method. Both Method
     * objects are cached in ReflectionCache.methodCache, so each is looked up only on the first
     * use.
     */
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val counter = LoopCounter()
        val values = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            val step = opStep + 115
            opIndex = step % 128
            val position = counter.index
            // An odd step reads charTable[index * offset] and an even step reads charTable[index +
            // offset]; with offset 0, as Content passes it, odd steps always read charTable[0].
            val source = if (step % 2 != 0) {
                charTable[counter.index * offset]
            } else {
                charTable[counter.index + offset]
            }

            val mapped = try {
                var method = ReflectionCache.methodCache[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1906896943] = method
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps anything the callee throws in InvocationTargetException;
                // rethrowing the cause passes on the callee's own exception.
                throw e.cause ?: e
            }

            val index = counter.index.toLong()
            val encoded = try {
                var method = ReflectionCache.methodCache[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1618389283] = method
                }
                (method as Method).invoke(null, mapped, index, longKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // position was captured before the advance call, so the value lands in this
            // character's slot even though counter.index moves afterwards.
            values[position] = encoded

            // advances counter.index
            try {
                // The loop has no other increment, so it ends only because this call moves
                // counter.index past length.
                var method = ReflectionCache.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (seed and 1).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass keeps the low 16 bits of each Long: 0x10041 becomes 65601 and then char
        // 0x0041.
        val chars = CharArray(values.size)
        counter.index = 0
        while (counter.index < length) {
            chars[counter.index] = values[counter.index].toInt().toChar()

            // advances counter.index
            try {
                var method = ReflectionCache.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (seed and 1).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = opStep + 61
            opIndex = step % 128
        }
        out[0] = String(chars)
    }

    /**
     * Called from the first init block, so charTable and longKey are set before any member can
     * call decodeString.
     */
    private fun initTables() {
        charTable = charArrayOf()
        longKey = 2887857897338124040L
    }

    /**
     * Casts the four untyped arguments and forwards them to Content; a p4 that is not a Number, or
     * any other wrong type, throws ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        val step = readCounter + 23
        writeCounter = step % 128
        Content(
            p1 as ContentState,
            p2 as ContentRoute.Target,
            p3 as Composer,
            (p4 as Number).toInt()
        )
        val nextStep = readCounter + 101
        writeCounter = nextStep % 128
        return Unit
    }

    init {
        initTables()
        val step = readCounter + 43
        writeCounter = step % 128
        if (step % 2 == 0) {
            val unused = 97 / 0
        }
    }

    /**
     * Source of the key schedule for the block decoder; initKeys sets it, and a null value makes
     * decodeString fail at the !! check.
     */
    private var keys: IntArray? = null

    private val encodedBytes = ByteArray(0)

    private val seed4 = 48

    private var counter = 0

    private var nextCounter = 1

    private var cursor = 0

    private var lastCursor = 1

    @JvmField
    val instance: ComposableContent

    /**
     * Init blocks and property initializers run in declaration order, so this block runs after
     * initTables and the fields above it.
     */
    init {
        initKeys()
        instance = ComposableContent()
        val step = cursor + 101
        lastCursor = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal fun initKeys() {
        keys = IntArray(0)
    }

    // Decodes a block-ciphered string of the given length into out[0]
    private fun decodeString(data: IntArray, len: Int, out: Array<Any?>) {
        // Works on pairs of Ints. Each pair is split into four 16-bit chars and joined again into
        // left and right words. These go through 16 rounds in which left is xored with a schedule
        // entry, mixed and fed to a reflective call, and then an end swap and xors with entries 16
        // and 17 follow. keys must therefore hold at least 18 entries.
        val state = CipherState()
        val plain = CharArray(4)
        val ciphered = CharArray(data.size * 2)
        val source = keys
        val decodedKeys: IntArray?
        if (source != null) {
            val step = nextCounter + 5
            counter = step % 128
            decodedKeys = IntArray(source.size)
            var j = 0
            while (j < source.size) {
                decodedKeys[j] = invokeReflective(-1907295932, {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val low: Byte = 0
                    val high: Byte = low
                    val names = arrayOfNulls<Any>(1)
                    buildName(low.toInt(), high.toShort(), (high - 1).toByte().toInt(), names)
                    owner.getMethod(names[0] as String, Int::class.java)
                }, source[j]) as Int
                j++
                val next = counter + 59
                nextCounter = next % 128
            }
        } else {
            decodedKeys = source
        }

        // Only the size of decodedKeys is used; the schedule's contents come from the second
        // conversion of keys just below.
        val keySchedule = IntArray(decodedKeys!!.size)
        var copySource = keys
        if (copySource != null) {
            val converted = IntArray(copySource.size)
            var j = 0
            while (j < copySource.size) {
                converted[j] = invokeReflective(-1907295932, {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val low: Byte = 0
                    val high: Byte = low
                    val names = arrayOfNulls<Any>(1)
                    buildName(low.toInt(), high.toShort(), (high - 1).toByte().toInt(), names)
                    owner.getMethod(names[0] as String, Int::class.java)
                }, copySource[j]) as Int
                j++
            }
            copySource = converted
        }
        System.arraycopy(copySource, 0, keySchedule, 0, keySchedule.size)

        state.index = 0
        // Each pass reads data[index] and data[index + 1] and writes four chars starting at
        // ciphered[index * 2]; the reflective call at the end of the pass moves state.index.
        while (state.index < data.size) {
            val step = counter + 63
            nextCounter = step % 128
            // shr 16 takes the high half and toChar the low half. Example: 0x00410042 gives
            // plain[0] = 0x0041, plain[1] = 0x0042, and left becomes 0x00410042 again.
            plain[0] = (data[state.index] shr 16).toChar()
            plain[1] = data[state.index].toChar()
            plain[2] = (data[state.index + 1] shr 16).toChar()
            plain[3] = data[state.index + 1].toChar()
            state.left = (plain[0].code shl 16) + plain[1].code
            state.right = (plain[2].code shl 16) + plain[3].code
            CipherState.shuffle(keySchedule)

            for (i in 0..15) {
                state.left = state.left xor keySchedule[i]
                val mixed = CipherState.mix(state.left)
                val result = invokeReflective(-1961624268, {
                    (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                }, state, mixed, state, state) as Int
                state.left = state.right
                state.right = result
            }
            // This swap reverses the exchange made by the last round, so the final xors apply to
            // the words in the right order.
            val swap = state.left
            state.left = state.right
            state.right = swap

            state.right = state.right xor keySchedule[16]
            state.left = state.left xor keySchedule[17]
            val block = intArrayOf(state.left, state.right)
            plain[0] = (state.left ushr 16).toChar()
            plain[1] = state.left.toChar()
            plain[2] = (state.right ushr 16).toChar()
            plain[3] = state.right.toChar()
            CipherState.shuffle(keySchedule)
            ciphered[state.index * 2] = plain[0]
            ciphered[state.index * 2 + 1] = plain[1]
            ciphered[state.index * 2 + 2] = plain[2]
            ciphered[state.index * 2 + 3] = plain[3]
            invokeReflective(1839068945, {
                (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Only the first len chars are kept; len must not exceed ciphered.size, or the String
        // constructor throws.
        val text = String(ciphered, 0, len)
        val step = counter + 55
        nextCounter = step % 128
        out[0] = text
    }

    /**
     * Finds a Method in ReflectionCache.methods by key, runs lookup and stores its result on a
     * miss, then invokes the method statically with args and rethrows any wrapped cause.
     */
    private fun invokeReflective(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            var cached = ReflectionCache.methods.get(key)
            if (cached == null) {
                cached = lookup()
                ReflectionCache.methods.put(key, cached)
            }
            return (cached as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflective failures surface their underlying cause
            throw e.cause ?: e
        }
    }

    /**
     * size is 1 - len * 2, so len 0 gives one byte with the value offset * 2 + 103, and the table
     * is not read; a positive len gives a negative size, and the array allocation throws.
     */
    private fun buildName(
        len: Int,
        offset: Short,
        key: Int,
        out: Array<Any?>
    ) {
        var index = key + 4
        var value = offset * 2 + 103
        val size = 1 - len * 2
        val source: ByteArray? = encodedBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var pos = 0
        if (source == null) {
            value += last
        }

        while (true) {
            bytes[pos] = value.toByte()
            index++
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            value += source!![index]
        }
    }

    /**
     * Skips when changed masked with 0xb equals 2 and the composer is skipping; otherwise it draws
     * a BlankSpace sized 176 dp, with trace events around it while tracing is on.
     */
    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = cursor + 59
            lastCursor = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                throw ArithmeticException("/ by zero")
            }
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = lastCursor + 103
                cursor = step % 128
                if (step % 2 != 0) {

                }
                val data = IntArray(0)
                val names = arrayOfNulls<Any>(1)
                decodeString(data, 153, names)
                traceEventStart(924319016, changed, -1, (names[0] as String).intern())
            }
            // The value 6 is passed as BlankSpace's changed flags, so that call does not compare
            // its modifier argument.
            BlankSpace.render(
                ModifierSizes.size(
                    UiModifier.EMPTY as UiModifier,
                    Dimensions.dp(176.0f)
                ),
                composer,
                6
            )
            if (isTraceInProgress()) {
                val step = cursor + 101
                lastCursor = step % 128
                if (step % 2 == 0) {

                }
                traceEventEnd()
            }
        }
    }
}

/**
 * Body of the composable lambda stored in ComposableContent.content; invoke casts the two untyped
 * arguments and runs content.
 */
internal class ComposableContentBodyLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = callState + 81
        callSeed = seed % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * When changed masked with 0xb equals 2 and the composer is skipping, the group is skipped;
     * otherwise content only emits a trace start and end pair and draws nothing between them.
     */
    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val seed = callSeed + 29
            callState = seed % 128
            val skipping: Boolean
            if (seed % 2 == 0) {
                skipping = composer.skipping
                79 / 0
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = callSeed + 103
                callState = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, info)
            traceEventStart(940938861, changed, -1, (info[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val seed = callState + 87
            callSeed = seed % 128
            traceEventEnd()
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private var key: Long = 0
        private var decodeSeed = 0
        private var decodeState = 1
        private var callSeed = 0
        private var callState: Int

        @JvmField
        val INSTANCE: ComposableContentBodyLambda

        /**
         * callState is set to 1 first, and initKey runs before INSTANCE is built, so key is ready
         * before INSTANCE is created.
         */
        init {
            callState = 1
            initKey()
            INSTANCE = ComposableContentBodyLambda()
            val seed = callSeed + 113
            callState = seed % 128
        }

        // Decodes an encoded string, character by character, through methods of a dynamically loaded class.
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The first four unpacked chars act as a repeating key. Each char from index 4 onward
            // is xored with buffer[index % 4], then sent with its distance from index 4 and key to
            // the cached method, and the Char it returns replaces it. Example: index 6 is xored
            // with buffer[2] and sent with position 2.
            val data = MRTDData()
            // unpack receives key xored with a fixed 64-bit constant, while each per-character
            // call gets key unchanged.
            val buffer = MRTDData.unpack(key xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            data.index = 4
            while (data.index < buffer.size) {
                val seed = decodeSeed + 121
                decodeState = seed % 128
                data.position = (data.index - 4).toLong()
                val target = data.index
                val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                val position = data.position
                val currentKey = key
                val decoded = try {
                    var method = DynamicClasses.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (DynamicClasses.load('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, currentKey) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[target] = decoded
                try {
                    var method = DynamicClasses.methodCache.get(-551961777)
                    if (method == null) {
                        method = (DynamicClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four leading key chars are dropped, so buffer must hold at least four chars.
            val text = String(buffer, 4, buffer.size - 4)
            val seed = decodeSeed + 119
            decodeState = seed % 128
            if (seed % 2 == 0) {
                53 / 0
            }
            out[0] = text
        }

        /**
         * Called from the companion's init block before INSTANCE is created.
         */
        private fun initKey() {
            key = 2483434445135456100L
        }
    }
}
