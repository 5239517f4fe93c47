/*
 * Receives each LoadResult from a coroutine flow, logs how long it took since startTime, and hands
 * the result and every stored callback to the MRZData on the Android main thread. Within the same
 * call it logs the result's flag and DataSource, then acts on that source through MRZData.read or
 * MRZData.write followed by Job.IconCompatParcelizer.read. The log labels are built at run time by
 * the companion's decodeName and decodeText. Those routines call static methods found by
 * reflection and cached in MethodCache.methods under integer keys. All instances share the
 * companion's counter fields, which are updated modulo 128 around most steps.
 */
package o

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * Holds the scanned MRZData, the scan start time in milliseconds, the view model and the
 * callbacks, and passes them on unchanged to MRZData.read for every emitted value.
 */
internal class ScanFlowCollector(
    private val data: MRZData,
    private val startTime: Long,
    private val model: ComposeViewModel,
    private val function: (LoadResult) -> Unit,
    private val function1: (LoadResult) -> Unit,
    private val function2: ((LoadResult) -> Unit)?,
    private val function3: ((LoadResult, LoadResult?) -> Unit)?,
    private val flag: Boolean,
    private val function4: ((DataSource) -> Unit)?,
    private val function5: ((Any?) -> Unit)?
) : FlowCollector<LoadResult> {

    /**
     * Suspends only as long as process takes; the callbacks themselves run later on the main
     * thread.
     */
    override suspend fun emit(value: LoadResult) {
        val before = flowCounter + 67
        flowParity = before % 128
        process(value)
        val after = flowParity + 29
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Always returns Unit; the Any return type carries no other value.
     */
    fun process(available: LoadResult): Any {
        val currentTimeMillis = System.currentTimeMillis()

        val mrzClassName = data::class.java.simpleName
        val prefix: String = decodeName(186431983, 0, -2127669606, 0, -5).intern()
        val label: String = decodeText(charArrayOf(), 65213).intern()
        // Elapsed milliseconds from construction input to now, for example a startTime of 1000 and
        // a current time of 1250 log 250.
        val latency = currentTimeMillis - startTime
        MessageFactoryB.read(prefix + mrzClassName + label + latency)

        // Handler.post always queues the call, so on the main thread dispatch runs only after
        // process returns; from another thread it may run before or after the code below.
        Handler(Looper.getMainLooper()).post {
            val before = flowParity + 13
            flowCounter = before % 128
            dispatch(data, model, available, function, function1, function2, function3, flag, function4, function5)
            val after = flowParity + 47
            flowCounter = after % 128
        }

        val className = data::class.java.simpleName
        // invoke() is called again inside each branch below, so those checks see whatever it
        // returns at that moment.
        val resultFlag = available.invoke()
        val source = available.source().name
        val messagePrefix: String = decodeName(186431983, 0, -2127669606, 0, -5).intern()
        val flagLabel: String = decodeText(charArrayOf(), 57487).intern()
        val sourceLabel: String = decodeText(charArrayOf(), 53681).intern()
        val suffix: String = decodeText(charArrayOf(), 13669).intern()
        MessageFactoryB.read(messagePrefix + className + flagLabel + resultFlag + sourceLabel + source + suffix)

        // COMPUTED calls MRZData.read unconditionally, CACHED calls it only when invoke() is
        // false, and the other listed sources write the data and pass a non-null write result to
        // Job.IconCompatParcelizer.read, again only when invoke() is false.
        when (available.source()) {
            DataSource.COMPUTED -> {
                MRZData.read(arrayOf<Any?>(data), -677849105, 677849105, System.currentTimeMillis().toInt())
            }
            DataSource.DISK -> {
                if (!available.invoke()) {
                    MRZData.write(data)?.let { Job.IconCompatParcelizer.read(it) }
                }
            }
            DataSource.CACHED -> {
                if (!available.invoke()) {
                    val step = flowCounter + 1
                    flowParity = step % 128
                    MRZData.read(arrayOf<Any?>(data), -677849105, 677849105, System.currentTimeMillis().toInt())
                }
            }
            DataSource.NETWORK -> {
                if (!available.invoke()) {
                    MRZData.write(data)?.let { Job.IconCompatParcelizer.read(it) }
                }
            }
            DataSource.EMPTY -> {
                if (!available.invoke()) {
                    // A null result from MRZData.write skips the follow-up read and the counter
                    // update.
                    val job = MRZData.write(data)
                    if (job != null) {
                        Job.IconCompatParcelizer.read(job)
                        val step = flowParity + 23
                        flowCounter = step % 128
                    }
                }
            }
            DataSource.NETWORK_EMPTY -> {
                if (!available.invoke()) {
                    MRZData.write(data)?.let { Job.IconCompatParcelizer.read(it) }
                }
            }
            DataSource.SYNC -> {
                if (!available.invoke()) {
                    MRZData.write(data)?.let { Job.IconCompatParcelizer.read(it) }
                }
            }
            else -> {
                val step = flowParity + 69
                flowCounter = step % 128
            }
        }
        return Unit
    }

    /**
     * Runs on the main thread and forwards all arguments in the same order to data.read.
     */
    private fun dispatch(
        data: MRZData,
        model: ComposeViewModel,
        available: LoadResult,
        function: (LoadResult) -> Unit,
        function1: (LoadResult) -> Unit,
        function2: ((LoadResult) -> Unit)?,
        function3: ((LoadResult, LoadResult?) -> Unit)?,
        flag: Boolean,
        function4: ((DataSource) -> Unit)?,
        function5: ((Any?) -> Unit)?
    ) {
        val before = flowCounter + 77
        flowParity = before % 128
        data.read(model, available, function, function1, function2, function3, flag, function4, function5)
        val after = flowCounter + 73
        flowParity = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Mask XORed with every table entry and with indexMask and lengthMask before they are used
         * as numbers.
         */
        private const val TABLE_MASK = 0x264559edf55e2f5eL

        private var stringCounter = 0
        private var stringParity = 1
        /**
         * Counters shared by every instance and by both the flow and the string routines; each
         * update keeps them in 0 to 127 while they stay non-negative.
         */
        private var flowCounter = 0
        private var flowParity = 1

        /**
         * Key bytes read by decodeKeyName, whose size is also passed as an argument when looking
         * up the length method.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val indexMask = -1953528264
        private val lengthMask = -178376882
        private val builderSeed = 29190408
        private val byteTable: ByteArray? = byteArrayOf()
        private val charKey = -5172287099329284247L

        // Looks up a cached static method, invokes it and rethrows the cause of a failed call
        private fun invokeCached(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The first call for a cacheKey runs lookup and stores the Method, so later calls
                // skip reflection.
                var method = MethodCache.methods[cacheKey]
                if (method == null) {
                    method = lookup()
                    MethodCache.methods[cacheKey] = method
                }
                // The null receiver means each cached Method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so its cause
                // is rethrown; failures without a cause, including lookup errors, are rethrown as
                // they are.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the same state twice to a reflected method; the loops in decodeText change
         * state.write only through this call.
         */
        private fun advance(state: DecodeState) {
            invokeCached(-1754542114, arrayOf<Any?>(state, state)) {
                (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        /**
         * Builds a string one character at a time, walking a table backwards from a computed start
         * index.
         */
        private fun decodeName(seed: Int, xorKey: Byte, offset: Int, addend: Short, encodedLength: Int): String {
            val state = NameDecodeState()
            val builder = StringBuilder()

            // A reflected two-int method turns encodedLength into the character count; -1 means
            // the count must be read from a table instead.
            var length = invokeCached(-2013912985, arrayOf<Any?>(encodedLength, lengthMask)) {
                (MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(decodeKeyName(0, 0, keyBytes!!.size.toByte().toShort()), Int::class.java, Int::class.java)
            } as Int

            val fromTable = length == -1
            if (fromTable) {
                val first = stringParity + 87
                stringCounter = first % 128
                val second = stringCounter + 65
                stringParity = second % 128
            }

            if (fromTable) {
                val step = stringCounter + 59
                stringParity = step % 128
                val decoded: ByteArray?
                if (step % 2 == 0) {
                    throw NullPointerException()
                } else {
                    val table = byteTable
                    if (table == null) {
                        decoded = null
                    } else {
                        val next = stringParity + 15
                        stringCounter = next % 128
                        decoded = ByteArray(table.size)
                        for (j in table.indices) {
                            decoded[j] = invokeCached(26780931, arrayOf<Any?>(table[j].toInt())) {
                                (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(decodeKeyName(0, 0, 3), Int::class.java)
                            } as Byte
                        }
                    }
                }

                // With a readable byteTable the count comes from its entry at a reflected index,
                // otherwise from shortTable at the unmasked indexMask plus offset, in both cases
                // plus the unmasked lengthMask.
                length = if (decoded != null) {
                    val table = byteTable
                    val index = invokeCached(-2013912985, arrayOf<Any?>(offset, indexMask)) {
                        (MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(decodeKeyName(0, 0, keyBytes!!.size.toByte().toShort()), Int::class.java, Int::class.java)
                    } as Int
                    ((table!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                        (lengthMask.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexMask.toLong() xor TABLE_MASK).toInt() + offset].toLong() xor TABLE_MASK).toInt().toShort() +
                        (lengthMask.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips decoding and returns an empty builder.
            if (length > 0) {
                // The start index is the unmasked indexMask plus offset plus the count minus two,
                // plus one more when the count came from a table.
                state.index = (if (fromTable) 1 else 0) +
                    ((indexMask.toLong() xor TABLE_MASK).toInt() + (offset + length - 2))
                // The reflected call produces the first character in state.write, and its result
                // is the builder the character is appended to.
                val target = invokeCached(-225920088, arrayOf<Any?>(state, seed, builderSeed, builder)) {
                    (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeKeyName(0, 0, 0), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                }
                (target as StringBuilder).append(state.write)
                state.read = state.write

                val table = byteTable
                val decodedTable: ByteArray? = if (table != null) {
                    val copy = ByteArray(table.size)
                    for (j in table.indices) {
                        val step = stringCounter + 115
                        stringParity = step % 128
                        copy[j] = (table[j].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    copy
                } else {
                    table
                }

                // Chooses byteTable when it is present and shortTable otherwise, for the whole
                // loop.
                val useBytes: Boolean
                if (decodedTable != null) {
                    val step = stringParity + 97
                    stringCounter = step % 128
                    useBytes = true
                } else {
                    useBytes = false
                }

                // Position starts at 1 because the first character is already appended, so the
                // loop adds count minus one characters.
                state.position = 1
                while (state.position < length) {
                    val step = stringCounter + 111
                    stringParity = step % 128
                    if (useBytes) {
                        // Each character is the previous character's code plus the unmasked entry
                        // adjusted by addend and xorKey, so a step of 1 after 'A' yields 'B'.
                        state.write = ((((byteTable!![state.index--].toLong() xor TABLE_MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorKey.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorKey.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.position++
                }
            }

            return builder.toString()
        }

        /**
         * Converts each input char through a reflected method into a long, combines it with
         * charKey, and then truncates the longs back to chars.
         */
        private fun decodeText(chars: CharArray, key: Int): String {
            val state = DecodeState()
            // The key is placed in state.read for the reflected per-character method to use.
            state.read = key
            val codes = LongArray(chars.size)
            state.write = 0

            while (state.write < chars.size) {
                val step = stringCounter + 117
                stringParity = step % 128
                val index = state.write
                val code = invokeCached(1402162071, arrayOf<Any?>(chars[state.write].code, state, state)) {
                    (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                } as Long
                // The counter parity picks the combination: multiply by charKey modulo a constant,
                // or XOR with charKey XOR a constant.
                codes[index] = if (step % 2 == 0) {
                    code * (charKey % -1288328482266998322L)
                } else {
                    code xor (charKey xor -0x11e10fedc38ae632L)
                }
                advance(state)
            }

            val result = CharArray(codes.size)
            state.write = 0
            while (state.write < chars.size) {
                val step = stringCounter + 119
                stringParity = step % 128
                // Only the low 16 bits of each long survive the conversion to Int and then Char.
                result[state.write] = codes[state.write].toInt().toChar()
                advance(state)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            return String(result)
        }

        /**
         * Produces size = 1 - sizeKey * 4 bytes as ISO-8859-1 text, starting from 110 - valueKey *
         * 2 and subtracting successive key bytes from index 4 - start * 2.
         */
        private fun decodeKeyName(start: Byte, sizeKey: Short, valueKey: Short): String {
            var index = 4 - start * 2
            val size = 1 - sizeKey * 4
            var position = -1
            val key = keyBytes
            var value = 110 - valueKey * 2
            val out = ByteArray(size)
            val last = size - 1

            // Without keyBytes the start value is mirrored against the last index; for a one-byte
            // result the loop returns before the key is read.
            if (key == null) {
                index++
                value = last + -value
            }

            while (true) {
                position++
                out[position] = value.toByte()
                // Returns as soon as the last slot is filled, so a size of 1 never touches
                // keyBytes.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = key!![index]
                index++
                value += -next
            }
        }
    }
}
