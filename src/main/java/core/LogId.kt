/*
 * Wraps a log identifier's raw bytes with equality and hashing by content. toString prepends a
 * label that insert decodes at run time from a char array, then appends the byte list and a
 * closing parenthesis.
 */
package core

import java.lang.reflect.Method

class LogId(
    val bytes: ByteArray,
) {
    /**
     * Requires the exact same runtime class, so a subclass instance never equals a LogId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return bytes.contentEquals((other as LogId).bytes)
    }

    override fun hashCode(): Int {
        // Uses contentHashCode, which agrees with the contentEquals check in equals.
        return bytes.contentHashCode()
    }

    override fun toString(): String {
        val byteArray = this.bytes
        val push = arrayOfNulls<Any>(1)
        insert(
            charArrayOf(
                '\u4d5f', '\u64a3', '\u4d13', '\u58f3', '\ued27', '\u83e8', '\u4b42', '\u1e60',
                '\u6a97', '\ud51c', '\u631a', '\u46e0', '\u027e', '\ubda9', '\u3bb9', '\u6ecc'
            ),
            1,
            push
        )
        // The decoded label is interned, then followed by the bytes as a bracketed list and ')'.
        return (push[0] as String).intern() + byteArray.contentToString() + ')'
    }

    companion object {
        private const val KEY = -2029200584912937201L

        // Decodes the encoded characters and stores the resulting string in push[0].
        private fun insert(transform: CharArray, variant: Int, push: Array<Any?>) {
            val data = MRTDData()
            val transfer = MRTDData.transform(
                KEY xor 0xc2633718d77256e4uL.toLong(),
                transform, variant
            )
            // Offsets are counted from the first char after the four key chars.
            data.index = 4
            while (data.index < transfer.size) {
                data.offset = data.index - 4
                val replace = data.index
                try {
                    var decodeMethod = ReflectionCache.methodCache[-1783642377]
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "u",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1783642377] = decodeMethod
                    }
                    val obj1 = (decodeMethod as Method).invoke(
                        null,
                        (transfer[data.index].code xor transfer[data.index % 4].code).toLong(),
                        data.offset.toLong(),
                        KEY
                    )
                    transfer[replace] = obj1 as Char

                    // Nothing else in the loop changes data.index, so the loop depends on
                    // reflective method "w" advancing it.
                    var advanceMethod = ReflectionCache.methodCache[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "w",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    // The cause of a reflective failure is rethrown when present, so callers see
                    // the target's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
            }
            // The key chars are dropped, so the result has transfer.size - 4 chars.
            push[0] = String(transfer, 4, transfer.size - 4)
        }
    }
}
