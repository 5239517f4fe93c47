/*
 * Holds a client's branch, client and legal addresses, place of birth and three Boolean flags, all
 * nullable and bound to JSON keys through @JsonField, and exposes them through getters. equals and
 * hashCode both cover all seven fields, so instances that compare equal also hash alike. toString
 * places the field values between label strings that the companion object builds at run time.
 * decrypt runs a sixteen-round block routine over packed int pairs, using a key table whose
 * entries are mapped through a method found by reflection. Reflective Method objects are cached by
 * integer key in ReflectionRegistry.methodCache and stored there on a miss.
 */
package app

import java.lang.reflect.Method

class ClientDetailsDto {
    @JsonField(name = "branchDto")
    private val branchDto: BranchDto? = null

    @JsonField(name = "clientAddressDto")
    private val clientAddressDto: ClientAddressDto? = null

    @JsonField(name = "legalAddressDto")
    private val legalAddressDto: LegalAddressDto? = null

    @JsonField(name = "documentElectronicType")
    private val documentElectronicType: Boolean? = null

    @JsonField(name = "legalAddressExtractionFailed")
    private val legalAddressExtractionFailed: Boolean? = null

    @JsonField(name = "deliveryAddressTypeBranch")
    private val deliveryAddressTypeBranch: Boolean? = null

    @JsonField(name = "placeOfBirth")
    private val placeOfBirth: PlaceOfBirthDto? = null

    /**
     * Each label comes from decrypt, whose length argument caps how many decoded chars are kept;
     * the closing call decodes one int pair (four chars) and keeps only the first.
     */
    override fun toString(): String = buildString {
        append(decrypt(intArrayOf(), 38))
        append(branchDto)
        append(decrypt(intArrayOf(), 19))
        append(clientAddressDto)
        append(decrypt(intArrayOf(), 18))
        append(legalAddressDto)
        append(decrypt(intArrayOf(), 25))
        append(documentElectronicType)
        append(decrypt(intArrayOf(), 31))
        append(legalAddressExtractionFailed)
        append(decrypt(intArrayOf(), 28))
        append(deliveryAddressTypeBranch)
        append(decrypt(intArrayOf(), 15))
        append(placeOfBirth)
        append(decrypt(intArrayOf(886348450, 632671147), 1))
    }

    /**
     * Folds the fields with the usual multiplier 31 in declaration order; Kotlin's nullable
     * hashCode gives 0 for a null field. Any field added here must also be added to equals, and
     * the reverse.
     */
    override fun hashCode(): Int = ((((((branchDto.hashCode() * 31 + clientAddressDto.hashCode()) * 31 +
            legalAddressDto.hashCode()) * 31 + documentElectronicType.hashCode()) * 31 +
            legalAddressExtractionFailed.hashCode()) * 31 + deliveryAddressTypeBranch.hashCode()) * 31 +
            placeOfBirth.hashCode())

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // The == comparisons are null-aware, so two null fields count as equal; a different
            // class gives false.
            return other is ClientDetailsDto && this.branchDto == other.branchDto &&
                    this.clientAddressDto == other.clientAddressDto &&
                    this.legalAddressDto == other.legalAddressDto &&
                    this.documentElectronicType == other.documentElectronicType &&
                    this.legalAddressExtractionFailed == other.legalAddressExtractionFailed &&
                    this.deliveryAddressTypeBranch == other.deliveryAddressTypeBranch &&
                    this.placeOfBirth == other.placeOfBirth
        }
        return true
    }

    /**
     * Getter names do not match field names one to one: getDeliveryAddressType returns the
     * deliveryAddressTypeBranch flag, and getLegalAddressExtraction returns
     * legalAddressExtractionFailed.
     */
    fun getBranch(): BranchDto? = branchDto

    fun getClientAddress(): ClientAddressDto? = clientAddressDto

    fun getDeliveryAddressType(): Boolean? = deliveryAddressTypeBranch

    fun getDocumentElectronic(): Boolean? = documentElectronicType

    fun getLegalAddress(): LegalAddressDto? = legalAddressDto

    fun getLegalAddressExtraction(): Boolean? = legalAddressExtractionFailed

    fun getPlaceOfBirthValue(): PlaceOfBirthDto? = placeOfBirth

    companion object {
        /**
         * Raw key entries; decryptToString maps each through resolveKey before use, and the rounds
         * read indices 0 through 17.
         */
        private var keyTable: IntArray = intArrayOf()
        /**
         * Byte source read by decodeName.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Entry point taking the instance as args[0]; returns its client address.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = readClientAddress(args)

        /**
         * Throws ClassCastException when args[0] is not a ClientDetailsDto, and fails on an empty
         * array.
         */
        private fun readClientAddress(args: Array<Any?>): Any? = (args[0] as ClientDetailsDto).clientAddressDto

        private fun decrypt(encoded: IntArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptToString(encoded, length, out)
            // Interning lets equal labels share one String instance.
            return (out[0] as String).intern()
        }

        // Block-decrypts pairs of ints into chars using the resolved key table; the result goes to out[0].
        private fun decryptToString(encodedInts: IntArray, length: Int, out: Array<Any?>) {
            // dg carries position and the two block halves across rounds and is passed to the
            // reflective calls, which read and may update it.
            val dg = BlockCipherState()
            val charBuffer = CharArray(4)
            val result = CharArray(encodedInts.size * 2)
            val resolvedKeys = IntArray(keyTable.size).also { keys ->
                for (i in keyTable.indices) {
                    keys[i] = resolveKey(keyTable[i])
                }
            }
            val workingCopy = IntArray(resolvedKeys.size)
            val initialKeys = IntArray(keyTable.size).also { keys ->
                for (i in keyTable.indices) {
                    keys[i] = resolveKey(keyTable[i])
                }
            }
            // workingCopy begins as the resolved keys and goes through processKeys before and
            // after each block, so its state carries over to later blocks.
            System.arraycopy(initialKeys, 0, workingCopy, 0, workingCopy.size)
            dg.position = 0
            // Each pass reads the two ints at position and position + 1. Writing at
            // result[position * 2] fits a step of two ints per block: position 0 fills chars 0 to
            // 3, and position 2 fills chars 4 to 7.
            while (dg.position < encodedInts.size) {
                charBuffer[0] = (encodedInts[dg.position] ushr 16).toChar()
                charBuffer[1] = (encodedInts[dg.position]).toChar()
                charBuffer[2] = (encodedInts[dg.position + 1] ushr 16).toChar()
                charBuffer[3] = (encodedInts[dg.position + 1]).toChar()
                dg.left = (charBuffer[0].code shl 16) + charBuffer[1].code
                dg.right = (charBuffer[2].code shl 16) + charBuffer[3].code
                BlockCipherState.processKeys(workingCopy)
                // Feistel-style rounds: left is XORed with that round's key and mixed, the
                // reflective call turns the mixed value and the state into the new right half, and
                // the old right becomes the new left.
                for (round in 0..15) {
                    dg.left = dg.left xor workingCopy[round]
                    val intermediate = BlockCipherState.mixWord(dg.left)
                    val newRead = unwrapping {
                        val method = cachedMethod(-1961624268) {
                            (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }
                        method.invoke(null, dg, intermediate, dg, dg) as Int
                    }
                    dg.left = dg.right
                    dg.right = newRead
                }
                // Undoes the last round's swap, then XORs the halves with keys 16 and 17.
                val swap = dg.left
                dg.left = dg.right
                dg.right = swap
                dg.right = dg.right xor workingCopy[16]
                dg.left = dg.left xor workingCopy[17]
                charBuffer[0] = (dg.left ushr 16).toChar()
                charBuffer[1] = dg.left.toChar()
                charBuffer[2] = (dg.right ushr 16).toChar()
                charBuffer[3] = dg.right.toChar()
                BlockCipherState.processKeys(workingCopy)
                result[dg.position * 2] = charBuffer[0]
                result[dg.position * 2 + 1] = charBuffer[1]
                result[dg.position * 2 + 2] = charBuffer[2]
                result[dg.position * 2 + 3] = charBuffer[3]
                // Advances the cipher state to the next block.
                unwrapping {
                    val method = cachedMethod(1839068945) {
                        (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                    method.invoke(null, dg, dg)
                }
            }
            // Keeps only the first length chars, which drops trailing chars of the final block;
            // length must not exceed twice the number of ints.
            out[0] = String(result, 0, length)
        }

        /**
         * Maps one key-table entry through a static method that takes an int; the method's name
         * comes from decodeName and its owner from ReflectionRegistry.
         */
        private fun resolveKey(label: Int): Int = unwrapping {
            val method = cachedMethod(-1907295932) {
                val owner = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }
            method.invoke(null, label) as Int
        }

        // Looks a method up in the shared cache, resolving and storing it on a miss.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The integer key alone identifies the method, so two lookups must not share a key.
            var method: Any? = ReflectionRegistry.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionRegistry.methodCache.put(key, method)
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }

        // Rebuilds a method name from the encoded byte table, one char per byte.
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            val source = encodedBytes
            // With s = 0 as called, size is 1, so only the starting value is written and the loop
            // returns before it reads any table byte. Longer names would take each later byte as
            // the previous value minus the next source byte.
            val size = 1 - s * 4
            var sourceIndex = 4 - i * 4
            var index = -1
            var value = 103 - b * 2
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
