/*
 * A WorkManager worker that logs a decoded tag and message on each run, subscribes to records
 * loaded from the Room database, and sends a report entry through a log repository when loading
 * fails; the normal path and the exception path both return Result.retry(). The repository is
 * fetched in init by a cached reflective call on a holder's static field, and the database is
 * fetched lazily on first use. The private companion turns embedded tables and keys into strings
 * at runtime, and those strings act as log tags, message prefixes and the names of reflective
 * methods. All reflective lookups go through invokeCached, which stores each Method in
 * ReflectionCache.methods under an int key so that later calls skip the lookup.
 */
package ro.fenbeto.commons.scheduler

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.lang.reflect.Method
import shared.AppLogger
import o.BlockCipherState
import o.ByteCipherState
import o.CharCipherState
import o.LogEntry
import o.LogRepository
import o.ReflectionCache
import o.setValidationBubbleContent
import ro.fenbeto.database.room.RoomDb

/**
 * WorkManager builds this worker from the context and params, and the reflective lookup in init
 * runs during construction, so any failure there stops the worker from being created at all.
 */
class PeriodicLoggerWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * RoomDb.getInstance() is called only on the first roomDb() access, which happens inside
     * doWork and not during construction.
     */
    private val _roomDb: RoomDb by lazy { RoomDb.getInstance() }

    /**
     * Set exactly once in init. Both doWork error paths send reports through it.
     */
    private val _okHttpClient: LogRepository

    init {
        // The repository is obtained from a holder's static field through a cached reflective call
        val holder = (ReflectionCache.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        // The try wraps the whole lookup and invoke, so both a failed lookup and an exception
        // thrown by the invoked method reach the same catch.
        _okHttpClient = try {
            // The cache is keyed by an int and shared across instances, so only the first worker
            // does the getMethod lookup and later workers reuse the stored Method.
            val method = ReflectionCache.methods.get(2138546452)
                ?: (ReflectionCache.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("read").also {
                    ReflectionCache.methods.put(2138546452, it)
                }
            (method as Method).invoke(holder) as LogRepository
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so rethrowing the cause surfaces the original exception; if there is no cause, e
            // itself is rethrown.
            throw e.cause ?: e
        }
    }

    override fun doWork(): Result {
        // The decode helpers return Unit and write their result into slot 0 of a one-element
        // array, which the caller then casts to String.
        val tag = arrayOfNulls<Any>(1)
        // useByteKey is a constant true, so this call always takes the byte-array branch of
        // decryptBytes.
        decryptBytes(null, 127, null, byteArrayOf(), tag)
        val text = arrayOfNulls<Any>(1)
        decryptShorts(0, -27, -41, -1573392984, 1675098190, text)
        // intern() gives the canonical String instance for the decoded text before it is handed to
        // the logger.
        AppLogger.log((tag[0] as String).intern(), (text[0] as String).intern())
        return try {
            // Anything thrown synchronously while getting the DAO or building the records source
            // falls to the catch below and is reported there.
            val records = roomDb().loadDao().loadRecords()
            // Records delivered to the success callback are ignored, so the work has no effect
            // beyond triggering the load and reporting its failures.
            val onRecords: (Any?) -> Unit = { }
            // Error path: it logs the throwable with a decoded prefix, then sends the throwable's
            // message with another prefix as a LogEntry. A failure of that send goes to
            // onReportError, which does nothing.
            val onError: (Throwable) -> Unit = { throwable ->
                val detailsPrefix = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 27, detailsPrefix)
                val details = StringBuilder((detailsPrefix[0] as String).intern()).append(throwable).toString()
                val errorTag = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 14, errorTag)
                AppLogger.log((errorTag[0] as String).intern(), details)
                val repository = logRepository()
                val message = throwable.message
                val reportPrefix = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 25, reportPrefix)
                val report = StringBuilder((reportPrefix[0] as String).intern()).append(message).toString()
                val onReportError: (Throwable) -> Unit = { }
                repository.send(LogEntry(report)).subscribe(setValidationBubbleContent {
                    // This is the first subscribe callback, wrapped by setValidationBubbleContent,
                    // and it logs the original throwable's message again. It reads the throwable
                    // captured by onError and ignores any value produced by send.
                    val failure = throwable.message
                    val failureTag = arrayOfNulls<Any>(1)
                    // These are the same arguments as the errorTag decode above, so the tag is
                    // produced by an identical call.
                    decryptBlocks(intArrayOf(), 14, failureTag)
                    val failurePrefix = arrayOfNulls<Any>(1)
                    decryptBlocks(intArrayOf(), 26, failurePrefix)
                    AppLogger.log(
                        (failureTag[0] as String).intern(),
                        StringBuilder((failurePrefix[0] as String).intern()).append(failure).toString()
                    )
                }, { onReportError(it) })
            }
            // Success goes to onRecords and errors go to onError. Both are forwarded through
            // lambdas so that each matches the callback shape subscribe expects.
            records.subscribe({ onRecords(it) }, { onError(it) })

            // Retry is returned no matter how the subscription later ends, so WorkManager
            // schedules the work again with its backoff policy.
            Result.retry()
        } catch (e: Exception) {
            // This reads the field directly, which gives the same instance that logRepository()
            // returns.
            val repository = _okHttpClient
            val message = e.message
            val prefix = arrayOfNulls<Any>(1)
            // This uses the same arguments as the tag decode at the start of doWork, and the
            // result is used as the report prefix.
            decryptBytes(null, 127, null, byteArrayOf(), prefix)
            val report = StringBuilder((prefix[0] as String).intern()).append(message).toString()
            val onReportError: (Throwable) -> Unit = { }
            // A failing send is swallowed by the empty onReportError, and the success callback is
            // empty, so the report is fire-and-forget.
            repository.send(LogEntry(report))
                .subscribe(setValidationBubbleContent { }, { onReportError(it) })
            Result.retry()
        }
    }

    /**
     * Used by doWork. The first call triggers the lazy RoomDb lookup.
     */
    fun roomDb(): RoomDb = _roomDb

    /**
     * Gives the onError lambda access to the repository that init obtained.
     */
    fun logRepository(): LogRepository = _okHttpClient

    /**
     * Joins the five values in order, with a decoded separator between each pair.
     */
    private fun buildUserInfo(
        firstName: String,
        lastName: String,
        email: String,
        driverId: Int,
        orgId: Int
    ): String {
        val builder = StringBuilder().append(firstName)
        val first = arrayOfNulls<Any>(1)
        // The first three separators come from identical decode calls. The last one passes the
        // single byte -105, so the byte branch indexes the alphabet at -105 + 127 = 22.
        decryptBytes(null, 127, null, byteArrayOf(), first)
        val builder1 = builder.append((first[0] as String).intern()).append(lastName)
        val second = arrayOfNulls<Any>(1)
        decryptBytes(null, 127, null, byteArrayOf(), second)
        val builder2 = builder1.append((second[0] as String).intern()).append(email)
        val third = arrayOfNulls<Any>(1)
        decryptBytes(null, 127, null, byteArrayOf(), third)
        val builder3 = builder2.append((third[0] as String).intern()).append(driverId)
        val last = arrayOfNulls<Any>(1)
        decryptBytes(null, 127, null, byteArrayOf(-105), last)
        return builder3.append((last[0] as String).intern()).append(orgId).toString()
    }

    private companion object {
        /**
         * An XOR key applied to table entries and int keys after widening them to Long. Only its
         * low bits survive the later toInt/toByte/toShort narrowings.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Read only in decryptShorts, on the branches taken when the byte table yields null.
         */
        private val shortTable: ShortArray? = null
        /**
         * The key bytes that decodeName adds, one per step, to build reflective method names.
         */
        private val nameKey: ByteArray? = byteArrayOf()
        /**
         * The source alphabet for decryptBytes. Each entry is mapped through a reflective
         * int-to-char call before use.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflective int call whose result is subtracted from every character decoded
         * by decryptBytes.
         */
        private val charShift = -1975575315
        /**
         * Consulted only when useByteKey is false. Because useByteKey is true, the char branch is
         * never reached.
         */
        private val useCharKey = true
        private val useByteKey = true
        /**
         * Combined with the caller's index key, both reflectively and through MASK, to find where
         * decryptShorts starts reading its table.
         */
        private val byteIndexKey = -1466548986
        /**
         * Feeds both the reflective length computation and the length adjustment in decryptShorts.
         */
        private val byteOffsetKey = -178376844
        /**
         * Passed, together with the caller's seed, to the reflective call that starts the
         * decryptShorts builder.
         */
        private val builderKey = 1769350984
        private val byteTable: ByteArray? = byteArrayOf()
        /**
         * The key schedule source for decryptBlocks. It needs at least 18 entries, because the
         * rounds use keys 0–15 and the final whitening uses keys 16 and 17.
         */
        private val blockTable: IntArray? = intArrayOf()
        /**
         * The key bytes that decodeInnerName subtracts, one per step, to build reflective method
         * names.
         */
        private val blockNameKey: ByteArray? = byteArrayOf()

        // Looks up a static method once, caches it and invokes it, rethrowing the underlying cause
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only on a cache miss, and its Method is stored under the
                // key before the invoke.
                val method = ReflectionCache.methods.get(key) ?: lookup().also { ReflectionCache.methods.put(key, it) }
                // The receiver is null, so only static methods can be called this way.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string by reading an index array backwards into the character table
        private fun decryptBytes(
            ints: IntArray?,
            shift: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // Holds the loop length and cursor. On the byte and char branches the cursor is
            // advanced by a reflective call that receives the state, not by a direct increment.
            val state = CharCipherState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    alphabet[index] = invokeCached(678113782, {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 9, 0, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, table[index].code) as Char
                }
            } else {
                alphabet = table
            }
            // This offset is computed once per call and subtracted from every output character.
            val offset = invokeCached(1899903855, {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 10, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, charShift) as Int
            // The branches are chosen in fixed order by the two flags: bytes, then chars, then the
            // int array as fallback.
            if (useByteKey) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The input is read from last to first. For length 3, output 0 comes from
                    // bytes[2] and output 2 from bytes[0]. Each value plus shift indexes the
                    // alphabet, and the offset is then removed.
                    result[state.index] =
                        (alphabet!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                    // Advances the cursor
                    invokeCached(-1584789702, {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 13, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }, state, state)
                }
                out[0] = String(result)
                return
            }
            if (useCharKey) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (alphabet!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    // Advances the cursor
                    invokeCached(-1584789702, {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 13, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }, state, state)
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The int fallback uses the same reversed indexing with shift subtracted, but it
                // increments the cursor directly.
                result[state.index] = (alphabet!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a string whose characters are chained deltas from the byte or short table
        private fun decryptShorts(
            mask: Byte,
            lengthKey: Int,
            delta: Short,
            indexKey: Int,
            builderSeed: Int,
            out: Array<Any?>
        ) {
            val state = ByteCipherState()
            val builder = StringBuilder()
            // The string length comes from a reflective two-int call. A result of -1 means the
            // length must instead be read from a table.
            var length = invokeCached(-2013912985, {
                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 8, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, lengthKey, byteOffsetKey) as Int
            val fromTable = length == -1
            if (fromTable) {
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    // This copy is only checked for null. The later reads go to byteTable
                    // directly.
                    copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = invokeCached(26780931, {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 6, 0, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        }, table[index].toInt()) as Byte
                    }
                } else {
                    copy = table
                }
                if (copy != null) {
                    val position = invokeCached(-2013912985, {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 8, 0, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, indexKey, byteIndexKey) as Int
                    // The table entry and byteOffsetKey are each XORed with MASK and narrowed,
                    // then summed. The sum is narrowed to a byte, so the length ends up in
                    // -128..127.
                    length = ((byteTable!![position].toLong() xor MASK).toInt().toByte() +
                            (byteOffsetKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // This is the short-table form of the same computation. It indexes by the
                    // masked byteIndexKey plus indexKey and narrows to a short.
                    length = ((shortTable!![(byteIndexKey.toLong() xor MASK).toInt() + indexKey].toLong() xor MASK)
                        .toInt().toShort() + (byteOffsetKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so nothing is appended to the builder.
            if (length > 0) {
                // The start offset counts down as characters are read, so the table is walked
                // backwards. When the length came from the table, the offset moves one further to
                // step past that entry.
                state.offset = indexKey + length - 2 + (byteIndexKey.toLong() xor MASK).toInt() + if (fromTable) 1 else 0
                // This reflective call receives the state, the seed, builderKey and the builder.
                // state.current is read right after it, so the first character is whatever that
                // call leaves in the state.
                val started = invokeCached(-225920088, {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }, state, builderSeed, builderKey, builder) as StringBuilder
                started.append(state.current)
                state.previous = state.current
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decoded = table
                }
                // Only whether the decoded copy exists matters here. It selects the byte table
                // over the short table for the loop.
                val useBytes = decoded != null
                state.count = 1
                // Each character equals the previous character plus (masked entry + delta,
                // narrowed, XOR mask). For example, previous 'A' (65) plus a term of 2 gives 'C'
                // (67). Because of this chaining, a wrong character corrupts everything after it.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.offset--].toLong() xor MASK).toInt().toByte() + delta)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.offset--].toLong() xor MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective member name from the name key
        private fun decodeName(count: Byte, start: Short, offset: Short, out: Array<Any?>) {
            // Key reading starts at offset*2 + 4, and the output size is count*4 + 1. With count 0
            // the size is 1, so the loop writes one byte and returns before reading the key.
            var index = offset * 2 + 4
            val size = count * 4 + 1
            val key = nameKey
            var value = 110 - start
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // With a null key, the starting value is shifted by last and the index moves on by
            // one. Both branches start writing at position 0.
            if (key == null) {
                value = last + value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte is taken as unsigned, so the name characters fall in 0..255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The next byte is the previous value plus the signed key byte at the index, which
                // accumulates across positions.
                value += key!![index]
                index++
                position = next
            }
        }

        // Decodes a string from 32-bit blocks with a 16-round Feistel scheme
        private fun decryptBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val halves = CharArray(4)
            // Each pair of ints becomes four 16-bit characters, so the buffer holds twice as many
            // chars as there are ints.
            val result = CharArray(blocks.size * 2)
            val table = blockTable
            val copy: IntArray?
            if (table != null) {
                copy = IntArray(table.size)
                for (index in table.indices) {
                    copy[index] = invokeCached(-1907295932, {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeInnerName(0, 0, 0, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, table[index]) as Int
                }
            } else {
                copy = table
            }
            // This copy only decides the size of keys. The contents come from keySource, which is
            // mapped the same way.
            val keys = IntArray(copy!!.size)
            val keySource: IntArray?
            if (table != null) {
                keySource = IntArray(table.size)
                for (index in table.indices) {
                    keySource[index] = invokeCached(-1907295932, {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeInnerName(0, 0, 0, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, table[index]) as Int
                }
            } else {
                keySource = table
            }
            // The key array is refilled from the table on each call, so mixKey's changes to it do
            // not carry over between decodes.
            System.arraycopy(keySource, 0, keys, 0, keys.size)
            state.position = 0
            while (state.position < blocks.size) {
                // Splitting each int into 16-bit halves and recombining them gives back the
                // original values for left and right.
                halves[0] = (blocks[state.position] shr 16).toChar()
                halves[1] = blocks[state.position].toChar()
                halves[2] = (blocks[state.position + 1] shr 16).toChar()
                halves[3] = blocks[state.position + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // The key array is remixed before and after every block, so identical blocks at
                // different positions decode differently.
                BlockCipherState.mixKey(keys)
                // In each round the left half is XORed with that round's key and passed through
                // BlockCipherState.round. A reflective call combines the result into the new right
                // half while the old right half becomes the left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.round(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the exchange from the last round, and keys 16 and 17 then
                // whiten the two halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr keeps the high halves unsigned when the ints are split back into
                // characters.
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                BlockCipherState.mixKey(keys)
                result[state.position * 2] = halves[0]
                result[state.position * 2 + 1] = halves[1]
                result[state.position * 2 + 2] = halves[2]
                result[state.position * 2 + 3] = halves[3]
                // Advances to the next block
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }, state, state)
            }
            // Only the first length characters are kept, which drops any padding from the final
            // block.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective member name from the block name key
        private fun decodeInnerName(start: Short, count: Byte, base: Int, out: Array<Any?>) {
            val key = blockNameKey
            // This mirrors decodeName but subtracts key bytes. The index starts at 4 - start*4,
            // the size is 1 - count*4, and the value starts at base*3 + 103.
            var index = 4 - start * 4
            val size = 1 - count * 4
            var value = base * 3 + 103
            val result = ByteArray(size)
            var position: Int
            if (key == null) {
                position = 0
                index++
                value += -size
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // Position is incremented before the comparison, so exactly size bytes are
                // written. With size 1 the key is never read.
                if (++position == size) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The next value is the running value minus this signed key byte.
                val step = key!![index]
                index++
                value += -step
            }
        }
    }
}
