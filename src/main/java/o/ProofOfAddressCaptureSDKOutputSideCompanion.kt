/*
 * Turns each request into a Flow by handing SHA384OldSHA384.RemoteActionCompatParcelizer a lambda
 * that calls into networkBinding(). The id-based write, read and ActivityViewModelLazyKt requests
 * first build a second string at call time in a private singleton object. That string is interned,
 * joined with the id through exactDimen, and passed to a method of networkBinding() whose name
 * differs from the request's own. The remaining requests pass the id or form through unchanged.
 * Each singleton keeps counters that every call shares, and fetches reflective helpers by integer
 * key from getDg9.addOnMultiWindowModeChangedListener, resolving and storing each one on first
 * use.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.openbanking.request.OpenBankingConsentConfirmForm
import java.lang.reflect.Method

/**
 * networkBinding() is not declared here, so it comes from a supertype; every method below reaches
 * the backend only through it.
 */
class ProofOfAddressCaptureSDKOutputSideCompanion @CapturePresenterstartLivenessProcessing2 constructor() :
    KeccakDigest288(), ProofOfAddressCaptureSDKOutputSideserializer {
    /**
     * The id lookup result is wrapped by onPermissionScreenDismissed.RemoteActionCompatParcelizer
     * before the flow helper receives it. networkBinding() is called inside the lambda, so when it
     * runs depends on SHA384OldSHA384.
     */
    override fun RemoteActionCompatParcelizer(id: String): Flow<removeStep<prepareFlowSteps>> {
        return SHA384OldSHA384.RemoteActionCompatParcelizer({
            onPermissionScreenDismissed.RemoteActionCompatParcelizer(
                networkBinding().IconCompatParcelizer(id)
            )
        })
    }

    override fun IconCompatParcelizer(id: String): Flow<removeStep<LoadingViewmaxCircleWidth2>> {
        // Same shape as above without the extra wrapping; onTrimMemory receives the id as given.
        return SHA384OldSHA384.RemoteActionCompatParcelizer({ networkBinding().onTrimMemory(id) })
    }

    /**
     * Delegates to WriteDecoder, which ends in networkBinding().read, not write.
     */
    override fun write(id: String): Flow<removeStep<getTitleLineHeight>> {
        return SHA384OldSHA384.RemoteActionCompatParcelizer({
            WriteDecoder.create(this, id)
        })
    }

    /**
     * Delegates to ReadDecoder, which ends in networkBinding().IconCompatParcelizer.
     */
    override fun read(id: String): Flow<removeStep<addOnScrollListener>> {
        return SHA384OldSHA384.RemoteActionCompatParcelizer({
            ReadDecoder.create(this, id)
        })
    }

    /**
     * Delegates to LongDecoder, which ends in networkBinding().ActivityViewModelLazyKt.
     */
    override fun ActivityViewModelLazyKt(id: String): Flow<removeStep<setEnableForceHeightonfido_capture_sdk_core_release>> {
        return SHA384OldSHA384.RemoteActionCompatParcelizer({
            LongDecoder.create(this, id)
        })
    }

    /**
     * The form overload needs no derived string and goes straight to networkBinding().write.
     */
    override fun read(openBankingConsentConfirmForm: OpenBankingConsentConfirmForm): Flow<removeStep<getForcedHeightonfido_capture_sdk_core_release>> {
        return SHA384OldSHA384.RemoteActionCompatParcelizer({ networkBinding().write(openBankingConsentConfirmForm) })
    }

    // Builds the flow whose second lookup key is decoded from long values at call time.
    private object LongDecoder {
        /**
         * cursorA and cursorB are updated only inside decodeLongs, while stateA and stateB are
         * updated by create and buildFlow; all four are kept in 0..127 by the modulo 128 steps.
         */
        private var cursorA = 0
        private var cursorB = 1
        /**
         * Combined with a fixed 64-bit mask in decodeLongs, by modulo on one branch and xor on the
         * other.
         */
        private var key = 2712487917707659114L
        private var stateA = 0
        private var stateB = 1

        fun create(
            owner: ProofOfAddressCaptureSDKOutputSideCompanion,
            id: String
        ): Flow<onNfcScanSucceeded<setEnableForceHeightonfido_capture_sdk_core_release>> {
            // Trace from the initial values: stateA 0 gives before 3, so stateB is 3. buildFlow
            // then sets stateB to (stateA + 119) % 128, which is 119. Finally after is 119 + 45 =
            // 164, so stateA becomes 36.
            val before = stateA + 3
            stateB = before % 128
            val flow = buildFlow(owner, id)
            val after = stateB + 45
            stateA = after % 128
            return flow
        }

        fun buildFlow(
            owner: ProofOfAddressCaptureSDKOutputSideCompanion,
            id: String
        ): Flow<onNfcScanSucceeded<setEnableForceHeightonfido_capture_sdk_core_release>> {
            val certificate = owner.networkBinding()
            val encoded = charArrayOf()
            // The decoded text is interned before exactDimen joins it with the id, so equal
            // results share one String instance.
            val flow = certificate.ActivityViewModelLazyKt(exactDimen(id, decodeLongs(encoded, 263).intern()))
            val guard = stateA + 119
            stateB = guard % 128
            if (guard % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return flow
        }

        private fun decodeLongs(
            string: CharArray,
            seed: Int
        ): String {
            // The state object from getDg3() carries the seed in read and the loop index in write;
            // every helper receives it as both of its object arguments.
            val state = getDg3()
            state.read = seed
            val values = LongArray(string.size)
            state.write = 0
            // Neither loop increments state.write itself; each ends only because the position
            // helper advances it.
            while (state.write < string.size) {
                // Worked example: with cursorA at 0, guard is 31, which is odd, so this char takes
                // the xor branch and cursorB becomes 31.
                val guard = cursorA + 31
                cursorB = guard % 128
                val position = state.write
                val code = string[state.write]
                val decoded = try {
                    // The first cached helper turns one char code plus the state into a Long; once
                    // resolved, the Method is reused from the cache on later calls.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                    }
                    (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps what the helper throws in InvocationTargetException, so
                    // the cause is rethrown; if there is no cause, the caught throwable itself is
                    // rethrown.
                    throw e.cause ?: e
                }
                if (guard % 2 == 0) {
                    // Even guards reduce the value modulo key OR mask, and odd guards xor it with
                    // key XOR mask; the parity of cursorA decides per char.
                    values[position] = decoded % (key or 0xee1ef0123c7519ceuL.toLong())
                } else {
                    values[position] = decoded xor (key xor 0xee1ef0123c7519ceuL.toLong())
                }
                // The cached helper advances the state's position.
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass narrows each Long to Int and then to Char, so only its low 16 bits reach
            // the output.
            val output = CharArray(values.size)
            state.write = 0
            while (state.write < string.size) {
                val guard = cursorA + 55
                cursorB = guard % 128
                output[state.write] = values[state.write].toInt().toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // cursorA is fed from cursorB here, so the parity used by the first loop on the
                // next call depends on how many chars this call processed.
                val next = cursorB + 5
                cursorA = next % 128
            }
            return String(output)
        }
    }

    // Builds the flow whose second lookup key is decoded from char pairs at call time.
    private object ReadDecoder {
        /**
         * Read only by decodeBytes, which derives the helper's method name from it.
         */
        private val encoded = byteArrayOf()
        private val keyMultiplier = 154
        private var cursorA = 0
        private var cursorB = 1
        /**
         * keyA and keyC feed the round mixing after masking, while keyB and keyD go to the helper
         * unchanged.
         */
        private var keyA = 0x2c53.toChar()
        private var keyB = 0x793c.toChar()
        private var keyC = 0xe0aa.toChar()
        private var keyD = 0x0f34.toChar()
        private var stateA = 0
        private var stateB = 1

        fun create(
            owner: ProofOfAddressCaptureSDKOutputSideCompanion,
            id: String
        ): Flow<onNfcScanSucceeded<addOnScrollListener>> {
            // Trace from initial values: before 79 sets stateB to 79. buildFlow sets stateA to (79
            // + 27) % 128 = 106. Then after is 106 + 73 = 179, so stateB ends at 51.
            val before = stateA + 79
            stateB = before % 128
            val flow = buildFlow(owner, id)
            val after = stateA + 73
            stateB = after % 128
            return flow
        }

        fun buildFlow(
            owner: ProofOfAddressCaptureSDKOutputSideCompanion,
            id: String
        ): Flow<onNfcScanSucceeded<addOnScrollListener>> {
            val certificate = owner.networkBinding()
            val encodedChars = charArrayOf()
            // The length argument 3 keeps only the first three decoded chars.
            val flow = certificate.IconCompatParcelizer(exactDimen(id, decodeChars(encodedChars, 3).intern()))
            val guard = stateB + 27
            stateA = guard % 128
            if (guard % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return flow
        }

        private fun decodeChars(
            string: CharArray,
            length: Int
        ): String {
            // Input is consumed in pairs, so state.write + 1 must be in range. An odd-length array
            // throws ArrayIndexOutOfBoundsException on its last char.
            val state = getDg8()
            val charArray = CharArray(string.size)
            state.write = 0
            val block = CharArray(2)
            while (state.write < string.size) {
                block[0] = string[state.write]
                block[1] = string[state.write + 1]
                // sum is an Int that drops by 40503 each round, so after 16 rounds it reaches
                // 58224 - 16 * 40503 = -589824. Every pair starts again from 58224.
                var sum = 58224
                var round = 0
                // Sixteen rounds, each replacing both halves of the pair through the cached helper.
                while (round < 16) {
                    val guard = cursorB + 71
                    cursorA = guard % 128
                    val right = block[1]
                    // The new right half is computed from the left half: left + sum, xored with
                    // (left << 4) plus a masked key char, with left >>> 5 supplied separately. The
                    // helper combines these with the old right half and keyD.
                    val mixedRight = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val roundKeyD = keyD
                    val newRight = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedRight, roundKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight

                    val left = block[0]
                    // The left half is then updated the same way from the freshly written right
                    // half, using keyA and keyB. Order matters: swapping these two steps would
                    // change every output.
                    val mixedLeft = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val roundKeyB = keyB
                    val newLeft = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, roundKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both halves are written back only after all 16 rounds, so charArray always holds
                // whole pairs.
                charArray[state.write] = block[0]
                charArray[state.write + 1] = block[1]
                // The cached helper advances the state's position.
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        // The helper's method name is built by decodeBytes with all-zero
                        // arguments, so that name is generated only once, when the cache is empty.
                        method = type.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = cursorA + 17
                cursorB = next % 128
            }

            // A length larger than the decoded array makes the String constructor throw
            // StringIndexOutOfBoundsException.
            return String(charArray, 0, length)
        }

        private fun decodeBytes(
            first: Byte,
            second: Byte,
            third: Byte
        ): String {
            // The output holds third * 4 + 1 bytes. Each byte after the first equals the previous
            // value minus the next entry of encoded, read from index 4 - second * 4 onward.
            var index = 3 - second * 4
            var value = 72 - first * 3
            val bytes: ByteArray? = encoded
            // With all-zero arguments the size is 1, so the loop stores the starting value and
            // returns at once without reading the table.
            val size = third * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value = last + -index
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                val delta = bytes!![index]
                position++
                value += -delta
            }
        }
    }

    // Builds the flow whose second lookup key is decoded through a substitution table at call time.
    private object WriteDecoder {
        /**
         * decoderEncoded supplies the deltas for decodeBytes, and its size and first entry also
         * feed the argument arithmetic that names two helpers.
         */
        private val decoderEncoded = byteArrayOf()
        /**
         * If encodedTable is null, decodeString skips the helper mapping and uses null as the
         * table.
         */
        private var encodedTable: CharArray? = charArrayOf()

        private var cursorA = 0
        private var cursorB = 1
        private val keyMultiplier = 47
        private var stateA = 0
        private var stateB = 1
        /**
         * The value is not used directly; decodeString passes it through a helper to get the
         * amount subtracted from every output char.
         */
        private var xorKey = -1975575489
        /**
         * useBytes is checked first, so useChars and the int-array path only matter when useBytes
         * is false.
         */
        private var useChars = true
        private var useBytes = true

        fun create(
            owner: ProofOfAddressCaptureSDKOutputSideCompanion,
            id: String
        ): Flow<onNfcScanSucceeded<getTitleLineHeight>> {
            val flow: Flow<onNfcScanSucceeded<getTitleLineHeight>>
            // stateA is only read in this object and stays 0. So first is 53, which is odd, and
            // the else branch builds the flow.
            val first = stateA + 53
            stateB = first % 128
            if (first % 2 == 0) {
                flow = buildFlow(owner, id)
                (null as Any?)!!.hashCode()
            } else {
                flow = buildFlow(owner, id)
            }
            val second = stateA + 123
            stateB = second % 128
            if (second % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return flow
        }

        fun buildFlow(
            owner: ProofOfAddressCaptureSDKOutputSideCompanion,
            id: String
        ): Flow<onNfcScanSucceeded<getTitleLineHeight>> {
            val certificate = owner.networkBinding()
            val encodedBytes = byteArrayOf()
            // Only the byte array is non-null here. Because useBytes is true, the chars and codes
            // paths that would dereference the nulls are not reached.
            val flow = certificate.read(exactDimen(id, decodeString(null, 127, null, encodedBytes).intern()))
            val guard = stateA + 17
            stateB = guard % 128
            if (guard % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return flow
        }

        private fun decodeString(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            decoder: ByteArray
        ): String {
            // The state from getDg7() holds the output length in IconCompatParcelizer and the loop
            // index in write.
            val state = getDg7()
            val source = encodedTable
            val transformed: CharArray?
            if (source != null) {
                // Each table entry is mapped through the cached helper first.
                transformed = CharArray(source.size)
                var idx = 0
                while (idx < source.size) {
                    val code = source[idx]
                    val transformedChar = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            // The helper name comes from decodeBytes, with arguments derived from
                            // the table size: size - 4 is used as both count and start.
                            val size = decoderEncoded.size.toByte()
                            val shifted = (size - 4).toByte()
                            method = type.getMethod(
                                decodeBytes(size.toShort(), shifted.toInt(), shifted.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[idx] = transformedChar
                    idx++
                    val step = cursorB + 95
                    cursorA = step % 128
                }
            } else {
                transformed = source
            }

            val key = xorKey
            // Helper 1899903855 maps xorKey to the offset subtracted from every output char below.
            val cursor = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    // 47 AND 3 is 3, so shifted is 0. decodeBytes therefore gets count 0 and start
                    // 0 and returns a single char without reading decoderEncoded.
                    val masked = (keyMultiplier and 3).toByte()
                    val shifted = (masked - 3).toByte()
                    method = type.getMethod(
                        decodeBytes(masked.toShort(), shifted.toInt(), shifted.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useBytes) {
                val guard = cursorA + 121
                cursorB = guard % 128
                state.IconCompatParcelizer = decoder.size
                val result = CharArray(state.IconCompatParcelizer)
                state.write = 0
                while (state.write < state.IconCompatParcelizer) {
                    val step = cursorB + 123
                    cursorA = step % 128
                    // The input is read back to front: for three bytes, result[0] comes from
                    // decoder[2]. With offset 127, a byte b picks table entry b + 127. Bytes from
                    // -127 to 127 reach entries 0 to 254, while -128 gives -1 and throws.
                    result[state.write] =
                        (transformed!![decoder[state.IconCompatParcelizer - 1 - state.write] + offset].code - cursor).toChar()
                    // The cached helper advances the state's position.
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            // Reading decoderEncoded[0] requires a non-empty array whenever this
                            // helper is first resolved.
                            val first = (decoderEncoded[0] - 1).toByte()
                            method = type.getMethod(
                                decodeBytes(first.toShort(), first.toInt(), first.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = cursorA + 55
                    cursorB = next % 128
                }
                return String(result)
            }

            if (useChars) {
                val guard = cursorA + 53
                cursorB = guard % 128
                state.IconCompatParcelizer = chars!!.size
                val result = CharArray(state.IconCompatParcelizer)
                state.write = 0
                while (state.write < state.IconCompatParcelizer) {
                    result[state.write] =
                        (transformed!![chars[state.IconCompatParcelizer - 1 - state.write].code - offset].code - cursor).toChar()
                    // The cached helper advances the state's position.
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val first = (decoderEncoded[0] - 1).toByte()
                            method = type.getMethod(
                                decodeBytes(first.toShort(), first.toInt(), first.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            // The int-array path advances state.write directly instead of through the position
            // helper, but fills the result in the same reversed order.
            state.IconCompatParcelizer = codes!!.size
            val result = CharArray(state.IconCompatParcelizer)
            state.write = 0
            while (state.write < state.IconCompatParcelizer) {
                result[state.write] =
                    (transformed!![codes[state.IconCompatParcelizer - 1 - state.write] - offset].code - cursor).toChar()
                state.write++
            }
            return String(result)
        }

        private fun decodeBytes(
            seed: Short,
            count: Int,
            start: Int
        ): String {
            // The output holds count * 2 + 1 bytes, starting at seed + 97. Each later byte
            // subtracts the next entry of decoderEncoded, read from index start * 3 + 4 onward.
            val size = count * 2 + 1
            val encoded: ByteArray? = decoderEncoded
            var value = seed + 97
            var encodedIndex = start * 3 + 4
            val array = ByteArray(size)
            val last = size - 1
            var position = 0
            if (encoded == null) {
                value = encodedIndex + -value
                encodedIndex++
            }
            while (true) {
                // Only the low 8 bits of value are stored. The final mask maps each byte to a char
                // from 0 to 255, whatever its sign.
                array[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
                }
                val delta = encoded!![encodedIndex]
                position++
                value += -delta
                encodedIndex++
            }
        }
    }
}
