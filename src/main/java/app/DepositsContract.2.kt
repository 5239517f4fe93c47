package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel

class DepositsContract {

    sealed class Action : ViewAction {

        object Initial : Action()

        sealed class Result : ViewResult {

            sealed class DepositsResult : Result() {

                data class Data(
                    private val name: String,
                    private val state: ScreenState,
                    private val model: DepositsPresentmentModel
                ) : DepositsResult() {
                    val stateValue: ScreenState get() = state
                    val modelValue: DepositsPresentmentModel get() = model
                    val nameValue: String get() = name

                    override fun toString(): String {
                        val first = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), first)
                        val builder = StringBuilder((first[0] as String).intern()).append(name)
                        val second = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), second)
                        builder.append((second[0] as String).intern()).append(state)
                        val third = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), third)
                        builder.append((third[0] as String).intern()).append(model)
                        val fourth = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(-101), fourth)
                        return builder.append((fourth[0] as String).intern()).toString()
                    }

                    companion object {

                        private val encodedBytes: ByteArray = byteArrayOf()
                        private var table: CharArray? = null
                        private var seed: Int = 0
                        private var useByteKey: Boolean = false
                        private var useCharKey: Boolean = false
                        private const val KEY_SEED = 211

                        init {
                            initKeys()
                        }

                        // Rebuilds an obfuscated string from key offsets into the character table;
                        // the result is stored in madeOut[0].
                        private fun decodeString(
                            intArray: IntArray?,
                            intVal: Int,
                            charArr: CharArray?,
                            byteArr: ByteArray,
                            madeOut: Array<Any?>
                        ) {

                            val out1: CharArray?
                            val temp2 = DecodeCursor()
                            var localDecoded1: CharArray? = table
                            if (localDecoded1 != null) {
                                val remoted = CharArray(localDecoded1.size)
                                var q = 0
                                while (q < localDecoded1.size) {
                                    remoted[q] = invokeDecode(localDecoded1[q])
                                    q++
                                }
                                out1 = remoted
                            } else out1 = localDecoded1
                            localDecoded1 = out1
                            val localSeed1: Int = try {
                                var method = ReflectionCache.methods[1899903855]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                                    val firstKey: Byte = -1
                                    val secondKey = (firstKey + 4).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes(firstKey, secondKey.toInt(), (secondKey - 3).toByte().toShort(), methodName)
                                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1899903855, method)
                                }
                                (method as Method).invoke(null, seed) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (useByteKey) {
                                temp2.size = byteArr.size
                                val charArray = CharArray(temp2.size)
                                temp2.index = 0
                                while (temp2.index < temp2.size) {
                                    charArray[temp2.index] =
                                        (localDecoded1!![byteArr[temp2.size - 1 - temp2.index] + intVal].code - localSeed1).toChar()
                                    invokeHelper(temp2)
                                }
                                madeOut[0] = String(charArray)
                                return
                            } else {
                                if (!useCharKey) {
                                    temp2.size = intArray!!.size
                                    val charArray = CharArray(temp2.size)
                                    temp2.index = 0
                                    while (temp2.index < temp2.size) {
                                        charArray[temp2.index] =
                                            (localDecoded1!![
                                                intArray[
                                                    temp2.size - 1 - temp2.index
                                                ] - intVal
                                            ].code - localSeed1).toChar()
                                        temp2.index++
                                    }
                                    madeOut[0] = String(charArray)
                                    return
                                } else {
                                    temp2.size = charArr!!.size
                                    val charArray = CharArray(temp2.size)
                                    temp2.index = 0
                                    while (temp2.index < temp2.size) {
                                        charArray[temp2.index] =
                                            (localDecoded1!![
                                                charArr[
                                                    temp2.size - 1 - temp2.index
                                                ].code - intVal
                                            ].code - localSeed1).toChar()
                                        invokeHelper(temp2)
                                    }
                                    madeOut[0] = String(charArray)
                                    return
                                }
                            }
                        }

                        // Builds a reflectively looked-up member name from the key bytes; the result is stored in madeOut[0].
                        private fun decodeBytes(
                            byteValue: Byte,
                            intValue: Int,
                            shortValue: Short,
                            madeOut: Array<Any?>
                        ) {

                            var temp_int2: Int =
                                intValue + 'a'.toInt()
                            val size: Int = 1 - shortValue * 4
                            var count: Int = byteValue + 4
                            val resultContainer = ByteArray(size)
                            var index = 0
                            while (true) {
                                resultContainer[index] = temp_int2.toByte()
                                count++
                                if (index == size - 1) {
                                    madeOut[0] = String(resultContainer, Charsets.ISO_8859_1)
                                    return
                                }
                                index++
                                temp_int2 += encodedBytes[count]
                            }
                        }

                        internal fun initKeys() {
                            seed = -1975575543
                            useCharKey = true
                            useByteKey = true
                            table = CharArray(0)
                        }

                        private fun invokeDecode(char: Char): Char {
                            try {
                                var method = ReflectionCache.methods[678113782]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val length = encodedBytes.size.toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes((-1).toByte(), length.toInt(), (length - 4).toByte().toShort(), methodName)
                                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(678113782, method)
                                }
                                return (method as Method).invoke(null, char.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        private fun invokeHelper(temp: DecodeCursor) {
                            try {
                                var method = ReflectionCache.methods[-1584789702]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val firstKey: Byte = -1
                                    val secondKey = (firstKey + 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes(firstKey, secondKey.toInt(), secondKey.toShort(), methodName)
                                    method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, temp, temp)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                }

                object NoData : DepositsResult()
            }
        }
    }
}
