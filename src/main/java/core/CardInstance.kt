/*
 * Holds a card instance's url, parameters and uuid, with equality by value and a toString built
 * from text pieces returned by decodeString. decodeString reads the static tables backward and
 * turns each entry into a character relative to the previous one. It resolves its helper methods
 * reflectively through ReflectionCache and caches each Method under an integer key.
 * decodeMethodName supplies the names for those lookups.
 */
package core

import java.lang.reflect.Method

class CardInstance {

    private var url: String? = null

    private var parameters: CardInstanceParameters? = null

    private var cardInstanceUuid: String? = null

    fun getUrl(): String? = url

    fun getParameters(): CardInstanceParameters? = parameters

    fun getCardInstanceUuid(): String? = cardInstanceUuid

    override fun toString(): String {
        val uuid = cardInstanceUuid
        val link = url
        val params = parameters
        // Each fixed piece is produced by decodeString and interned, with the fields appended
        // between pieces in the order uuid, url, parameters.
        val prefix = decodeString(-1426700622, 36, -1318342141, -75, -71).intern()
        val builder = StringBuilder(prefix)
        builder.append(uuid)
        val withUrl = builder.append(decodeString(-1426700643, 80, -1318342106, 40, -101).intern()).append(link)
        val withParameters = withUrl.append(decodeString(-1426700643, 3, -1318342101, -23, -94).intern()).append(params)
        val result = withParameters.append(decodeString(-1426700646, 111, -1318342089, 72, -106).intern()).toString()
        return result
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiply-by-31 scheme in the order equals compares them;
        // all three must be non-null, since each !! throws NullPointerException otherwise.
        return ((cardInstanceUuid!!.hashCode() * 31) + url!!.hashCode()) * 31 + parameters!!.hashCode()
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) {
            return true
        }
        if (that !is CardInstance) {
            return false
        }
        // Fields are compared with Kotlin's null-safe ==, so two instances whose fields are all
        // null are equal.
        var result = false
        if (cardInstanceUuid != that.cardInstanceUuid) {
            return result
        }
        if (url != that.url) {
            return result
        }
        result = parameters == that.parameters
        return result
    }

    companion object {
        /**
         * KEY is XORed with every table entry and with offsetKey and shiftKey before use; only the
         * low bits survive the following toInt, toShort or toByte.
         */
        private const val KEY = 0x264559edf55e2f5eL
        private val methodNameData = byteArrayOf()
        private var shortData: ShortArray? = null
        private var byteData: ByteArray? = byteArrayOf()
        private var offsetKey = -1144364381
        private var shiftKey = -178376907
        private var seedKey = -1604872495

        // Rebuilds an encoded string from the static tables; helper methods are looked up reflectively and cached.
        private fun decodeString(seed: Int, xorMask: Byte, offset: Int, shift: Short, selector: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            val currentShiftKey = shiftKey
            // The first helper, called with selector and shiftKey, yields the length; -1 means the
            // length must be read from the tables instead. Exceptions are rethrown as their cause
            // when present, which unwraps the InvocationTargetException that Method.invoke adds
            // around errors from the target.
            var length = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = owner.getMethod(
                        decodeMethodName(0, 0, methodNameData.size.toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, selector, currentShiftKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var data: ByteArray? = byteData
                if (data != null) {
                    // Each byte passes through a second cached one-argument helper; a non-null
                    // array sends the length lookup to byteData, a null one to shortData.
                    val transformed = ByteArray(data.size)
                    for (index in 0 until data.size) {
                        transformed[index] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = owner.getMethod(decodeMethodName(0, 0, 3), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, data[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    data = transformed
                }
                if (data == null) {
                    length = ((shortData!![(offsetKey.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                        (shiftKey.toLong() xor KEY).toInt()).toShort().toInt()
                } else {
                    val source = byteData
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = owner.getMethod(
                                decodeMethodName(0, 0, methodNameData.size.toByte().toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position comes from the first helper called with offset and offsetKey;
                    // the entry there, XORed with KEY and raised by the decoded shiftKey, wraps to
                    // a signed byte.
                    length = ((source!![position].toLong() xor KEY).toInt().toByte() +
                        (shiftKey.toLong() xor KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                val start = (offsetKey.toLong() xor KEY).toInt() + (offset + length - 2)
                // Reading starts at the end of the run and moves backward, one entry further when
                // the length came from the table; with a decoded offsetKey of 0, offset 5 and
                // length 4, start is 7, or 8 when fromTable.
                state.index = (if (fromTable) 1 else 0) + start
                val target = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeMethodName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val data = byteData
                val decoded = if (data != null) {
                    ByteArray(data.size) { index -> (data[index].toLong() xor KEY).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = decoded != null
                // The counter starts at 1 because one character is already appended, so length - 1
                // more follow. Each is the entry XORed with KEY, plus shift, wrapped to the
                // table's width, XORed with xorMask, plus the previous character's code; a result
                // of 3 after 'A' (65) gives 'D' (68).
                state.counter = 1
                while (state.counter < length) {
                    state.current = if (useBytes) {
                        ((((byteData!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt() xor xorMask.toInt()) +
                            state.previous.code).toChar()
                    } else {
                        ((((shortData!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt() xor xorMask.toInt()) +
                            state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively resolved helper method from the encoded table.
        private fun decodeMethodName(lengthCode: Byte, startCode: Short, valueCode: Int): String {
            // The name is lengthCode * 3 + 1 bytes long, so lengthCode 0 gives one byte, written
            // and returned before source is read; later bytes subtract the next source entry from
            // the running value, and the bytes are decoded as ISO-8859-1.
            val length = lengthCode * 3 + 1
            var position = -1
            var index = 4 - startCode * 3
            var value = 110 - valueCode * 2
            val source: ByteArray? = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = index - last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= source!![index]
                index++
            }
        }

    }

}
