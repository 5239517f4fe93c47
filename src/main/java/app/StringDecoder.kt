package app

import java.lang.reflect.Method

internal class StringDecoder(private val label: String,private val callback: (ForeignCountryContract.Event) -> Unit,private val extra: String): () -> Unit {
    override fun invoke() {
        val step = viewModelsState + 49
        invokeState = step % 128

        run()

        val next = invokeState + 69
        viewModelsState = next % 128
    }

    private fun run(){
        val step = viewModelsState + 33
        invokeState = step % 128
        val key = if (step % 2 != 0) 62 else 127
        val decoded = decodeString(restore = null, key = key, messageChars = null, messageBytes = byteArrayOf())
        val isMatching = label == decoded.intern()
        if(isMatching) {
            callback(ForeignCountryContract.Event.OptionSelected(extra))
        }
        val next = invokeState + 59
        viewModelsState = next % 128
    }

    companion object {

        private val payloadBytes = byteArrayOf()

        private const val payloadKey = 214

        private var stepIndex = 0

        private var stepIndexNext = 1

        private var invokeState = 0

        private var viewModelsState = 1

        private var charTable: CharArray? = charArrayOf()

        private var  seedValue = -1975575344

        private  var  flagA = true

        private var flagB = true

        private fun decodeString(restore: IntArray?, key: Int, messageChars: CharArray?, messageBytes: ByteArray?): String {
            val state = DecodeState()
            val source = charTable
            val table = if (source != null) {
                val decoded = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val step = stepIndexNext + 55
                    stepIndex = step % 128
                    decoded[i] = invokeCached(678113782, 456, 37, 0, 0, arrayOf<Class<*>>(Int::class.java), source[i].code) as Char
                    if (step % 2 != 0) i = i shl 0 else i++
                }
                decoded
            } else source
            val offset = invokeCached(1899903855, 1410, 37, 1, 0, arrayOf<Class<*>>(Int::class.java), seedValue) as Int

            if (flagB) {
                val bytes = messageBytes!!
                state.length = bytes.size
                val out = CharArray(state.length)
                state.index = 0
                while (true) {
                    if (state.index >= state.length) {
                        val result = String(out)
                        val next = stepIndex + 55
                        stepIndexNext = next % 128
                        return result
                    }
                    val step = stepIndexNext + 45
                    stepIndex = step % 128
                    if (step % 2 != 0) {
                        out[state.index] = (table!![bytes[(state.length % 1) ushr state.index] / key].code shl offset).toChar()
                    } else {
                        out[state.index] = (table!![bytes[state.length - 1 - state.index] + key].code - offset).toChar()
                    }
                    advance(state)
                }
            }

            if (flagA) {
                val chars = messageChars!!
                state.length = chars.size
                val out = CharArray(state.length)
                state.index = 0
                val step = stepIndex + 99
                stepIndexNext = step % 128
                while (state.index < state.length) {
                    out[state.index] = (table!![chars[state.length - 1 - state.index].code - key].code - offset).toChar()
                    advance(state)
                }
                return String(out)
            }

            val values = restore!!
            state.length = values.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = stepIndexNext + 3
                stepIndex = step % 128
                if (step % 2 != 0) {
                    out[state.index] = (table!![values[(state.length shl 0) * state.index] + key].code % offset).toChar()
                    state.index += 0
                } else {
                    out[state.index] = (table!![values[state.length - 1 - state.index] - key].code - offset).toChar()
                    state.index++
                }
            }
            val result = String(out)
            val next = stepIndex + 121
            stepIndexNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Moves the decode position on through the reflectively resolved step method.
        private fun advance(state: DecodeState) {
            val nameLength = payloadBytes.size.toByte()
            invokeCached(-1584789702, 1597, 19, nameLength, (nameLength - 4).toByte().toInt(), arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
        }

        // Looks up a static method in the shared cache (resolving it on first use) and calls it,
        // rethrowing the underlying cause of a failed invocation.
        private fun invokeCached(key: Int, classOffset: Int, classLength: Int, nameShift: Byte, nameLengthSeed: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    method = owner.getMethod(decodeName(0, nameShift, nameLengthSeed), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Short, shift: Byte, lengthSeed: Int): String {
            val length = 1 - lengthSeed * 3
            val source = payloadBytes
            var value = 101 - shift
            var position = 4 - seed * 3
            var index = -1
            val out = ByteArray(length)
            val last = length - 1
            if (source == null) {
                position++
                value = last + value
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = source[position]
                position++
                value += next
            }
        }
    }
}
