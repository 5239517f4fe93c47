/*
 * StringWrapper holds a string and renders it through toString as a prefix, the value and a
 * suffix, with both ends decoded from int arrays by decryptInto on every call. decryptInto builds
 * its round-key table by passing each entry of the companion's table through transformEntry, which
 * invokes a reflectively resolved static method cached in ReflectionCache.methodCache. The name of
 * that method comes from decodeLiteral. The companion counters are shared across all instances and
 * are updated without synchronization by toString, hashCode, text and equals, so the branches
 * taken depend on the order of calls.
 */
package core

import java.lang.reflect.Method

class StringWrapper(private val value: String) {
    companion object {
        /**
         * cursorC and cursorD are always set as (other counter + constant) % 128, so each stays in
         * 0..127 and each call's branch depends on the previous call.
         */
        private var cursorD = 1
        private val cipherBytes = byteArrayOf()
        private var table: IntArray? = intArrayOf()
        private val seed = 175
        /**
         * scratchA and scratchB feed only decryptInto; scratchB's value at the round loop decides
         * how many rounds a block gets.
         */
        private var scratchA = 0
        private var scratchB = 1
        private var cursorC = 0

        /**
         * Maps one key table entry through the reflectively resolved int transform.
         */
        @JvmStatic
        private fun transformEntry(entry: Int): Int {
            try {
                // The Method is cached under a fixed int key, so the class load and name decoding
                // happen only on the first call; later calls reuse it.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // A lengthSeed of 0 makes decodeLiteral's count 1, so the method name is a
                    // single-byte string.
                    decodeLiteral(0.toShort(), 0, (0 - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, entry) as Int
            } catch (e: Throwable) {
                // This unwraps the InvocationTargetException from invoke, so the callee's own
                // exception reaches the caller.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes [data] block by block with a 16-round Feistel-style cipher and stores
         * the first [length] chars of the result in out[0].
         */
        @JvmStatic
        private fun decryptInto(data: IntArray, length: Int, out: Array<Any?>) {
            val dg = CipherState()
            val cs = CharArray(4)
            // Each input int yields two chars, so cs1 holds data.size * 2 chars.
            val cs1 = CharArray(data.size * 2)
            val currentTable = table
            // Only the size of decryptionTable is used; the keys copied into resultTable come from
            // the second pass over table below, so transformEntry runs twice per entry.
            val decryptionTable = currentTable?.let { arr ->
                IntArray(arr.size) { idx -> transformEntry(arr[idx]) }
            } ?: currentTable

            val resultTable = IntArray(decryptionTable!!.size)
            var source = table
            if (source != null) {
                scratchA = (scratchB + 121) % 128
                val remapped = IntArray(source.size)
                for (idx in source.indices) {
                    scratchA = (scratchB + 55) % 128
                    remapped[idx] = transformEntry(source[idx])
                }
                scratchB = (scratchA + 51) % 128
                source = remapped
            }
            System.arraycopy(source, 0, resultTable, 0, resultTable.size)

            dg.index = 0
            scratchB = (scratchA + 15) % 128
            // Nothing in this method advances dg.index; the loop depends on the reflective call at
            // the end of each block to move it forward.
            while (dg.index < data.size) {
                cs[0] = (data[dg.index] shr 16).toChar()
                cs[1] = data[dg.index].toChar()
                cs[2] = (data[dg.index + 1] shr 16).toChar()
                cs[3] = data[dg.index + 1].toChar()
                // toChar keeps the low 16 bits, so the halves rejoin into the original int; for
                // example, 0x00010002 splits into 0x0001 and 0x0002 and rejoins as 65538.
                dg.left = (cs[0].code shl 16) + cs[1].code
                dg.right = (cs[2].code shl 16) + cs[3].code
                CipherState.processKeys(resultTable)
                scratchA = (scratchB + 45) % 128
                var round = 0
                while (round < 16) {
                    val step = scratchB + 97
                    scratchA = step % 128
                    // Each round XORs left with that round's key and feeds it through transform
                    // and the reflective round function; the halves then swap.
                    dg.left = dg.left xor resultTable[round]
                    val mixed = CipherState.transform(dg.left)
                    val roundResult = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = roundResult
                    // An odd step ends the rounds early.
                    if (step % 2 != 0) round += 83 else round++
                }
                // This undoes the last swap and whitens with keys 16 and 17, so resultTable needs
                // at least 18 entries.
                val temp = dg.left
                dg.left = dg.right
                dg.right = temp
                dg.right = dg.right xor resultTable[16]
                dg.left = dg.left xor resultTable[17]
                val encryptedResult = intArrayOf(dg.left, dg.right)
                cs[0] = (dg.left ushr 16).toChar()
                cs[1] = dg.left.toChar()
                cs[2] = (dg.right ushr 16).toChar()
                cs[3] = dg.right.toChar()
                CipherState.processKeys(resultTable)
                // The block's four chars go to positions index*2 through index*2+3.
                cs1[dg.index * 2] = cs[0]
                cs1[dg.index * 2 + 1] = cs[1]
                cs1[dg.index * 2 + 2] = cs[2]
                cs1[dg.index * 2 + 3] = cs[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The length argument trims the decoded chars; toString passes 1 for the two-int
            // suffix, so one of its four chars is kept.
            out[0] = String(cs1, 0, length)
        }

        /**
         * Rebuilds a short literal from [cipherBytes] and stores it in out[0].
         */
        @JvmStatic
        private fun decodeLiteral(lengthSeed: Short, offsetSeed: Int, startOffset: Byte, out: Array<Any?>) {
            // The first byte is 103 - offsetSeed*4; each later byte subtracts bytes[index], with
            // index starting at startOffset + 5.
            var current = 103 - offsetSeed * 4
            val bytes = cipherBytes
            val count = 1 - lengthSeed * 3
            var index = startOffset + 4
            val result = ByteArray(count)
            var pos = 0
            if (bytes == null) {
                pos = 0
                current = index + -count
            } else {
                pos = 0
            }
            while (true) {
                index += 1
                val next = pos + 1
                result[pos] = current.toByte()
                if (next == count) {
                    // This String constructor sets each char's high byte to 0, so each byte maps
                    // to the char (byte & 0xff).
                    out[0] = java.lang.String(result, 0)
                    break
                }
                val delta = bytes[index]
                pos = next
                current += -delta
            }
        }
    }

    override fun toString(): String {
        // The prefix and suffix are decrypted again on every call, and both are interned before
        // the concatenation.
        val value = value
        val prefixData = intArrayOf()

        val prefixOut = arrayOfNulls<Any>(1)
        decryptInto(prefixData, 44, prefixOut)
        val prefix = prefixOut[0] as String
        val suffixData = intArrayOf(1191427398, -1652672155)

        val suffixOut = arrayOfNulls<Any>(1)
        decryptInto(suffixData, 1, suffixOut)
        val suffix = suffixOut[0] as String
        return (prefix.intern() + value + suffix.intern()).also {
            val step = cursorD + 95
            cursorC = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    override fun hashCode(): Int {
        val step = cursorC + 3
        cursorD = step % 128
        // The hash is the wrapped string's hash, which matches equals comparing the values.
        val valueHashCode = value.hashCode()
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return valueHashCode
    }

    fun text(): String {
        var step = cursorD + 113
        cursorC = step % 128
        // text returns the wrapped value unchanged; the counter updates are its only other effect.
        val value = value
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        step = cursorC + 89
        cursorD = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        val step = cursorC + 67
        cursorD = step % 128
        if (step % 2 == 0) {
            77 / 0
        }
        // An identity match returns true at once. Another StringWrapper is equal only when its
        // value is equal by String equality, and any other type gives false.
        if (this === other) {
            return true
        }
        if (other is StringWrapper) {
            val returnValue = other.value
            if (value == returnValue) {
                return true
            }
            cursorC = (cursorD + 45) % 128
            val check = cursorD + 117
            cursorC = check % 128
            if (check % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return false
        }
        return false
    }
}
