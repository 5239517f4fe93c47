/*
 * EntryList pairs a list of Entry with a label. Equality and hashing use both fields, and toString
 * joins them with text pieces that the companion object builds at runtime. decode fills a
 * character table by passing each element of chars through a method found by reflection. It then
 * reads an index array from its end to its start and turns each index into a character from that
 * table, minus an offset. Every reflected method is fetched through cached, so the lookup lambda
 * runs only when ReflectionCache.methodCache has no entry for that integer key.
 */
package app

import java.lang.reflect.Method

class EntryList(val items: List<Entry>, val label: String) {
    /**
     * Each separator is produced by decode with an empty int array and an empty char array. These
     * calls depend on flagInvoke being true, so that decode reads only the byte array.
     */
    override fun toString(): String = "${decode(null, 127, null, byteArrayOf()).intern()}$items${decode(null, 127, null, byteArrayOf()).intern()}$label${decode(null, 127, null, byteArrayOf(-106)).intern()}"
    override fun hashCode(): Int {
        // This combines the same two fields that equals compares, so equal lists always produce
        // equal hash codes.
        return 31 * items.hashCode() + label.hashCode()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryList) return false
        return items == other.items && label == other.label
    }
    companion object {
        private val emptyBytes = ByteArray(0)
        private var chars = charArrayOf()
        private var flagInvoke = true
        private var flagRead = true
        private var key = -1975575526

        private fun buildKey(s: Short, i: Int, s1: Short): String {
            // 按累加的字节差值还原方法名，每个字节以高位 0 转为字符
            val n = 1 - s1 * 2
            var s2 = s + 97
            var i1 = i * 3 + 3 + 1
            val bArr = emptyBytes
            val bArr2 = ByteArray(n)
            var i2 = 0
            while (true) {
                bArr2[i2] = s2.toByte()
                if (i2 == n - 1) {
                    break
                }
                s2 = (s2 + bArr[i1]).plus(0)
                i2++
                i1 += 1
            }
            return String(CharArray(n) { (bArr2[it].toInt() and 0xff).toChar() })
        }

        /**
         * A method is stored under its key only after f returns without throwing. If f throws, the
         * next call for that key runs the lookup again.
         */
        private fun cached(key: Int, f: () -> Method): Method =
            ReflectionCache.methodCache.getOrElse(key) {
                f().also { ReflectionCache.methodCache[key] = it }
            } as Method

        // 通过反射取得的方法推进解码位置
        private fun advance(dg: DecodeState) {
            // The decode loops that call advance end only if this reflected call moves dg.position
            // up to dg.length.
            cached(-1584789702) {
                (ReflectionCache.findClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(
                        buildKey(0, 0, 0),
                        Any::class.java,
                        Any::class.java
                    )
            }.invoke(null, dg, dg)
        }

        private fun decode(ints: IntArray?, i: Int, cs: CharArray?, bs: ByteArray): String {
            val dg = DecodeState()

            return try {
                // 每个字符先经反射取得的方法转换
                val charArray = CharArray(chars.size)
                var index = 0
                while (index < chars.size) {
                    charArray[index] = cached(678113782) {
                        val b = emptyBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        (ReflectionCache.findClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(
                                buildKey(b.toShort(), b1.toInt(), b1.toShort()),
                                Int::class.javaPrimitiveType
                            )
                    }.invoke(
                        null, chars[index].code
                    ) as Char
                    index++
                }

                // The integer returned for key is subtracted from every character the branches
                // below produce.
                val vector = cached(1899903855) {
                    (ReflectionCache.findClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(
                            buildKey(3, 0, 0),
                            Int::class.javaPrimitiveType
                        )
                }.invoke(
                    null, key
                ) as Int

                // 数据反向存储，需从末尾向头部读取
                if (flagInvoke) {
                    dg.length = bs.size
                    val charArray2 = CharArray(dg.length)

                    dg.position = 0
                    while (dg.position < dg.length) {
                        // The byte is read from the mirrored position and shifted by i. For
                        // example, with length 3, position 0 reads bs[2].
                        charArray2[dg.position] = charArray[bs[dg.length - 1 - dg.position] + i] - vector
                        advance(dg)
                    }

                    return String(charArray2)
                }

                if (!flagRead) {
                    ints!!

                    dg.length = ints.size
                    val charArray2 = CharArray(dg.length)

                    dg.position = 0
                    while (dg.position < dg.length) {
                        // This branch subtracts i from the index instead of adding it, and it
                        // steps dg.position by itself rather than through advance.
                        charArray2[dg.position] = charArray[ints[dg.length - 1 - dg.position] - i] - vector
                        dg.position++
                    }

                    return String(charArray2)
                }

                // This fallback requires a non-null cs. Each char's code, minus i, selects a
                // character from the table.
                cs!!

                dg.length = cs.size
                val charArray2 = CharArray(dg.length)

                dg.position = 0
                while (dg.position < dg.length) {
                    charArray2[dg.position] = charArray[cs[dg.length - 1 - dg.position].code - i] - vector
                    advance(dg)
                }

                String(charArray2)
            } catch (t: Throwable) {
                // Reflective invoke wraps exceptions thrown by the target method, so the cause is
                // rethrown when there is one. Otherwise the throwable itself is rethrown.
                throw t.cause ?: t
            }
        }
    }
}
