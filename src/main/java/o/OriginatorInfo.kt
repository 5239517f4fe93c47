package o

import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

class OriginatorInfo {
    internal object StateReadAction : Function1<StateOwner, Unit> {
        private val tableSize: Int = 36
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private var decryptCounter: Int = 0
        private var decryptState: Int = 1
        private var invokeCounter: Int = 0
        private var invokeState: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        private var seedValue: Int = 0

        private var encodedChars: CharArray? = null

        fun init() {
            encodedChars = CharArray(0)
            seedValue = -1975575471
            useCharInput = true
            useByteInput = true
        }

        // Decodes an obfuscated string into out[0]; the table lookup and the index step are resolved reflectively.
        private fun decryptString(
            intInput: IntArray?,
            shift: Int,
            charInput: CharArray?,
            byteInput: ByteArray?,
            out: Array<Any?>
        ) {
            val decodeState = DecodeState()
            val sourceChars = encodedChars
            val processedChars: CharArray?
            if (sourceChars != null) {
                val step = decryptState + 53
                decryptCounter = step % 128
                val length = sourceChars.size
                val table = CharArray(length)
                for (index in 0 until length) {
                    val c = sourceChars[index]
                    table[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val start: Byte = 0
                            val offset = (start - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(start, offset, (offset + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                processedChars = table
            } else {
                processedChars = sourceChars
            }

            val seedValueLocal = seedValue
            val key = try {
                val args = arrayOf<Any?>(seedValueLocal)
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 0
                    val offset = (start - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackString(start, offset, (-offset).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            if (useByteInput) {
                val step = decryptCounter + 97
                decryptState = step % 128
                decodeState.length = byteInput!!.size
                val result = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    val turn = decryptCounter + 51
                    decryptState = turn % 128
                    if (turn % 2 == 0) {
                        result[decodeState.index] = (processedChars!![
                            byteInput[(decodeState.length % 1) shl decodeState.index].toInt() ushr shift
                        ].code % key).toChar()
                    } else {
                        result[decodeState.index] = (processedChars!![
                            byteInput[decodeState.length - 1 - decodeState.index] + shift
                        ].code - key).toChar()
                    }
                    // Advances decodeState to the next position.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val start: Byte = 0
                            val nameLength = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(start, (start - 1).toByte(), nameLength.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                val text = String(result)
                val done = decryptState + 89
                decryptCounter = done % 128
                out[0] = text
                return
            }

            if (useCharInput) {
                val step = decryptState + 65
                decryptCounter = step % 128
                decodeState.length = charInput!!.size
                val result = CharArray(decodeState.length)
                decodeState.index = 0
                val next = decryptState + 117
                decryptCounter = next % 128
                while (decodeState.index < decodeState.length) {
                    val turn = decryptCounter + 19
                    decryptState = turn % 128
                    if (turn % 2 == 0) {
                        result[decodeState.index] = (processedChars!![
                            charInput[decodeState.length * 1 + decodeState.index].code shl shift
                        ].code % key).toChar()
                    } else {
                        result[decodeState.index] = (processedChars!![
                            charInput[decodeState.length - 1 - decodeState.index].code - shift
                        ].code - key).toChar()
                    }
                    // Advances decodeState to the next position.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val start: Byte = 0
                            val nameLength = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(start, (start - 1).toByte(), nameLength.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out[0] = String(result)
                return
            }

            decodeState.length = intInput!!.size
            val result = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                result[decodeState.index] = (processedChars!![
                    intInput[decodeState.length - 1 - decodeState.index] - shift
                ].code - key).toChar()
                decodeState.index++
            }
            out[0] = String(result)
        }

        init {
            init()
            val next = invokeState + 37
            invokeCounter = next % 128
        }

        override fun invoke(value: StateOwner): Unit {
            val entry = invokeCounter + 89
            invokeState = entry % 128
            read(value)
            val exit = invokeState + 39
            invokeCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 95 / 0
            }
        }

        fun read(owner: StateOwner) {
            val step = invokeCounter + 75
            invokeState = step % 128
            val decoded = arrayOfNulls<Any>(1)
            decryptString(null, if (step % 2 == 0) 123 else 127, null, byteArrayOf(), decoded)
            val tag = decoded[0] as String
            StateReader.read(owner, tag.intern())
        }

        private fun unpackString(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var counter = 101 - valueSeed
            val length = lengthSeed * 3 + 1
            var arrayIndex = offsetSeed + 4

            val source = encodedBytes
            val result = ByteArray(length)
            val lastIndex = length - 1
            var index = 0

            if (source == null) {
                counter = lastIndex + -arrayIndex
            }

            while (true) {
                arrayIndex++
                result[index] = counter.toByte()

                val currentIndex = index
                index = currentIndex + 1

                if (currentIndex == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }

                counter += -source[arrayIndex]
            }
        }
    }
}
