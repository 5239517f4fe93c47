/*
 * Holds one link string compared by value, and builds its toString text from two pieces produced
 * at runtime by decodeString. decodeString maps each char of a key table through a reflectively
 * looked-up method and takes a table width from keyChar. It then turns input chars into output
 * chars pair by pair, using row and column fields kept in a shared PairCipherState, and XOR-masks
 * every result char. decodeLiteral supplies the method names for those lookups, and
 * ReflectionCache stores each resolved Method under an int key so each lookup runs once.
 */
package sdk

import java.lang.reflect.Method

class InformationNote(private val informationNoteLink: String) {

    @JvmName(name = "getInformationNoteLink")
    fun getInformationNoteLink(): String {
        return this.informationNoteLink
    }

    /**
     * Hash and equality both depend only on informationNoteLink, so two notes with the same link
     * act as the same map key.
     */
    override fun hashCode(): Int {
        return this.informationNoteLink.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is InformationNote -> false
            this.informationNoteLink != other.informationNoteLink -> false
            else -> true
        }
    }

    override fun toString(): String {
        val informationNoteLink = this.informationNoteLink
        // decodeString returns its result through a one-element array, and slot 0 holds the String
        // after the call.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(arrayOfInt = 59, pulseIndexMid = 62, pulseWidth = charArrayOf(), obj = prefix)
        // The output is the decoded prefix, then the raw link, then the decoded suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(informationNoteLink)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(arrayOfInt = 75, pulseIndexMid = 1, pulseWidth = charArrayOf('\u35fe'), obj = suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {

        /**
         * encodedData feeds decodeLiteral, while keyChars and keyChar feed decodeString.
         */
        private val encodedData = byteArrayOf()
        private var keyChars = charArrayOf()
        private var keyChar = '\u54b1'

        @JvmStatic
        private fun decodeLiteral(arg3: Short, arg2: Short, arg1: Byte, obj: Array<Any?>) {
            val decodedData = encodedData
            // The buffer length is 1 - 4 * arg1, and the first byte is 118 - arg2. Each later byte
            // adds the next encodedData entry, starting at index 4 - 3 * arg3. For example, arg1 =
            // 0 gives a one-byte buffer, and the loop exits before reading encodedData.
            var decodeInt = 118 - arg2
            var logPrefix = 1 - (arg1 * 4)
            var logSuffix = 4 - (arg3 * 3)
            val decodedBuffer = ByteArray(logPrefix)
            val bufferSize = logPrefix - 1
            var bufferIndex = 0

            while (true) {
                // The byte is written before the exit check, so the final slot is filled too.
                decodedBuffer[bufferIndex] = decodeInt.toByte()
                if (bufferIndex == bufferSize) {
                    break
                }
                // Each byte is a running sum, truncated to 8 bits by toByte.
                decodeInt += decodedData[logSuffix]
                bufferIndex++
                logSuffix++
            }
            // Every byte becomes one char with a zero high byte.
            val bufferString = String(CharArray(decodedBuffer.size) { (decodedBuffer[it].toInt() and 0xff).toChar() })
            obj[0] = bufferString
        }

        private fun decodeString(
            arrayOfInt: Byte,
            pulseIndexMid: Int,
            pulseWidth: CharArray,
            obj: Array<Any?>
        ) {
            try {
                val addphases = PairCipherState()
                var index = 0
                // charArray holds each keyChars entry after it passes through the reflected
                // one-int method. It is indexed below as row * width + column.
                val charArray = CharArray(keyChars.size)
                for (element in keyChars) {
                    // The Method is resolved on first use and stored under this key, so later
                    // iterations and later calls reuse it.
                    var method = ReflectionCache.methodCache[592732776]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val bb = arrayOfNulls<Any>(1)
                        decodeLiteral(arg3 = 0, arg2 = 0, arg1 = 0, obj = bb)
                        method = cls.getMethod(bb[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[592732776] = method
                    }
                    charArray[index] = (method as Method).invoke(null, element.code) as Char
                    index++
                }

                // The same cached method converts keyChar, and its char code becomes
                // factoturialVal, the row width used by every index below.
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val bb2 = arrayOfNulls<Any>(1)
                    decodeLiteral(arg3 = 0, arg2 = 0, arg1 = 0, obj = bb2)
                    method = cls.getMethod(bb2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                val phasesChar = (method as Method).invoke(null, keyChar.code) as Char
                val factoturialVal: Int = phasesChar.code

                // The output length comes from pulseIndexMid, not from pulseWidth, so pulseWidth
                // must hold at least that many chars.
                var length = pulseIndexMid
                val obj2 = CharArray(length)
                // With an odd length the last char is only shifted back.
                if (length % 2 != 0) {
                    length--
                    obj2[length] = (pulseWidth[length].code - arrayOfInt).toChar()
                }

                if (length > 1) {
                    // Chars are decoded two at a time against the transformed key table.
                    addphases.index = 0
                    while (addphases.index < length) {
                        addphases.firstChar = pulseWidth[addphases.index]
                        addphases.secondChar = pulseWidth[addphases.index + 1]
                        // When both chars of a pair are equal, they skip the table and are each
                        // shifted back by arrayOfInt.
                        if (addphases.firstChar == addphases.secondChar) {
                            obj2[addphases.index] = (addphases.firstChar.code - arrayOfInt).toChar()
                            obj2[addphases.index + 1] = (addphases.secondChar.code - arrayOfInt).toChar()
                        } else {
                            // This reflected call receives the shared state and the width. Its Int
                            // result is compared with secondColumn, and the branches below read
                            // row and column fields from that same state object.
                            var positionMethod = ReflectionCache.methodCache[-40273166]
                            if (positionMethod == null) {
                                val cls = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val bb3 = arrayOfNulls<Any>(1)
                                decodeLiteral(arg3 = 0, arg2 = 0x35, arg1 = 0, obj = bb3)
                                positionMethod = cls.getMethod(
                                    bb3[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = positionMethod
                            }
                            val position = (positionMethod as Method).invoke(
                                null,
                                addphases, addphases, factoturialVal, addphases, addphases, factoturialVal,
                                addphases, addphases, factoturialVal, addphases, addphases, factoturialVal,
                                addphases
                            ) as Int

                            // When the result matches secondColumn, a second reflected method
                            // supplies the first output index, and the second index comes from
                            // secondRow and secondColumn.
                            if (position == addphases.secondColumn) {
                                var key = ReflectionCache.methodCache[2034981593]
                                if (key == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val cc = arrayOfNulls<Any>(1)
                                    decodeLiteral(arg3 = 0, arg2 = 0x33, arg1 = 0, obj = cc)
                                    key = cls.getMethod(
                                        cc[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = key
                                }
                                val invoke = (key as Method).invoke(
                                    null,
                                    addphases, addphases, factoturialVal, factoturialVal, addphases, addphases,
                                    factoturialVal, factoturialVal, addphases, factoturialVal, addphases
                                ) as Int
                                // Indexing is row-major: with width 5, row 2 and column 3 give 2 *
                                // 5 + 3 = 13.
                                val factoturialValthis = addphases.secondRow * factoturialVal + addphases.secondColumn
                                obj2[addphases.index] = charArray[invoke]
                                obj2[addphases.index + 1] = charArray[factoturialValthis]
                            } else if (addphases.firstRow == addphases.secondRow) {
                                // In the same row, each column moves back by one with wraparound.
                                // Adding width - 1 keeps the value non-negative: with width 5,
                                // column 0 gives (0 + 4) % 5 = 4.
                                addphases.firstColumn = (addphases.firstColumn + factoturialVal - 1) % factoturialVal
                                addphases.secondColumn = (addphases.secondColumn + factoturialVal - 1) % factoturialVal
                                val writestring = addphases.firstRow * factoturialVal + addphases.firstColumn
                                val writebuffer = addphases.secondRow * factoturialVal + addphases.secondColumn
                                obj2[addphases.index] = charArray[writestring]
                                obj2[addphases.index + 1] = charArray[writebuffer]
                            } else {
                                // Otherwise each char takes its own row with the other char's
                                // column, so the two columns are swapped between the rows.
                                val maxChannel = addphases.firstRow * factoturialVal + addphases.secondColumn
                                val sampleRateMid = addphases.secondRow * factoturialVal + addphases.firstColumn
                                obj2[addphases.index] = charArray[maxChannel]
                                obj2[addphases.index + 1] = charArray[sampleRateMid]
                            }
                        }
                        // The index advances by a whole pair, so only the even-length part set up
                        // above is walked here.
                        addphases.index += 2
                    }
                }

                // Final pass: every decoded char is XOR-ed with a fixed mask.
                for (x in obj2.indices) {
                    obj2[x] = (obj2[x].code xor 13722).toChar()
                }
                // The result leaves through slot 0 of obj, as the callers in toString expect.
                obj[0] = String(obj2)
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause surfaces the original error. Throwables without a cause
                // pass through as they are.
                throw e.cause ?: e
            }
        }
    }
}
