/*
 * Holds a fund id, an operation type, a type and a year, all nullable, and gives the class value
 * semantics through toString, equals and hashCode. toString asks the companion's decodeString for
 * five text pieces and joins them with the four fields. decodeString maps entries of the shared
 * writeBuffer table into characters through static methods found by reflection. Those methods are
 * cached in ReflectionRegistry.methodCache under fixed integer keys, and their names are built by
 * decodeLiteral. Most paths through the public methods also step the companion counters, which all
 * instances share without any lock.
 */
package o

import java.lang.reflect.Method

/**
 * All four properties are nullable. A null field prints as "null" in toString and counts as 0 in
 * hashCode.
 */
class NfcScanFailFragment(private val idFund: Int?, private val operationType: String?, private val type: String?, private val year: Int?) {
    companion object {
        // Counters that are stepped along most code paths
        private var readSlot: Int = 1
        private val seed: Int = 141
        /**
         * Shared table read by decodeString, which maps every char of it before slicing out the
         * requested range.
         */
        private var writeBuffer: CharArray? = charArrayOf()
        private var compatSlot: Int = 0
        private var rotationPhase: Int = 1
        /**
         * Byte source read by decodeLiteral. Its size also supplies the length argument for one
         * name lookup in decodeString.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private var rotationSlot: Int = 0

        // Rebuilds a string from the shared char table: decodedParts holds start, length, shift and rotation;
        // encodedChunk selects the mixing call per char and stopped reverses the result.
        private fun decodeString(stopped: Boolean, encodedChunk: ByteArray?, decodedParts: IntArray, outputArray: Array<Any?>) {
            // The cursor's index drives the mixing loop and the reversal loop. In the mixing loop
            // it is advanced only by the reflective call at the end of each pass, not by an
            // increment here.
            val errorHandler = DecodeCursor()
            val currentDecodedLength = decodedParts[0]
            val currentRemainingLength = decodedParts[1]
            val currentLiteralBuffer = decodedParts[2]
            val currentCharToProcess = decodedParts[3]
            val table = writeBuffer
            var charArray1: CharArray? = table
            if (table != null) {
                rotationPhase = (rotationSlot + 3) % 128
                val charArray2: CharArray
                var charLoopIndex: Int
                if ((rotationSlot + 3) % 2 == 0) {
                    charArray2 = CharArray(table.size)
                    charLoopIndex = 1
                } else {
                    charArray2 = CharArray(table.size)
                    charLoopIndex = 0
                }
                while (charLoopIndex < table.size) {
                    val source = table[charLoopIndex]
                    val charValue: Char
                    try {
                        // Each Method is resolved once per cache key. On a miss, the class is
                        // loaded through ReflectionRegistry.loadClass, its name is built by
                        // decodeLiteral, and the result is stored for later calls. The target is
                        // static, so null is passed as the receiver.
                        var method: Any? = ReflectionRegistry.methodCache[26989468]
                        if (method == null) {
                            val clazz = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, -1, nameHolder)
                            method = clazz.getMethod(nameHolder[0] as String, Integer.TYPE)
                            ReflectionRegistry.methodCache[26989468] = method
                        }
                        charValue = (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so callers see the exception thrown by
                        // the invoked method itself; a failure with no cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    charArray2[charLoopIndex] = charValue
                    charLoopIndex++
                }
                charArray1 = charArray2
            }
            val charArray3: CharArray = CharArray(currentRemainingLength)
            // Slices currentRemainingLength chars starting at currentDecodedLength. For example,
            // start 5 and length 3 copy entries 5, 6 and 7. A range past the table end throws
            // IndexOutOfBoundsException.
            charArray1!!.copyInto(charArray3, 0, currentDecodedLength, currentDecodedLength + currentRemainingLength)
            val charArray4: CharArray
            // With encodedChunk present, each char is mixed with the previous output char. A flag
            // of 1 picks one two-int method and any other value picks the other. encodedChunk must
            // be at least currentRemainingLength long. With null, the slice is kept unchanged.
            if (encodedChunk != null) {
                rotationPhase = (rotationSlot + 7) % 128
                if ((rotationSlot + 7) % 2 == 0) {
                }
                charArray4 = CharArray(currentRemainingLength)
                var previous = '\u0000'
                errorHandler.index = 0
                while (errorHandler.index < currentRemainingLength) {
                    rotationSlot = (rotationPhase + 25) % 128
                    if ((rotationPhase + 25) % 2 != 0) {
                    }
                    if (encodedChunk[errorHandler.index].toInt() == 1) {
                        val position = errorHandler.index
                        val current = charArray3[errorHandler.index]
                        val charValue: Char
                        try {
                            var method: Any? = ReflectionRegistry.methodCache[1317125068]
                            if (method == null) {
                                val clazz = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                // The length byte comes from encodedData.size, so changing that
                                // array changes which name decodeLiteral builds for this key.
                                val length = encodedData.size.toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeLiteral(0, length, (length - 5).toByte(), nameHolder)
                                method = clazz.getMethod(nameHolder[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionRegistry.methodCache[1317125068] = method
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        charArray4[position] = charValue
                    } else {
                        val position = errorHandler.index
                        val current = charArray3[errorHandler.index]
                        val charValue: Char
                        try {
                            var method: Any? = ReflectionRegistry.methodCache[253592377]
                            if (method == null) {
                                val clazz = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeLiteral(0, 3, -1, nameHolder)
                                method = clazz.getMethod(nameHolder[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionRegistry.methodCache[253592377] = method
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        charArray4[position] = charValue
                        rotationSlot = (rotationPhase + 79) % 128
                        if ((rotationPhase + 79) % 2 != 0) {
                        }
                    }
                    // Chains each output char into the next call, so a change at one position
                    // alters every later position.
                    previous = charArray4[errorHandler.index]
                    // This call advances errorHandler.index
                    try {
                        var method: Any? = ReflectionRegistry.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, errorHandler, errorHandler)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                charArray4 = charArray3
            }
            // Rotates the result left by currentCharToProcess, which must not exceed the length.
            // For example, length 5 and rotation 2 turn ABCDE into CDEAB: A and B land at
            // positions 3 and 4, and C, D, E fill positions 0 to 2.
            if (currentCharToProcess > 0) {
                rotationPhase = (rotationSlot + 109) % 128
                if ((rotationSlot + 109) % 2 == 0) {
                }
                val rotationCopy = CharArray(currentRemainingLength)
                charArray4.copyInto(rotationCopy, 0, 0, currentRemainingLength)
                rotationCopy.copyInto(charArray4, currentRemainingLength - currentCharToProcess, 0, currentCharToProcess)
                rotationCopy.copyInto(charArray4, 0, currentCharToProcess, currentRemainingLength)
            }
            val charArray5: CharArray
            // When stopped is true the chars are written in reverse order, so CDEAB becomes BAEDC.
            // Otherwise the array is passed through unchanged.
            if (!stopped) {
                charArray5 = charArray4
            } else {
                charArray5 = CharArray(currentRemainingLength)
                errorHandler.index = 0
                while (errorHandler.index < currentRemainingLength) {
                    rotationPhase = (rotationSlot + 87) % 128
                    if ((rotationSlot + 87) % 2 == 0) {
                    }
                    charArray5[errorHandler.index] = charArray4[currentRemainingLength - errorHandler.index - 1]
                    errorHandler.index++
                }
            }
            // Subtracts decodedParts[2] from every char code, so a shift of 3 turns 'd' into 'a'.
            // Zero or negative shifts leave the chars untouched.
            if (currentLiteralBuffer > 0) {
                rotationSlot = (rotationPhase + 95) % 128
                errorHandler.index = 0
                while (errorHandler.index < currentRemainingLength) {
                    charArray5[errorHandler.index] = charArray5[errorHandler.index] - decodedParts[2]
                    errorHandler.index++
                }
            }
            outputArray[0] = String(charArray5)
        }

        // Builds a method name from encodedData into output[0]
        private fun decodeLiteral(offset: Short, length: Byte, seedValue: Byte, output: Array<Any?>) {
            // index starts at seedValue + 4 and is incremented before each read, so the first byte
            // read is source[seedValue + 5].
            var index: Int = seedValue + 4
            // The first output byte is 111 - length. Each later byte is the previous value minus
            // the next source byte, giving a running difference.
            var value: Int = 111 - length
            val source: ByteArray = encodedData
            // Output length is 1 - offset * 3. Every call in this class passes offset 0, which
            // yields a one-byte result that returns before any source byte is read.
            val size: Int = 1 - offset * 3
            var position: Int = -1
            val bytes = ByteArray(size)
            val lastIndex: Int = size - 1
            if (source == null) {
                value = index + -lastIndex
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == lastIndex) {
                    // One char per byte, high byte zero
                    output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[index]
            }
        }
    }

    override fun toString(): String {
        val bytes0 = byteArrayOf()
        val ints0 = intArrayOf()
        val outputArray0 = arrayOfNulls<Any>(1)
        // Each call writes its piece into slot 0 of its own output array, which is read back right
        // after. The pieces differ only in the stopped flag and encodedChunk passed.
        decodeString(false, encodedChunk = bytes0, decodedParts = ints0, outputArray = outputArray0)
        val word0 = outputArray0[0] as String
        val bytes1 = byteArrayOf()
        val ints1 = intArrayOf()
        val outputArray1 = arrayOfNulls<Any>(1)
        decodeString(true, encodedChunk = bytes1, decodedParts = ints1, outputArray = outputArray1)
        val word1 = outputArray1[0] as String
        val ints2 = intArrayOf()
        val outputArray2 = arrayOfNulls<Any>(1)
        decodeString(true, encodedChunk = null, decodedParts = ints2, outputArray = outputArray2)
        val word2 = outputArray2[0] as String
        val bytes3 = byteArrayOf()
        val ints3 = intArrayOf()
        val outputArray3 = arrayOfNulls<Any>(1)
        decodeString(true, encodedChunk = bytes3, decodedParts = ints3, outputArray = outputArray3)
        val word3 = outputArray3[0] as String
        val bytes4 = byteArrayOf(1)
        val ints4 = intArrayOf()
        val outputArray4 = arrayOfNulls<Any>(1)
        decodeString(stopped = false, encodedChunk = bytes4, decodedParts = ints4, outputArray = outputArray4)
        // Pieces and fields alternate: piece 0, idFund, piece 1, operationType, piece 2, type,
        // piece 3, year, piece 4. intern returns the pooled instance of each piece before
        // concatenation.
        return (word0.intern() + this.idFund + word1.intern() + this.operationType + word2.intern() + this.type + word3.intern() + this.year + (outputArray4[0] as String).intern()).apply {
            // compatSlot is stepped from readSlot inside apply, after the string is complete and
            // before it is returned.
            compatSlot = (readSlot + 47) % 128
            if ((readSlot + 47) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the four fields in declaration order with multiplier 31, a null field counting
        // as 0. For example, idFund 1 with all others null gives ((1*31+0)*31+0)*31+0 = 29791.
        compatSlot = (readSlot + 45) % 128
        if ((readSlot + 45) % 2 != 0) {
        }
        return run {
            val hashCode: Int = this.idFund?.hashCode() ?: 0
            // The apply block runs only when operationType is non-null. It steps readSlot without
            // changing the hash value.
            val hashCode2: Int = this.operationType?.hashCode()?.apply {
                readSlot = (compatSlot + 75) % 128
            } ?: 0
            val hashCode3: Int = this.type?.hashCode() ?: run {
                readSlot = (compatSlot + 125) % 128
                if ((compatSlot + 125) % 2 == 0) {
                }
                0
            }
            // The let block runs only when year is non-null and returns year's own hash.
            val hashCode4: Int = this.year?.let {
                readSlot = (compatSlot + 81) % 128
                if ((compatSlot + 81) % 2 == 0) {
                    throw NullPointerException()
                }
                it.hashCode()
            } ?: 0
            ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before any field is read.
        if (this === other) {
            readSlot = (compatSlot + 125) % 128
            if ((compatSlot + 125) % 2 == 0) {
            }
            return true
        }
        // Any other type, null included, is unequal.
        if (other !is NfcScanFailFragment) {
            compatSlot = (readSlot + 55) % 128
            if ((readSlot + 55) % 2 != 0) {
            }
            return false
        }
        // Fields are compared with Kotlin ==, so two nulls match and a null never matches a value.
        // The fields are checked in the same set hashCode uses, so equal objects get equal hashes.
        if (this.idFund != other.idFund) {
            readSlot = (compatSlot + 3) % 128
            return false
        }
        if (this.operationType != other.operationType) {
            return false
        }
        if (this.type != other.type) {
            readSlot = (compatSlot + 39) % 128
            if ((compatSlot + 39) % 2 == 0) {
            }
            return false
        }
        // year is compared last and its result is returned directly.
        return this.year == other.year
    }
}
