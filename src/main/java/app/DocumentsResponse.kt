/*
 * Holds two nullable lists of DocumentItem, tagged with the JsonKey names "crtDocuments" and
 * "otherDocuments", and turns them into a DocumentLists by calling write() on each item. Equality
 * and hashing use both lists. toString gets three strings from decodeChars and places the first
 * list after the first string and the second list after the second. decodeChars copies a slice of
 * the shared keyChars array, maps each character through static methods looked up by reflection
 * and cached in ReflectionCache, then may rotate, reverse and shift it; buildName produces the
 * names for those lookups.
 */
package app

import java.lang.reflect.Method

class DocumentsResponse {

    @field:JsonKey(name = "crtDocuments")
    private var crtDocuments: List<DocumentItem>? = null

    @field:JsonKey(name = "otherDocuments")
    private var otherDocuments: List<DocumentItem>? = null

    /**
     * Each list is mapped item by item through write() in its original order. A null list becomes
     * an empty list, so DocumentLists never receives null.
     */
    fun toDocumentLists(): DocumentLists {
        val list = crtDocuments?.map {
            it.write()
        } ?: emptyList()
        val map = otherDocuments?.map {
            it.write()
        } ?: emptyList()
        return DocumentLists(list, map)
    }

    override fun toString(): String {
        // Local copies keep the appended values fixed while the builder runs, even though both
        // properties are var.
        val crtDocuments = crtDocuments
        val otherDocuments = otherDocuments
        // decodeChars returns its text in slot 0 of a one-element array. The String cast depends
        // on that slot having been filled.
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(crtDocuments)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(otherDocuments)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = crtDocuments?.hashCode() ?: 0
        // Combines the two hashes with the usual 31 multiplier, and a null list counts as 0.
        // Example: hashes 5 and 7 give 31*5+7 = 162.
        result = 31 * result + (otherDocuments?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The safe cast turns null or any other type into null, and the elvis operator then
        // returns false. The lists are compared with List equality, element by element in order.
        val otherObj = other as? DocumentsResponse
        return otherObj?.let {
            this.crtDocuments == it.crtDocuments &&
                    this.otherDocuments == it.otherDocuments
        } ?: false
    }

    private companion object {

        /**
         * keyBytes and keyChars are shared source data. buildName reads keyBytes and decodeChars
         * reads keyChars.
         */
        private val keyBytes = byteArrayOf()
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Fills a byte array of size 1 - 3*lengthParam. It starts at seed + 107 and adds
         * source[index] before each later byte. Each byte is then read as unsigned and becomes one
         * char.
         */
        private fun buildName(indexBase: Byte, lengthParam: Byte, seed: Short, out: Array<Any?>) {
            var index = indexBase + 4
            val source = keyBytes
            var value = seed + 107
            // When lengthParam is 0, as in each call here, the array holds one byte. The loop then
            // stops after its first write and never reads source.
            val newArray = ByteArray(1 - lengthParam * 3)
            val lastIndex = newArray.size - 1
            var position = 0
            if (source == null) {
                value += lastIndex
            }

            while (true) {
                index += 1
                newArray[position] = value.toByte()
                // The check comes after the write, so the last byte is stored before the loop
                // exits.
                if (position == lastIndex) break
                position++
                value += source[index]
            }
            // 每个字节按高字节 0 转为字符
            out[0] = String(CharArray(newArray.size) { (newArray[it].toInt() and 0xFF).toChar() })
        }

        /**
         * params holds offset, length, shift and shiftTo at indices 0 to 3. The steps run in this
         * order: map keyChars, copy a slice, run the flag pass, rotate, reverse, then subtract
         * shift.
         */
        private fun decodeChars(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>,
        ) {
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val shiftTo = params[3]

            // 数据转换
            var sourceChars = keyChars
            if (sourceChars != null) {
                val converted = CharArray(sourceChars.size)
                for (i in sourceChars.indices) {
                    try {
                        // 通过反射查找并缓存转换方法
                        var method = ReflectionCache.methods[26989468]
                        // The Method is looked up once under a fixed cache key, so later
                        // characters and later calls skip the lookup.
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val base: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            buildName(base, (base + 1).toByte(), keyBytes.size.toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        converted[i] = (method as Method).invoke(null, sourceChars[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, which unwraps a reflective wrapper so the invoked
                        // method's own exception propagates. A throwable with no cause is rethrown
                        // as it is.
                        throw e.cause ?: e
                    }
                }
                sourceChars = converted
            }

            // 将源数据复制到目标数据
            var targetChars = CharArray(length)
            // offset + length must lie within sourceChars, or arraycopy throws.
            System.arraycopy(sourceChars, offset, targetChars, 0, length)

            // 如果需要转换
            if (flags != null) {
                // convert passes each output char into the next call, so every result depends on
                // the one before. The first char receives code 0.
                var convert = '\u0000'
                val newChars = CharArray(length)
                holder.read = 0
                while (holder.read < length) {
                    val index = holder.read
                    val current = targetChars[holder.read]
                    try {
                        // A flag of 1 picks one two-int method and any other value picks the
                        // other. flags needs at least length entries.
                        if (flags[holder.read] == 1.toByte()) {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base: Byte = -1
                                val next = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(base, next, next.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1317125068] = method
                            }
                            newChars[index] = (method as Method).invoke(null, current.code, convert.code) as Char
                        } else {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base: Byte = -1
                                val next = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(base, next, (next + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[253592377] = method
                            }
                            newChars[index] = (method as Method).invoke(null, current.code, convert.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // holder.read changes only through the reflective call on holder below. The
                    // loop therefore ends only if that call advances it.
                    convert = newChars[holder.read]
                    try {
                        // 推进当前位置
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                targetChars = newChars
            }

            // 如果需要移动
            if (shiftTo > 0) {
                val movedChars = CharArray(length)
                // 复制数据
                System.arraycopy(targetChars, 0, movedChars, 0, length)
                // 数据后移
                System.arraycopy(movedChars, 0, targetChars, length - shiftTo, shiftTo)
                // 数据前移
                System.arraycopy(movedChars, shiftTo, targetChars, 0, length - shiftTo)
            }

            // 如果需要翻转
            if (reverse) {
                val reversedChars = CharArray(length)
                // Builds a new array with index i taking the char at length - i - 1.
                for (i in 0 until length) {
                    reversedChars[i] = targetChars[length - i - 1]
                }
                targetChars = reversedChars
            }

            // 如果需要移位
            if (shift > 0) {
                for (i in 0 until length) {
                    // Lowers every char code by shift. Example: 'd' with shift 3 becomes 'a'.
                    targetChars[i] = (targetChars[i].code - params[2]).toChar()
                }
            }

            // 转换结束
            out[0] = String(targetChars)
        }
    }
}
