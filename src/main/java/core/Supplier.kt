/*
 * Holds a supplier record of nine nullable fields and gives read access through getters, value
 * equality, hashing and a labelled text form. Most getters return their field directly, but the
 * supplier id getter goes through dispatch, which passes this inside an argument array to
 * supplierIdOf. toString builds its labels on each call with decodeChars or decipherText. Both
 * resolve helper methods by reflection, cache them in ReflectionCache.methods under fixed int
 * keys, and write their text into a one-slot out array.
 */
package core

import java.lang.reflect.Method

/**
 * Equality and hashing both cover all nine fields, so equal objects always hash alike, and nulls
 * count as matching values.
 */
class Supplier {
    private var uuid: String? = null

    /**
     * Unlike the other fields, its getter does not read it directly; it is read only in
     * supplierIdOf, reached through dispatch.
     */
    private var supplierId: String? = null

    private var name: String? = null

    private var providerCode: String? = null

    private var subcategoryName: String? = null

    private var logoIconUuId: String? = null

    private var scannable: Boolean? = null

    /**
     * Compared and hashed with the map's own equals and hashCode, so two suppliers holding equal
     * entries in different map instances are still equal.
     */
    private var additionalInfo: Map<String, Boolean>? = null

    private var iban: String? = null
    /**
     * Shared inputs for the text helpers: the byte and int tables they read and the seed values
     * folded into each decoded char.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed as a byte to decodeString when decodeChars resolves its first index helper.
         */
        private val KEY_SEED: Int = 7
        /**
         * seedLong, seedInt and seedChar are each xored with the same 64-bit constant in
         * decodeChars and folded into every output char; no member of the class reassigns them.
         */
        private var seedLong: Long = 9091969481185780490L
        private var seedInt: Int = -1881030465
        private var seedChar: Char = '\u630a'
        /**
         * Read twice by decipherText, once as the key list that sizes the subkey array and once as
         * the source copied into it, each word converted through invokeReflective.
         */
        private var encodedInts: IntArray? = intArrayOf()

        // Routes to the supplier id accessor; the computed selector is never read.
        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, offset: Int, identity: Int): Any? {
            val selector = seed * -432 + offset * 434 + (seed.inv() or identity.inv() or offset).inv() * 433 +
                    (seed.inv() or (offset.inv() or identity).inv()) * -433 +
                    ((seed.inv() or identity).inv() or (seed or offset).inv()) * 433
            // The args array is forwarded whole; supplierIdOf expects a Supplier at index 0.
            return supplierIdOf(args)
        }

        private fun supplierIdOf(args: Array<Any?>): Any? {
            // The cast is to a non-null Supplier, so any other value at index 0, null included,
            // ends in an exception rather than a null result.
            val supplier = args[0] as Supplier
            return supplier.supplierId
        }

        // Converts one key word through a reflectively loaded method.
        private fun invokeReflective(value: Int): Int {
            try {
                // Checks the cache first; only on a miss does it load the class, build the name
                // with decodeString and store the Method, so later calls skip that setup.
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val base: Byte = 0
                    val nameOut = arrayOfNulls<Any?>(1)
                    // Size 0 makes decodeString build a name of exactly one char.
                    decodeString(base, (base.toInt() or 0x12).toByte(), 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                // Invoked as a static method with a null receiver, and the boxed result is unboxed
                // to Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the callee's own exception; a throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeString(start: Byte, base: Byte, size: Int, out: Array<Any?>) {
            // Index where reading of the byte table begins, so start 0 gives index 4.
            val startIndex = start * 2 + 4
            // The first output byte is 121 minus base; each later byte subtracts the next table
            // byte from the one before it.
            var current = 121 - base
            val source: ByteArray? = encodedBytes
            // Output length is 1 minus twice size, and every caller passes size 0, giving exactly
            // one byte.
            val count = 1 - size * 2
            val bytes = ByteArray(count)
            val last = count - 1
            var position = 0
            var sourceIndex = startIndex
            if (source == null) {
                sourceIndex++
                current = startIndex + -last
            }
            while (true) {
                bytes[position] = current.toByte()
                // A byte is written before the end check, so with last equal to 0 the loop returns
                // after one write and never reads the table.
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further step reads one table byte forward and subtracts it from the running
                // value, which is cut to a byte when stored.
                val step = source!![sourceIndex]
                position++
                sourceIndex++
                current += -step
            }
        }

        // Decrypts text packed as pairs of ints with a 16-round Feistel cipher.
        private fun decipherText(data: IntArray, length: Int, out: Array<Any?>) {
            // BlockState carries the block index and the two 32-bit halves, and is passed to the
            // reflective helpers so they can read and change them.
            val state = BlockState()
            val block = CharArray(4)
            // Each int holds two 16-bit chars, so the buffer has twice as many chars as data has
            // ints; length then trims the result.
            val chars = CharArray(data.size * 2)
            var keys: IntArray? = encodedInts
            if (keys != null) {
                val converted = IntArray(keys.size)
                for (position in keys.indices) {
                    converted[position] = invokeReflective(keys[position])
                }
                keys = converted
            }
            // subkeys needs at least 18 entries: 0 to 15 are round keys, and 16 and 17 are applied
            // to the halves after the rounds.
            val subkeys = IntArray(keys!!.size)
            val source = encodedInts
            val copied: IntArray? = if (source == null) {
                source
            } else {
                val converted = IntArray(source.size)
                for (position in source.indices) {
                    converted[position] = invokeReflective(source[position])
                }
                converted
            }
            System.arraycopy(copied, 0, subkeys, 0, subkeys.size)
            state.index = 0
            // Reads data[index + 1], so data must hold whole pairs; this loop never advances
            // state.index itself, and only the helper at the end of each block receives state
            // after the chars are written.
            while (state.index < data.size) {
                // Splits each int into its high and low 16-bit chars and joins them back, so
                // 0x00010002 gives chars 1 and 2 and a half of 0x00010002 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // processKeys runs over subkeys both before and after each block.
                BlockState.processKeys(subkeys)
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    // The left half, xored with the round key, goes through roundFunction; the
                    // helper's int result, computed from that value and the state, becomes the new
                    // right half and the old right becomes left.
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round before subkeys[16] goes to the right half
                // and subkeys[17] to the left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                val result = intArrayOf(state.left, state.right)
                // ushr keeps the high char unsigned, and toChar keeps the low 16 bits for the
                // second char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.processKeys(subkeys)
                // The pair at data index 2k fills chars 4k to 4k+3 through state.index times 2;
                // for example, index 2 writes chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length may not exceed twice data.size, or String throws; the closing piece in
            // toString holds two ints, four chars, and keeps only one.
            out[0] = String(chars, 0, length)
        }

        // Decodes text with a keyed character stream.
        private fun decodeChars(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // CipherState carries the running index and the current char that the reflective
            // helpers read and write.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            // Works on copies, so the caller's key and seed arrays are left unchanged between
            // calls.
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            // toChar keeps only the low 16 bits of offset, so offset 0x10041 adds 0x41 to key char
            // 2; key needs at least three chars and seed at least one.
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // Two cached helpers derive firstIndex and secondIndex from the state before
                    // each char is decoded.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val seedByte = KEY_SEED.toByte()
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeString(0, seedByte, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    firstIndex = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    secondIndex = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Seed chars are picked in a cycle by index modulo 4, so index 5 uses seedCopy[1].
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[firstIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = seedCopy[secondIndex].code * 32718
                val keyCharSecond = keyCopy[firstIndex]
                val replaced: Char
                try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeString(base, base, base.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    replaced = (method as Method).invoke(null, mixedSecond, keyCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyCopy and seedCopy at secondIndex means each later char is
                // decoded against a changed key and seed.
                keyCopy[secondIndex] = replaced
                seedCopy[secondIndex] = state.current
                // The input char is xored with the updated seed char and with the three seed
                // values, each xored with the same constant; the Long result is cut down to one
                // 16-bit char.
                decoded[state.index] = ((input[state.index].code xor seedCopy[secondIndex].code).toLong() xor
                        (seedLong xor 0x7e2d2a1262c5630aL) xor
                        (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }
    }
    val uuidValue: String?
        get() = uuid

    /**
     * Labels are decoded afresh and interned on each call, then alternate with the nine field
     * values in declaration order, ending with a closing piece; StringBuilder.append writes a null
     * field as the text null.
     */
    override fun toString(): String {
        val s = (arrayOfNulls<Any?>(1).also { decodeChars(charArrayOf(), 1787986497, charArrayOf(), '\u9818', charArrayOf(), it) }[0] as String).intern()
        val builder = StringBuilder(s).append(uuid)
        val builder1 = builder.append((arrayOfNulls<Any?>(1).also { decodeChars(charArrayOf(), -1645654941, charArrayOf(), '\uaba1', charArrayOf(), it) }[0] as String).intern()).append(supplierId)
        val builder2 = builder1.append((arrayOfNulls<Any?>(1).also { decodeChars(charArrayOf(), -1656744928, charArrayOf(), '\u0000', charArrayOf(), it) }[0] as String).intern()).append(name)
        val builder3 = builder2.append((arrayOfNulls<Any?>(1).also { decodeChars(charArrayOf(), 189318427, charArrayOf(), '\u2a64', charArrayOf(), it) }[0] as String).intern()).append(providerCode)
        val builder4 = builder3.append((arrayOfNulls<Any?>(1).also { decipherText(intArrayOf(), 18, it) }[0] as String).intern()).append(subcategoryName)
        val builder5 = builder4.append((arrayOfNulls<Any?>(1).also { decipherText(intArrayOf(), 15, it) }[0] as String).intern()).append(logoIconUuId)
        val builder6 = builder5.append((arrayOfNulls<Any?>(1).also { decipherText(intArrayOf(), 12, it) }[0] as String).intern()).append(scannable)
        val builder7 = builder6.append((arrayOfNulls<Any?>(1).also { decipherText(intArrayOf(), 17, it) }[0] as String).intern()).append(additionalInfo)
        val builder8 = builder7.append((arrayOfNulls<Any?>(1).also { decodeChars(charArrayOf(), 1015222186, charArrayOf(), '\u0000', charArrayOf(), it) }[0] as String).intern()).append(iban)
        val s1 = builder8.append((arrayOfNulls<Any?>(1).also { decipherText(intArrayOf(1294218527, 1238013359), 1, it) }[0] as String).intern()).toString()
        return s1
    }

    /**
     * Folds the fields as (h1 * 31 + h2) * 31 and onward, with 0 for null and overflow wrapping in
     * Int; with only name set and its hash 5, the result is 5 * 31^6.
     */
    override fun hashCode(): Int {
        val uuidHash = uuid?.hashCode() ?: 0
        var result = uuidHash * 31
        result += (supplierId?.hashCode() ?: 0)
        result *= 31
        result += (name?.hashCode() ?: 0)
        result *= 31
        result += (providerCode?.hashCode() ?: 0)
        result *= 31
        result += (subcategoryName?.hashCode() ?: 0)
        result *= 31
        result += (logoIconUuId?.hashCode() ?: 0)
        result *= 31
        result += (scannable?.hashCode() ?: 0)
        result *= 31
        result += (additionalInfo?.hashCode() ?: 0)
        result *= 31
        result += (iban?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also turns away null.
        if (other !is Supplier) return false

        // Covers the same nine fields as hashCode, and == on nullable values is true when both
        // sides are null.
        return uuid == other.uuid &&
                supplierId == other.supplierId &&
                name == other.name &&
                providerCode == other.providerCode &&
                subcategoryName == other.subcategoryName &&
                logoIconUuId == other.logoIconUuId &&
                scannable == other.scannable &&
                additionalInfo == other.additionalInfo &&
                iban == other.iban
    }
    val subcategory: String?
        get() = subcategoryName
    val scannableValue: Boolean?
        get() = scannable
    val providerCodeValue: String?
        get() = providerCode
    val nameValue: String?
        get() = name
    val logoIconUuIdValue: String?
        get() = logoIconUuId
    /**
     * Hands out the same map instance that equals and hashCode use.
     */
    val additionalInfoValue: Map<String, Boolean>?
        get() = additionalInfo
    val ibanValue: String?
        get() = iban
    val supplierIdValue: String?
        get() = dispatch(arrayOf<Any?>(this), -2043165875, 2043165875, System.identityHashCode(this)) as String?
}
