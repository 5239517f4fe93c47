package app

import java.lang.reflect.Method

class ScreenState {
    private val id: Long
    private val text: String
    private val details: ScreenDetails
    private val errorCode: ErrorCode
    private val enabled: Boolean
    private val confirmed: Boolean

    constructor(id: Long, text: String, details: ScreenDetails, errorCode: ErrorCode, enabled: Boolean, confirmed: Boolean) {
        // The id argument is not stored; the id is always 0.
        this.id = 0L
        this.text = text
        this.details = details
        this.errorCode = errorCode
        this.enabled = enabled
        this.confirmed = confirmed
    }

    constructor(text: String, details: ScreenDetails, errorCode: ErrorCode, enabled: Boolean, confirmed: Boolean) :
        this(0L, text, details, errorCode, enabled, confirmed)

    fun isEnabled(): Boolean {
        return this.enabled
    }

    fun errorCode(): ErrorCode {
        return this.errorCode
    }

    fun details(): ScreenDetails {
        return this.details
    }

    fun isConfirmed(): Boolean {
        return this.confirmed
    }

    fun text(): String {
        return this.text
    }

    override fun toString(): String {
        val string = decodeString('\u5e73', 0, 25).intern()
        val stringBuilder = StringBuilder(string).append(this.id)
        stringBuilder.append(decodeString('\ue722', 25, 12).intern()).append(this.text)
        stringBuilder.append(decodeBytes(-529752446, 0, 500586324, -111, -70).intern()).append(this.details)
        stringBuilder.append(decodeBytes(-529752446, 0, 500586348, 35, -88).intern()).append(this.errorCode)
        stringBuilder.append(decodeString('\u0000', 37, 10).intern()).append(this.enabled)
        stringBuilder.append(decodeBytes(-529752446, 0, 500586354, -90, -71).intern()).append(this.confirmed)
        return stringBuilder.append(decodeBytes(-529752449, 0, 500586377, 28, -94).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = (31 * result) + this.text.hashCode()
        result = (31 * result) + this.details.hashCode()
        result = (31 * result) + this.errorCode.hashCode()
        result = (31 * result) + this.enabled.hashCode()
        return (31 * result) + this.confirmed.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenState) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        if (this.details != other.details) {
            return false
        }
        if (this.errorCode != other.errorCode) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        return (this.confirmed == other.confirmed)
    }

    companion object {
        private const val KEY_SEED: Int = 219
        private val methodNameBytes: ByteArray = ByteArray(0)
        private var encodedBytes: ByteArray? = ByteArray(0)
        private var encodedChars: CharArray = CharArray(0)
        private var encodedLongs: Long = -920173297239204748L
        private var encodedShorts: ShortArray? = null
        private var lengthKey: Int = -178376959
        private var offsetKey: Int = 393709468
        private var charKey: Int = -355643660

        fun empty(): ScreenState {
            val details = ScreenDetails.empty()
            return ScreenState("", details, ErrorCode.LOAN_ORIG_STEP_NOT_FOUND, false, false)
        }

        // Indirect accessor: returns the details of the ScreenState in args[0]; the other arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return detailsOf(args)
        }

        @JvmStatic
        private fun detailsOf(args: Array<Any?>): Any? {
            val state = args[0] as ScreenState
            return state.details
        }

        // Moves the cursor forward through a cached reflective call.
        @JvmStatic
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    method = type.getMethod(decodeMethodName(b, b.toShort(), b.toShort()), Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Combines a value with a key through a cached reflective call.
        @JvmStatic
        private fun mixKey(value: Int, key: Int): Int {
            try {
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b: Byte = 0
                    method = type.getMethod(decodeMethodName(7, b.toShort(), b.toShort()), Int::class.java, Int::class.java)
                    MethodCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from encodedBytes (or encodedShorts) starting at the given position.
        @JvmStatic
        private fun decodeBytes(seed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var size = mixKey(lengthSeed, lengthKey)
            val fromTable = size == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        val current = bytes[j]
                        val decodedByte: Byte = try {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b: Byte = 0
                                method = type.getMethod(decodeMethodName(6, b.toShort(), b.toShort()), Int::class.java)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[j] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val index = mixKey(start, offsetKey)
                    size = ((encodedBytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    size = ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (size > 0) {
                val end = start + size - 2
                val base = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                state.position = (if (fromTable) 1 else 0) + base
                val result = try {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1 = (KEY_SEED and 7).toByte()
                        val b2 = (b1 - 3).toByte()
                        method = type.getMethod(decodeMethodName(b1, b2.toShort(), b2.toShort()), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val unmasked: ByteArray?
                if (bytes != null) {
                    unmasked = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        unmasked[j] = (bytes[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    unmasked = null
                }
                val useBytes = unmasked != null
                state.count = 1
                while (state.count < size) {
                    if (useBytes) {
                        state.current = ((((encodedBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                return builder.toString()
            }
            return builder.toString()
        }

        // Rebuilds a string from encodedChars through cached reflective calls.
        @JvmStatic
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val symbol = encodedChars[cursor.index + offset]
                val mixed: Long = try {
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b = (KEY_SEED and 6).toByte()
                        val b1 = (b - 2).toByte()
                        method = type.getMethod(decodeMethodName(b, b1.toShort(), b1.toShort()), Int::class.java)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, symbol.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val value: Long = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index.toLong(), encodedLongs, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Builds the name of a reflectively looked-up method from methodNameBytes.
        @JvmStatic
        private fun decodeMethodName(b: Byte, s: Short, s1: Short): String {
            val table = methodNameBytes
            var value = 116 - b * 2
            val size = 1 - s * 4
            var pos = 4 - s1 * 4
            val out = ByteArray(size)
            var n = 0
            while (true) {
                val next = n + 1
                out[n] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = table[pos]
                pos++
                value += -step
                n = next
            }
        }
    }
}
