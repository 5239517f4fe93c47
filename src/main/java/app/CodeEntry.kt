package app

import java.lang.reflect.Method

data class CodeEntry(
    val code: Int?,
    val label: String?,
    val tag: String?,
    val count: Int?
) {
    override fun toString(): String {
        var cs = charArrayOf()
        var os = arrayOfNulls<Any>(1)
        decodeString(cs, 0, os)
        val first: String = (os[0] as String).intern()
        val codeValue: Int? = code
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)
        val second: String = (os[0] as String).intern()
        val labelValue: String? = label
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)
        val third: String = (os[0] as String).intern()
        val tagValue: String? = tag
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)
        val fourth: String = (os[0] as String).intern()
        val countValue: Int? = count
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)

        return StringBuilder().append(first).append(codeValue).append(second).append(labelValue)
            .append(third).append(tagValue).append(fourth).append(countValue)
            .append((os[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val codeHash = code?.hashCode() ?: 0
        val labelHash = label?.hashCode() ?: 0
        val tagHash = tag?.hashCode() ?: 0
        val countHash = count?.hashCode() ?: 0
        return 31*(31*(31*codeHash+labelHash)+tagHash)+countHash
    }

    override fun equals(other: Any?): Boolean {

        val result = this === other || other is CodeEntry &&
                this.code == other.code &&
                this.label == other.label &&
                this.tag == other.tag &&
                this.count == other.count

        return result
    }

    companion object {
        private var key: Long = -3399089662350587088L

        // Decodes the chars from position 4 on through two cached reflective calls
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val decodeBuffer = DecodeBuffer()
            val expandKey = DecodeBuffer.expandKey(-0x3d9cc8e7288da91cL xor key, cs, i)
            decodeBuffer.index = 4
            while (decodeBuffer.index < expandKey.size) {
                decodeBuffer.offset = decodeBuffer.index - 4
                val i2 = decodeBuffer.index
                try {
                    var method = ReflectionCache.cache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.cache[-1783642377] = method
                    }
                    expandKey[i2] = (method as Method).invoke(
                        null,
                        (expandKey[decodeBuffer.index].code xor expandKey[decodeBuffer.index % 4].code).toLong(),
                        decodeBuffer.offset.toLong(),
                        key
                    ) as Char

                    var step = ReflectionCache.cache[-551961777]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-551961777] = step
                    }
                    (step as Method).invoke(null, decodeBuffer, decodeBuffer)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            os[0] = String(expandKey, 4, expandKey.size - 4)
        }
    }
}
