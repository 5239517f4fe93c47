/*
 * Holds a nullable account UUID and an email recipient with hand-written toString, hashCode and
 * equals. toString labels come from a decoder that expands a key-derived buffer with CipherState,
 * imported here as MRTDData. The decoder uses that buffer's first four chars as key material and
 * unmasks each later char through static methods resolved by reflection and cached in
 * ReflectionCache.methods. The member methods step the shared counters stateA and stateB, kept in
 * 0..127. In hashCode the parity of stateA picks the branch.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

data class NfcFailedScreenActionsPrimaryCreator(
    val accountUuid: String?,
    val emailTo: String
) {
    /**
     * Each field follows its interned decoded label, and a null accountUuid is appended as the
     * text null.
     */
    override fun toString(): String {
        val accountUuid = this.accountUuid
        val emailTo = this.emailTo
        val result = buildString {
            append(decode(charArrayOf(), 0).intern(), accountUuid)
            append(decode(charArrayOf(), 0).intern(), emailTo)
            append(decode(charArrayOf(), 0).intern())
        }
        val i = stateA + 35
        stateB = i % 128
        if (i % 2 == 0) {}
        return result
    }

    /**
     * A null accountUuid contributes 0, so (null, email) hashes to email.hashCode(). Otherwise the
     * result is uuidHash*31 + emailHash; for example, 2 and 5 give 67.
     */
    override fun hashCode(): Int {
        var i = 0
        val i2: Int
        val i3: Int
        val i4 = stateA + 25
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            val accountUuid = accountUuid
            try {
                i2 = 86 / 0
            } catch (exc: Throwable) {
                throw exc
            }
            if (accountUuid != null) {
                i = accountUuid.hashCode()
            }
            i3 = i * 31 + emailTo.hashCode()
        } else {
            // This branch is taken when stateA is even, as on the first call: stateA starts at 0,
            // so i4 is 25.
            val accountUuid2 = accountUuid
            if (accountUuid2 != null) {
                i = accountUuid2.hashCode()
            }
            i3 = i * 31 + emailTo.hashCode()
        }
        val i5 = stateB + 85
        stateA = i5 % 128
        if (i5 % 2 != 0) {}
        return i3
    }

    /**
     * Identity gives true and a different type gives false. Otherwise accountUuid is compared
     * first with null-aware ==, so two null UUIDs match, and then emailTo.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        if (this === other) {
            val i = stateA + 103
            stateB = i % 128
            if (i % 2 == 0) {}
        } else {
            val i3 = try {
                // The codes 50 and 14 only route the type check into the when below; 14 means
                // another type.
                if (other is NfcFailedScreenActionsPrimaryCreator) 50 else 14
            } catch (exc: Exception) {
                throw exc
            }
            when (i3) {
                14 -> z = false
                else -> {
                    val creator = other as NfcFailedScreenActionsPrimaryCreator
                    if (accountUuid != creator.accountUuid) {
                        val i4 = stateB + 59
                        stateA = i4 % 128
                        if (i4 % 2 != 0) {
                        }
                        z = false
                    } else if (emailTo != creator.emailTo) {
                        val i5 = stateB + 31
                        stateA = i5 % 128
                        if (i5 % 2 != 0) {
                        }
                        z = false
                    }
                }
            }
        }
        return z
    }

    companion object {
        private var decodeCounterOut = 0
        private var decodeCounterIn = 1
        private var stateA = 0
        private var stateB = 1
        private var cipherKey = -5367477569563971324L

        // Decodes an obfuscated literal; the first four chars of the expanded buffer are key material.
        private fun decode(chars: CharArray, length: Int): String {
            // Unmasking starts at position 4, so the four key chars are never overwritten and each
            // position can XOR with one of them through position % 4.
            val data = MRTDData()
            // The expansion key is cipherKey XORed with a fixed 64-bit constant; the unmask step
            // below uses plain cipherKey.
            val result = MRTDData.expand(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            data.position = 4
            val i1 = decodeCounterIn + 109
            decodeCounterOut = i1 % 128
            if (i1 % 2 != 0) {}
            while (data.position < result.size) {
                val i2 = decodeCounterOut + 119
                decodeCounterIn = i2 % 128
                if (i2 % 2 == 0) {}
                // offset counts from the first non-key char, so position 4 gives offset 0.
                data.offset = data.position - 4
                val position = data.position
                val mixed = (result[data.position].code xor result[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = cipherKey
                result[position] = unmask(mixed, offset, key)
                // The position moves only through this reflected call, so the loop ends only when
                // that method advances it to result.size.
                step(data)
            }
            // The four leading key chars are dropped from the returned string.
            return String(result, 4, result.size - 4)
        }

        /**
         * It resolves a three-long static method on first use, caches it under -1783642377 and
         * rethrows the callee's own exception rather than the reflective wrapper.
         */
        private fun unmask(value: Long, offset: Long, key: Long): Char {
            try {
                var method = ReflectionCache.methods.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1783642377, method)
                }
                return (method as Method).invoke(null, value, offset, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * It uses the same loaded class as unmask but a separate cache key, -551961777, and passes
         * the state object as both arguments so the callee can move its position.
         */
        private fun step(data: MRTDData) {
            try {
                var method = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
