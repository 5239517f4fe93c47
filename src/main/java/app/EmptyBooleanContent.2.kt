package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Composable lambda taking a Boolean; its body only opens and closes a trace event.
internal class EmptyBooleanContent : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    companion object {
        private var charTable: CharArray = charArrayOf()
        private var seed: Long = 0L
        private val encodedData: ByteArray = byteArrayOf()

        // Counters that only steer opaque branches; their parity never changes.
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var composeCounter: Int = 0
        private var traceCounter: Int = 1

        @JvmField
        val instance: EmptyBooleanContent

        init {
            initTable()
            instance = EmptyBooleanContent()
            val next = composeCounter + 77
            traceCounter = next % 128
        }

        internal fun initTable() {
            charTable = charArrayOf()
            seed = -484249156065825487L
        }

        // Builds a short method name from encodedData.
        private fun decodeHelper(
            start: Int,
            lengthFactor: Short,
            valueFactor: Short,
            result: Array<Any?>
        ) {
            val length = 1 - lengthFactor * 2
            var offset = 116 - valueFactor * 4
            var index = 4 - start * 3
            val source: ByteArray? = encodedData
            val buffer = ByteArray(length)
            var bufferIndex: Int
            if (source == null) {
                index++
                offset += -length
                bufferIndex = 0
            } else {
                bufferIndex = 0
            }
            while (true) {
                val written = bufferIndex + 1
                buffer[bufferIndex] = offset.toByte()
                if (written == length) {
                    result[0] = String(CharArray(length) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                val nextValue = source!![index]
                index++
                offset += -nextValue
                bufferIndex = written
            }
        }

        // Decodes a string from charTable through reflectively loaded helpers.
        private fun toString(
            length: Int,
            keyChar: Char,
            tableOffset: Int,
            result: Array<Any?>
        ) {
            val state = IndexHolder()
            val values = LongArray(length)
            state.index = 0
            val nextCounter = counterA + 11
            counterB = nextCounter % 128

            while (state.index < length) {
                val encoderSetup = counterA + 47
                counterB = encoderSetup % 128
                val slot = state.index
                val value = charTable[state.index + tableOffset]
                val nextByte: Long
                try {
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val symbols = arrayOfNulls<Any?>(1)
                        decodeHelper(0, 0, 1, symbols)
                        method = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(symbols[0] as String, Int::class.java)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    nextByte = (method as Method).invoke(null, value.code) as Long
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }

                val position = state.index.toLong()
                val keyCode = seed
                val cipherKey: Long
                try {
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    cipherKey = (method as Method).invoke(null, nextByte, position, keyCode, keyChar.code) as Long
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
                values[slot] = cipherKey
                advance(state)
            }

            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                val loop = counterB + 125
                counterA = loop % 128
                if (loop % 2 != 0) {
                    // Never taken: the counters keep this sum even.
                    val slot = state.index
                    chars[slot] = values[state.index].toInt().toChar()
                    advance(state)
                    throw NullPointerException()
                }
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            result[0] = String(chars)
        }

        // Moves state.index forward through a reflectively loaded helper.
        private fun advance(state: IndexHolder) {
            try {
                var method = ReflectionCache.methodCache[-583565890]
                if (method == null) {
                    val symbols = arrayOfNulls<Any?>(1)
                    decodeHelper(0, 0, 0, symbols)
                    method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(symbols[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
        }
    }

    fun Content(composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                val next = traceCounter + 125
                composeCounter = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val next = composeCounter + 75
            traceCounter = next % 128
            val result = arrayOfNulls<Any?>(1)
            toString(138, '\u0000', 0, result)
            traceEventStart(1166261742, changed, -1, (result[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override operator fun invoke(
        value: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val first = traceCounter + 33
        composeCounter = first % 128
        Content(composer, changed)
        val second = traceCounter + 49
        composeCounter = second % 128
        if (second % 2 != 0) {
            // Never taken: traceCounter stays odd.
            throw NullPointerException()
        }
    }
}
