package o

import ro.fenbeto.database.room.RoomDb
import java.lang.reflect.Method
import java.math.BigDecimal

internal class WriteCoroutine(
    private val local: Boolean,
    private val tag: String,
    private val message: String,
    private val reporter: EventReporter
) {

    suspend fun run() {
        try {
            if (local) {
                if (reporter.database == null) reporter.database = RoomDb.getDatabase()
                val firstAmount = BigDecimal(0)
                val secondAmount = BigDecimal(0)
                val timestamp = TimeSource.getInstance().now()
                val text = tag + decodeStringFor(false, 1, charArrayOf(), 3, 142) + message
                val first = decodeStringFor(true, 5, charArrayOf(), 6, 154)
                val second = decodeStringFor(false, 8, charArrayOf(), 9, 180)
                val third = decodeStringFor(false, 2, charArrayOf(), 3, 153)
                val entity = EventEntity(
                    0L, first, second, firstAmount, 0, secondAmount, third, timestamp,
                    0, 0, "", "", "", text
                )
                reporter.database?.eventDao()?.insert(entity)
                AppLogger.debug(decodeStringFor(false, 6, charArrayOf(), 9, 182), entity.toString())
                return
            }
            val request = EventRequest.create(tag, message)
            val flow = reporter.repository?.send(request)
            if (flow != null) {
                FlowResults.first(FlowWrapper(flow))
            }
            AppLogger.debug(decodeStringFor(false, 6, charArrayOf(), 9, 182), request.summary())
        } catch (cause: Exception) {
            AppLogger.error(
                decodeStringFor(false, 3, charArrayOf(), 7, 180),
                decodeStringFor(true, 21, charArrayOf(), 21, 170) + cause.message
            )
        }
    }

    // Shifts each encoded char, passes it through a reflectively resolved transform,
    // then optionally rotates and reverses the result.
    private fun decodeStringFor(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int): String {
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            result[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val transformed = try {
                var method = MethodCache.methods[2055536084]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(
                        decodeBytes(0, -1, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, result[position].code, decodeSeed) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[position] = transformed
            advance(state)
        }
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                advance(state)
            }
            result = reversed
        }
        return String(result)
    }

    // Moves the decoder to its next position through a reflectively resolved method.
    private fun advance(state: DecodeState) {
        try {
            var method = MethodCache.methods[-508744446]
            if (method == null) {
                method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-508744446, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from the encoded bytes, one char per byte (high byte zero).
    private fun decodeBytes(lengthSeed: Int, positionSeed: Short, valueSeed: Int): String {
        var position = positionSeed + 4
        var value = valueSeed * 2 + 122
        val length = lengthSeed * 3 + 1
        val source = encodedBytes
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            position++
            val next = source[position]
            index++
            value -= next
        }
    }

    private companion object {
        private var decodeSeed = 661538678
        private val encodedBytes = byteArrayOf()
    }
}
