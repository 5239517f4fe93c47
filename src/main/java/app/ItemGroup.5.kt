package app

import java.lang.reflect.Method

/**
 * Named group of items.
 *
 * @property name Name of the group.
 * @property items Items of the group.
 */
class ItemGroup(
    private val name: String,
    val items: List<GroupItem>
) {
    constructor() : this("", emptyList())

    companion object {
        private val payload = byteArrayOf()
        private val key = 76
        private var literalChars = CharArray(0)
        private var seedA = -1975575343
        private var flagA = true
        private var flagB = true

        /**
         * Decodes an obfuscated string from one of the index arrays into out[0].
         * Helper methods are resolved reflectively and cached in [ReflectionCache.methodCache].
         */
        private fun decryptString(
            intIndices: IntArray?,
            xorKey: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>
        ) {
            val dg = DecodeState()
            val decodedLiteral = CharArray(literalChars.size).also {
                for (i in it.indices) {
                    val mapped = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decryptBytes((-1).toShort(), 0, 0, methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, literalChars[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwrap reflective invocation failures
                        throw e.cause ?: e
                    }
                    it[i] = mapped
                }
            }
            val secondStage = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decryptBytes((-1).toShort(), 0, 1, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seedA) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagB) {
                dg.length = byteIndices!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    result[dg.index] = (decodedLiteral[byteIndices[dg.length - 1 - dg.index] + xorKey].code - secondStage).toChar()
                    // Advances dg.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decryptBytes((-1).toShort(), 0, payload.size, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (flagA) {
                dg.length = charIndices!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    result[dg.index] = (decodedLiteral[charIndices[dg.length - 1 - dg.index].code + -xorKey].code - secondStage).toChar()
                    // Advances dg.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decryptBytes((-1).toShort(), 0, payload.size, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                dg.length = intIndices!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    result[dg.index] = (decodedLiteral[intIndices[dg.length - 1 - dg.index] + -xorKey].code - secondStage).toChar()
                    dg.index++
                }
                out[0] = String(result)
            }
        }

        private fun decryptBytes(count: Short, startIndex: Int, subtract: Int, out: Array<Any?>) {
            var acc = 101 - subtract
            var pos = count + 4
            val encoded = payload
            val length = 1 - 2 * startIndex
            val res = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                res[i] = acc.toByte()
                if (i == last) {
                    out[0] = String(res, Charsets.ISO_8859_1)
                    return
                }
                i++
                pos++
                acc += encoded[pos]
            }
        }
    }

    override fun toString(): String {
        val name = name
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(null, xorKey = 127, null, byteArrayOf().clone(), out = prefixOut)
        val keyStr = ((prefixOut[0] as String).intern())
        val items = items
        val separatorOut = arrayOfNulls<Any>(1)
        decryptString(null, xorKey = 127, null, 
            byteArrayOf().clone(),
            out = separatorOut
        )
        val itemsDecoded = ((separatorOut[0] as String).intern())
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(null, xorKey = 127, null, 
            byteArrayOf(
                -105,
            ).clone(),
            out = suffixOut
        )
        val suffix = ((suffixOut[0] as String).intern())
        return StringBuilder(keyStr).append(name).append(itemsDecoded).append(items).append(suffix).toString()
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false
        if (name != other.name) return false
        if (items != other.items) return false
        return true
    }
}
