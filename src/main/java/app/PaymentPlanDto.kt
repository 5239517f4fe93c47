/*
 * PaymentPlanDto holds nullable fields bound by JsonField names and turns them into a PaymentPlan,
 * filling defaults for missing values. Its toString joins label and value pairs, getting each
 * label at run time from decryptString instead of from literals. decryptString derives a key array
 * from cipherKey through a method found by reflection, then runs each pair of ints through sixteen
 * rounds whose mixing step and per-block step are also invoked reflectively. Resolved Method
 * objects are stored in ReflectionRegistry.methodCache under int keys, so each lookup is done
 * once, and decodeMethodName supplies the name used for the key step.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

data class PaymentPlanDto(@field:JsonField("bankAccountNumber") private var bankAccountNumber: String? = null, @field:JsonField("monthlyPaymentDay") private var monthlyPaymentDay: Int? = null, @field:JsonField("startPaymentDay") private var startPaymentDay: Long? = null, @field:JsonField("value") private var value: BigDecimal? = null) {
    /**
     * Nulls become "", 0, 0L and BigDecimal.ZERO, so a PaymentPlan is built even from a DTO with
     * no fields set.
     */
    fun toPaymentPlan(): PaymentPlan {
        return PaymentPlan(this.bankAccountNumber ?: "", this.monthlyPaymentDay ?: 0, this.startPaymentDay ?: 0L, this.value ?: BigDecimal.ZERO);
    }

    override fun toString(): String {
        val bankAccountNumber = this.bankAccountNumber
        val monthlyPaymentDay = this.monthlyPaymentDay
        val startPaymentDay = this.startPaymentDay
        val value = this.value
        // Each label comes back through a one-element array; the int argument is how many decoded
        // chars are kept.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 39, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(bankAccountNumber)
        val monthlyLabel = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 20, monthlyLabel)
        builder.append((monthlyLabel[0] as String).intern()).append(monthlyPaymentDay)
        val startLabel = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 18, startLabel)
        builder.append((startLabel[0] as String).intern()).append(startPaymentDay)
        val valueLabel = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 8, valueLabel)
        builder.append((valueLabel[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        // Two ints form one block of four chars, and a length of 1 keeps only the first of them.
        decryptString(intArrayOf(43551209, -306772749), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        // Encoded bytes from which reflective method names are rebuilt.
        private val methodNameData: ByteArray? = byteArrayOf()

        // Round keys of the string cipher.
        private val cipherKey: IntArray = intArrayOf()

        // Decrypts pairs of ints in 16 Feistel rounds and stores the first `length` chars in out[0].
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two halves and the block index, and is passed to the reflective
            // helpers, which may read or change it.
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars, so chars is twice data's length; data needs an even size
            // because each block also reads data[index + 1].
            val chars = CharArray(data.size * 2)
            val sourceKey = cipherKey
            val firstPass = IntArray(sourceKey.size)
            for (i in sourceKey.indices) {
                val word: Int
                try {
                    // On a cache miss the owning class is resolved, the method name is rebuilt,
                    // and the Method is cached, so later calls skip the reflective lookup.
                    var method: Any? = ReflectionRegistry.methodCache.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, -1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1907295932, method)
                    }
                    word = (method as Method).invoke(null, sourceKey[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps callee failures in InvocationTargetException; rethrowing
                    // the cause surfaces the callee's own exception.
                    throw e.cause ?: e
                }
                firstPass[i] = word
            }
            // key ends up with secondPass's values; it needs at least 18 entries, since the rounds
            // use key[0] to key[15] and the final step uses key[16] and key[17].
            val key = IntArray(firstPass.size)
            val secondPass = IntArray(sourceKey.size)
            for (i in sourceKey.indices) {
                val word: Int
                try {
                    var method: Any? = ReflectionRegistry.methodCache.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, -1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1907295932, method)
                    }
                    word = (method as Method).invoke(null, sourceKey[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondPass[i] = word
            }
            System.arraycopy(secondPass, 0, key, 0, key.size)
            state.index = 0
            // Each pass decodes one block from two ints, and the loop ends only once state.index
            // reaches data.size, so that index must advance inside the reflective calls that
            // receive state.
            while (true) {
                if (state.index >= data.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                // Each int is split into high and low 16-bit chars and then rejoined, e.g.
                // 0x12345678 gives 0x1234 and 0x5678 and again 0x12345678.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // This toggle is paired with the one after the rounds, bracketing each block.
                CipherState.toggleKeyOrder(key)
                // Each round mixes left with its round key, combines it through the reflective
                // call, then moves right into left and the result into right.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val result: Int
                    try {
                        var method: Any? = ReflectionRegistry.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The final swap undoes the last round's exchange before key[17] and key[16] are
                // applied.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val output = intArrayOf(state.left, state.right)
                // Each half is split back into two chars, high 16 bits first.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.toggleKeyOrder(key)
                // A block's four chars start at index * 2, two chars for each int consumed.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    // The per-block helper is looked up and cached like the others and is called
                    // with state once every block is written.
                    var method: Any? = ReflectionRegistry.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Rebuilds a method name from the running sums of methodNameData.
        private fun decodeMethodName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // Each output byte is a running sum: it starts at 103 - s * 4, and every later byte
            // adds the next entry of methodNameData, read from index b1 + 5 onward.
            val data = methodNameData
            var value = 103 - s * 4
            // The name has b * 2 + 1 bytes, so even b = 0 gives a one-byte result.
            val size = b * 2 + 1
            var index = b1 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String constructor with a high byte of 0 turns each byte into a char
                    // from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = data!![index]
                position++
                value += next
            }
        }
    }
}
