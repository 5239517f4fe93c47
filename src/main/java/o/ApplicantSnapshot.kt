/*
 * Holds seven nullable onboarding values for an applicant and gives them value equality, hashing
 * and a text form. The text form places a decoded label before each field. decodeString builds
 * each label from encodedChars: it maps and mixes the chars through static methods found by
 * reflection and cached in ReflectionRegistry.methodCache, then rotates, reverses and shifts them.
 * lookupMethod builds each method name with buildString from encodedData before resolving it, and
 * advanceState steps the shared DecodeState through the same cache. dispatch is a static entry
 * point that takes the snapshot in os[0].
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.businessmodel.onboarding.model.PlaceOfBirthModel

/**
 * All seven fields take part in equals and hashCode. The secondary constructors set the three
 * flags to false and fill the model fields with placeholder models.
 */
class ApplicantSnapshot(
    val branchDto: ApplicantBranchModel?,
    val clientAddressDto: HomeAddressModel?,
    val documentElectronicType: Boolean?,
    val legalAddressExtractionFailed: Boolean?,
    val deliveryAddressTypeBranch: Boolean?,
    val placeOfBirth: PlaceOfBirthModel?,
    val legalAddressDto: HomeAddressModel?
) {
    companion object {
        /**
         * buildString reads this table as running deltas, and invokeCharMethod2 truncates its size
         * to a byte to use as a name seed.
         */
        private val encodedData: ByteArray = byteArrayOf()

        /**
         * decodeString maps every one of these chars before it takes the slice that params
         * selects.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Returns the legal address of the snapshot in os[0]; the mixed value of the arguments is not used.
        @JvmStatic
        fun dispatch(os: Array<Any?>, arg1: Int, arg2: Int, arg3: Int): Any? {
            val result = arg1 * 465 + arg2 * -463 +
                ((arg2.inv() or arg3.inv()).inv() or (arg2.inv() or arg1).inv() or (arg3.inv() or arg1).inv()) * 464 +
                (arg1.inv() or arg3 or arg2.inv()) * -464 +
                ((arg2.inv() or arg1).inv() or (arg1 or arg3).inv()) * 464
            return extractLegalAddress(os)
        }

        private fun extractLegalAddress(os: Array<Any?>): HomeAddressModel? {
            // Throws ClassCastException if os[0] is not an ApplicantSnapshot and an index
            // exception if os is empty.
            val self = os[0] as ApplicantSnapshot
            return self.legalAddressDto
        }

        private fun decodeText(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val output: Array<Any?> = arrayOfNulls<Any?>(1)
            decodeString(reverse, flags, params, output)
            // The result comes back through a one-slot array, and interning makes equal labels
            // share one String instance.
            return (output[0] as String).intern()
        }

        // Maps every encoded char, takes a slice, mixes it char by char, rotates, optionally reverses and shifts it.
        private fun decodeString(
            reverse: Boolean,
            flagsArray: ByteArray?,
            params: IntArray,
            output: Array<Any?>,
        ) {
            val state = DecodeState()
            // params holds the offset, length, post-shift and rotation in slots 0 to 3. For
            // example, {2, 5, 0, 1} takes the five chars at index 2 to 6 and rotates them left by
            // one.
            val offset = params[0]
            val length = params[1]
            val rotation = params[3]
            val postShift = params[2]
            val transformed = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                transformed[i] = invokeCharMethod(26989468, encodedChars[i].code)
            }
            val segment = CharArray(length)
            System.arraycopy(transformed, offset, segment, 0, length)
            val resultBuffer = CharArray(length)
            if (flagsArray != null) {
                // Each output char depends on the char produced just before it, so the chain
                // starts from char 0 and the loop must run in order.
                var previous: Char = 0x0.toChar()
                state.position = 0x0
                while (state.position < length) {
                    // A flag of 1 selects one mixing method and any other value selects the other.
                    // flagsArray needs at least length entries.
                    if (flagsArray[state.position].toInt() == 0x1) {
                        resultBuffer[state.position] = invokeCharMethod2(segment[state.position], previous)
                    } else {
                        resultBuffer[state.position] = invokeUnflaggedCharMethod(segment[state.position], previous)
                    }
                    previous = resultBuffer[state.position]
                    advanceState(state)
                }
            } else {
                // When flagsArray is null, the slice is copied unmixed.
                System.arraycopy(segment, 0, resultBuffer, 0, length)
            }
            if (rotation > 0) {
                val rotSource = CharArray(length)
                System.arraycopy(resultBuffer, 0, rotSource, 0, length)
                // This rotates left by rotation places. With length 5 and rotation 2, "abcde"
                // becomes "cdeab". rotSource keeps the source intact while resultBuffer is
                // overwritten, and rotation must not exceed length.
                System.arraycopy(rotSource, 0, resultBuffer, length - rotation, rotation)
                System.arraycopy(rotSource, rotation, resultBuffer, 0, length - rotation)
            }
            var finalArray = resultBuffer
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0x0
                while (state.position < length) {
                    // Index length - position - 1 walks from the back, so for length 3 the output
                    // takes indexes 2, 1 and 0.
                    reversed[state.position] = resultBuffer[(length - state.position - 0x1)]
                    state.position++
                }
                finalArray = reversed
            }
            if (postShift > 0) {
                var idx = 0x0
                while (idx < length) {
                    // Subtracts params[2] from every char, so 'd' with a shift of 3 becomes 'a'.
                    // The rotation and reversal steps run first.
                    finalArray[idx] = (finalArray[idx] - params[0x2])
                    idx = idx + 0x1
                }
            }
            output[0] = String(finalArray)
        }

        // Finds a method through the shared registry and caches it under the given key.
        private fun lookupMethod(
            cacheKey: Int,
            ownerSeed: Char,
            ownerOffset: Int,
            ownerLength: Int,
            nameSeed: Byte,
            nameOffset: Byte,
            vararg parameterTypes: Class<*>?,
        ): Method {
            // Reflection and name building run only on a cache miss. Later calls with the same key
            // reuse the stored Method.
            var method = ReflectionRegistry.methodCache[cacheKey]
            if (method == null) {
                val owner = ReflectionRegistry.resolveClass(ownerSeed, ownerOffset, ownerLength) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                // The name length passed is nameOffset + 1, so buildString emits (nameOffset + 1)
                // * 4 + 1 chars.
                buildString(nameSeed, nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionRegistry.methodCache[cacheKey] = method
            }
            return method as Method
        }

        private fun invokeCharMethod(methodIndex: Int, arg: Int): Char {
            try {
                val seed: Byte = 0
                val method = lookupMethod(methodIndex, '\u0000', 2057, 20, seed, (seed - 1).toByte(),
                    Int::class.javaPrimitiveType)
                // A null receiver means the target is a static method. Its boxed result must be a
                // Char.
                return method.invoke(null, arg) as Char
            } catch (e: Throwable) {
                // Reflection wraps a callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
        }

        private fun invokeCharMethod2(current: Char, previous: Char): Char {
            try {
                val seed: Byte = encodedData.size.toByte()
                val method = lookupMethod(1317125068, '\u0000', 1962, 56, seed, (seed - 5).toByte(),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                // Passes the current slice char and the previously produced char as ints.
                return method.invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeUnflaggedCharMethod(current: Char, previous: Char): Char {
            try {
                val seed: Byte = 3
                val method = lookupMethod(253592377, '\ufcc6', 1160, 42, seed, (seed - 4).toByte(),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                // Takes the same inputs as invokeCharMethod2, but resolves a separate method under
                // its own cache key.
                return method.invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode state on to the next char.
        private fun advanceState(state: DecodeState) {
            try {
                var method = ReflectionRegistry.methodCache[-1571968791]
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1571968791] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildString(seed: Byte, offset: Short, length: Byte, output: Array<Any?>) {
            // Reading starts at offset + 5 because pos is incremented before each read.
            var pos = offset.toInt() + 4
            val len = length * 4 + 1
            val buffer = ByteArray(len)
            // Each byte is the running sum of the start value 111 - seed and the deltas read so
            // far, truncated to a byte. For example, seed 1 with deltas 2 and -1 gives 110, 112,
            // 111.
            var accumulator: Int = 111 - seed
            val endIndex = len - 1
            var k = 0
            while (true) {
                buffer[k] = accumulator.toByte()
                // The check comes after the write, so exactly len bytes are emitted and the last
                // delta read is at offset + 4 + len - 1.
                if (k == endIndex) break
                pos++
                accumulator = accumulator + encodedData[pos]
                k = k + 1
            }
            // one char per byte, high byte zero
            output[0] = String(buffer, Charsets.ISO_8859_1)
        }
    }

    /**
     * b is never read, so it only distinguishes this overload.
     */
    constructor(b: Byte) : this(
        ApplicantBranchModel("", null, null, null, null, 30, null),
        HomeAddressModel(null, null, "", null, null, null, null, null, null, null, null, null, null, 8187,
            null),
        false, false, false,
        PlaceOfBirthModel("", null, null, 6, null),
        HomeAddressModel(null, null, "", null, null, null, null, null, null, null, null, null, null, 8187,
            null)
    )

    /**
     * Delegates to the Byte constructor, so both constructors build the same placeholder snapshot.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // Fields are appended in declaration order, each after its own label, with one final label
        // at the end. A null field prints as "null" through StringBuilder.append.
        val builder = StringBuilder(decodeText(false, byteArrayOf(), intArrayOf()))
        builder.append(this.branchDto)
        builder.append(decodeText(true, null, intArrayOf()))
        builder.append(this.clientAddressDto)
        builder.append(decodeText(true, byteArrayOf(), intArrayOf()))
        builder.append(this.documentElectronicType)
        builder.append(decodeText(false, byteArrayOf(), intArrayOf()))
        builder.append(this.legalAddressExtractionFailed)
        builder.append(decodeText(false, byteArrayOf(1, 1, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1), intArrayOf()))
        builder.append(this.deliveryAddressTypeBranch)
        builder.append(decodeText(true, byteArrayOf(), intArrayOf()))
        builder.append(this.placeOfBirth)
        builder.append(decodeText(false, byteArrayOf(), intArrayOf()))
        builder.append(this.legalAddressDto)
        builder.append(decodeText(true, byteArrayOf(1), intArrayOf()))
        return builder.toString()
    }

    override fun hashCode(): Int {
        val c0 = this.branchDto?.hashCode() ?: 0
        val c1 = this.clientAddressDto?.hashCode() ?: 0
        val c2 = this.documentElectronicType?.hashCode() ?: 0
        val c3 = this.legalAddressExtractionFailed?.hashCode() ?: 0
        val c4 = this.deliveryAddressTypeBranch?.hashCode() ?: 0
        val c5 = this.placeOfBirth?.hashCode() ?: 0
        val c6 = this.legalAddressDto?.hashCode() ?: 0
        // Fields are folded in declaration order with a multiplier of 31, and a null field counts
        // as 0, which keeps the hash consistent with equals. For example, if only c5 is 2 and all
        // others are 0, the result is 2 * 31 = 62.
        return (((((c0 * 31 + c1) * 31 + c2) * 31 + c3) * 31 + c4) * 31 + c5) * 31 + c6
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicantSnapshot) return false
        // Kotlin's != on nullable values calls equals after a null check, so two null fields count
        // as equal and a single null makes the snapshots differ.
        return !(this.branchDto != other.branchDto || this.clientAddressDto != other.clientAddressDto || this.documentElectronicType != other.documentElectronicType || this.legalAddressExtractionFailed != other.legalAddressExtractionFailed || this.deliveryAddressTypeBranch != other.deliveryAddressTypeBranch || this.placeOfBirth != other.placeOfBirth || this.legalAddressDto != other.legalAddressDto)
    }
}
