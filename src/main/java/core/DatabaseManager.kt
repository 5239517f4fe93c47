package core

import androidx.work.ListenableWorker
import ro.fenbeto.database.room.RoomDb
import java.lang.reflect.Method

class DatabaseManager {
    private val database: Lazy<RoomDb> = lazy { RoomDb.getInstance() }

    private val logRepository: LogRepository

    init {
        // The repository is resolved reflectively from a hidden class.
        val target = (ClassResolver.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null)
        logRepository = try {
            var method = ClassResolver.methodCache.get(2138546452)
            if (method == null) {
                method = (ClassResolver.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("read")
                ClassResolver.methodCache.put(2138546452, method)
            }
            (method as Method).invoke(target) as LogRepository
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun runTask(): ListenableWorker.Result {
        val tagBytes = byteArrayOf()
        val tagResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, tagBytes, tagResult)
        val tag = (tagResult[0] as String).intern()
        val messageBytes = byteArrayOf()
        val messageResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, messageBytes, messageResult)
        EventLogger.log(tag, (messageResult[0] as String).intern())
        try {
            database.value.entryDao()
                .loadAll()
                .runOn(SchedulerProvider.background())
                .listen({ }, { })
        } catch (e: Exception) {
            val repository = logRepository
            val message = e.message
            val prefixBytes = byteArrayOf()
            val prefixResult = arrayOfNulls<Any>(1)
            decode(null, 127, null, prefixBytes, prefixResult)
            val prefix = (prefixResult[0] as String).intern()
            val text = StringBuilder(prefix).append(message).toString()
            repository.save(LogEntry(text))
                .executeOn(SchedulerProvider.background())
                .start({ }, { })
            return ListenableWorker.Result.retry()
        }
        return ListenableWorker.Result.retry()
    }

    private fun buildText(first: String, second: String, third: String, number: Int, extra: Int): String {
        val builder = StringBuilder().append(first)
        val firstBytes = byteArrayOf()
        val firstResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, firstBytes, firstResult)
        val builder1 = builder.append((firstResult[0] as String).intern()).append(second)
        val secondBytes = byteArrayOf()
        val secondResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, secondBytes, secondResult)
        val builder2 = builder1.append((secondResult[0] as String).intern()).append(third)
        val thirdBytes = byteArrayOf()
        val thirdResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, thirdBytes, thirdResult)
        val builder3 = builder2.append((thirdResult[0] as String).intern()).append(number)
        val fourthBytes = byteArrayOf(-105)
        val fourthResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, fourthBytes, fourthResult)
        return builder3.append((fourthResult[0] as String).intern()).append(extra).toString()
    }

    fun getDatabase(): RoomDb {
        return database.value
    }

    fun getLogRepository(): LogRepository {
        return logRepository
    }

    companion object {
        private var charTable: CharArray? = null

        private var useByteInput = false

        private var charOffset = 0

        private var useCharInput = false

        private val nameKey: ByteArray = byteArrayOf()

        @Volatile
        private var instance: DatabaseManager? = null

        init {
            initDecoder()
        }

        internal fun initDecoder() {
            charTable = charArrayOf()
            charOffset = -1975575447
            useCharInput = true
            useByteInput = true
        }

        fun getInstance(): DatabaseManager {
            var manager = instance
            if (manager == null) {
                synchronized(this) {
                    manager = instance
                    if (manager == null) {
                        manager = DatabaseManager()
                        instance = manager
                    }
                }
            }
            return manager!!
        }

        // Decodes an obfuscated string from the given input and stores it in result[0].
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>) {
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = table[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ClassResolver.methodCache.get(678113782)
                        if (method == null) {
                            val type = ClassResolver.loadClass('\u0000', 456, 37) as Class<*>
                            val count: Byte = 0
                            val start: Byte = count
                            val name = arrayOfNulls<Any>(1)
                            decodeName(count.toShort(), start, start, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            val seed = charOffset
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ClassResolver.methodCache.get(1899903855)
                if (method == null) {
                    val type = ClassResolver.loadClass('\u0000', 1410, 37) as Class<*>
                    val count: Byte = 1
                    val start = (count - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(count.toShort(), start, start, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    state.length = chars!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        out[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ClassResolver.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ClassResolver.loadClass('\u0000', 1597, 19) as Class<*>
                                val count = nameKey.size.toByte()
                                val start = (count - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(count.toShort(), start, start, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(out)
                    return
                }
                state.length = codes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                result[0] = String(out)
                return
            }
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ClassResolver.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ClassResolver.loadClass('\u0000', 1597, 19) as Class<*>
                        val count = nameKey.size.toByte()
                        val start = (count - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(count.toShort(), start, start, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
        }

        // Rebuilds a method name from the name key and stores it in result[0].
        private fun decodeName(seed: Short, count: Byte, start: Byte, result: Array<Any?>) {
            val size = count * 4 + 1
            var value = 101 - seed
            val key: ByteArray? = nameKey
            var position = start * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (key == null) {
                position++
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = key!![position]
                position++
                value += step
                index = next
            }
        }
    }
}
