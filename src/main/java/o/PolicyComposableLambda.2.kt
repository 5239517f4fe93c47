package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal class PolicyComposableLambda(
    private val imprint: CreditInsurancePoliciesScreen,
    private val available: ContentState<CreditInsurancePoliciesModel>
) : Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        Content(p1, p2, p3)
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decodeString(12, 147, charArrayOf(), name)
                traceEventStart(-609003401, changed, -1, (name[0] as String).intern())
            }
            CreditInsurancePoliciesScreen.policiesContent(
                imprint, available, composer,
                ContentState.stability or CreditInsurancePoliciesModel.`$stable`
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        private var nameBytes: ByteArray? = byteArrayOf()
        private const val nameMask = 171
        private var alphabet: CharArray? = charArrayOf()
        private const val encodedWidth = '\u54b2'

        // Decodes a pair-substituted string against the character table, then unmasks it.
        private fun decodeString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            var size = length
            val pair = CharPair()
            val table = alphabet
            val decoded: CharArray?
            if (table != null) {
                decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, zero.toInt(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = table
            }
            val width = try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, zero.toInt(), zero, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                ((method as Method).invoke(null, encodedWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(size)
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - key).toChar()
            }
            if (size > 1) {
                pair.position = 0
                while (pair.position < size) {
                    pair.first = data[pair.position]
                    pair.second = data[pair.position + 1]
                    if (pair.first == pair.second) {
                        result[pair.position] = (pair.first.code - key).toChar()
                        result[pair.position + 1] = (pair.second.code - key).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                val shift: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, shift.toInt(), shift, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, pair, pair, width, pair, pair, width, pair, pair, width, pair, pair, width, pair
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == pair.secondColumn) {
                            val index = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (nameMask and 6).toByte()
                                    val shift = (seed - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, shift.toInt(), shift, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, pair, pair, width, width, pair, pair, width, width, pair, width, pair
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = pair.secondRow * width + pair.secondColumn
                            result[pair.position] = decoded!![index]
                            result[pair.position + 1] = decoded[secondIndex]
                        } else if (pair.firstRow == pair.secondRow) {
                            pair.firstColumn = (pair.firstColumn + width - 1) % width
                            pair.secondColumn = (pair.secondColumn + width - 1) % width
                            val firstIndex = pair.firstRow * width + pair.firstColumn
                            val secondIndex = pair.secondRow * width + pair.secondColumn
                            result[pair.position] = decoded!![firstIndex]
                            result[pair.position + 1] = decoded[secondIndex]
                        } else {
                            val firstIndex = pair.firstRow * width + pair.secondColumn
                            val secondIndex = pair.secondRow * width + pair.firstColumn
                            result[pair.position] = decoded!![firstIndex]
                            result[pair.position + 1] = decoded[secondIndex]
                        }
                    }
                    pair.position += 2
                }
            }
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name from running byte offsets.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(start: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            val length = 1 - count * 3
            var value = start + 65
            val bytes = nameBytes
            val begin = offset * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var source: Int
            if (bytes == null) {
                index = 0
                source = begin
                source++
                value += begin
            } else {
                index = 0
                source = begin
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![source]
                index++
                source++
                value += step
            }
        }
    }
}
