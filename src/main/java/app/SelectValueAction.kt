/*
 * Acts as a no-argument callback that sets the app's selection flag according to whether
 * encodedString differs from a decoded reference text, then reports encodedString to ecb as a
 * selected value. decodeString rebuilds that text. Characters that are unpaired, or that match
 * their partner, only have a shift subtracted. Other pairs are mapped through a key grid built
 * from keyTable, width columns wide. Grid positions come from static methods found by reflection
 * and cached in ReflectCache.methods under fixed keys, and decodeBytesToString builds their names
 * from encodedData. The companion state is shared by every instance.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp

internal class SelectValueAction(
    private val encodedString: String,
    private val ecb: EventScreen<*, *, *, *>
) : () -> Unit {

    companion object {
        /**
         * Step bytes for decodeBytesToString, read from index offset*2+4 onward.
         */
        private val encodedData = byteArrayOf()
        /**
         * Only the low two bits are used: 238 and 3 gives 2.
         */
        private const val keyOffset = 238

        /**
         * Key grid characters in row-major order, so cell (row, column) is index row*width+column
         * after each passes through decodeChar.
         */
        private var keyTable: CharArray = charArrayOf()
        /**
         * Decoded on each call; the code of the result is the grid width.
         */
        private var encodedChar: Char = '\u54b7'

        // Decodes the text pair by pair over the key grid and stores it in out[0].
        private fun decodeString(
            shift: Byte,
            length: Int,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // Reduced by one for odd lengths, so the pair loop always sees an even count.
            var count = length
            // Holds the loop index, the current pair and the row and column of each character, and
            // is passed to the reflective lookups. In this method, only the same-row branch
            // assigns those positions.
            val indexSequence = DecoderState()
            // Decoded once per call and indexed by grid position below.
            val decodedKey = keyTable.map(::decodeChar)

            val decodedReplacementChar = decodeChar(encodedChar)
            val width = decodedReplacementChar.code
            val decodedString = CharArray(count)

            // Parameter types used to resolve the reflective lookup signatures.
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType

            // For example, length 7 makes count 6, and encoded[6] minus shift fills the last slot
            // without any grid lookup.
            if (count % 2 != 0) {
                count--
                decodedString[count] = (encoded[count].code - shift).toChar()
            }

            if (count > 1) {
                indexSequence.index = 0

                while (indexSequence.index < count) {

                    indexSequence.firstChar = encoded[indexSequence.index]
                    indexSequence.secondChar = encoded[indexSequence.index + 1]

                    // Equal characters cannot form a grid pair, so each is decoded by the shift
                    // alone.
                    if (indexSequence.firstChar == indexSequence.secondChar) {
                        decodedString[indexSequence.index] = (indexSequence.firstChar.code - shift).toChar()
                        decodedString[indexSequence.index + 1] = (indexSequence.secondChar.code - shift).toChar()

                        indexSequence.index += 2
                    } else {
                        // Compared with secondColumn below to choose among the three grid cases.
                        val column: Int
                        try {
                            // The first call loads the class and resolves the method by name;
                            // later calls reuse the cached Method.
                            var method = ReflectCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameBase = 0.toByte()
                                val nameOffset = nameBase
                                val name = arrayOfNulls<Any>(1)
                                // With count 0 the name buffer holds one byte, so encodedData is
                                // not read.
                                decodeBytesToString(nameBase.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType,
                                    intType, objectType, objectType, intType, objectType
                                )
                                ReflectCache.methods[-40273166] = method
                            }
                            // The call is static (null receiver), so the result depends only on
                            // the DecoderState and width arguments.
                            column = (method as Method).invoke(
                                null, indexSequence, indexSequence, width,
                                indexSequence, indexSequence, width, indexSequence, indexSequence,
                                width, indexSequence, indexSequence, width, indexSequence
                            ) as Int
                        } catch (e: Throwable) {
                            // Rethrows the cause, so an exception raised inside the invoked method
                            // surfaces instead of its reflective wrapper.
                            throw e.cause ?: e
                        }

                        // Same-column case: the first index comes from a second lookup, and the
                        // second index is computed directly.
                        if (column == indexSequence.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                                    // This gives nameBase 2 and nameOffset 0.
                                    val nameBase = (keyOffset and 3).toByte()
                                    val nameOffset = (nameBase - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytesToString(nameBase.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, objectType, objectType, intType,
                                        intType, objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    ReflectCache.methods[2034981593] = method
                                }
                                firstIndex = (method as Method).invoke(
                                    null, indexSequence, indexSequence, width,
                                    width, indexSequence, indexSequence, width, width,
                                    indexSequence, width, indexSequence
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = indexSequence.secondRow * width + indexSequence.secondColumn
                            decodedString[indexSequence.index] = decodedKey[firstIndex]
                            decodedString[indexSequence.index + 1] = decodedKey[secondIndex]
                        } else if (indexSequence.firstRow != indexSequence.secondRow) {
                            val firstIndex = indexSequence.firstRow * width + indexSequence.secondColumn
                            val secondIndex = indexSequence.secondRow * width + indexSequence.firstColumn
                            decodedString[indexSequence.index] = decodedKey[firstIndex]
                            decodedString[indexSequence.index + 1] = decodedKey[secondIndex]
                        } else {
                            // Same-row case: both columns move one left with wraparound. Adding
                            // width first keeps the result non-negative: with width 5, column 0
                            // becomes 4.
                            indexSequence.firstColumn = (indexSequence.firstColumn + width - 1) % width
                            indexSequence.secondColumn = (indexSequence.secondColumn + width - 1) % width
                            val firstIndex = indexSequence.firstRow * width + indexSequence.firstColumn
                            val secondIndex = indexSequence.secondRow * width + indexSequence.secondColumn
                            decodedString[indexSequence.index] = decodedKey[firstIndex]
                            decodedString[indexSequence.index + 1] = decodedKey[secondIndex]
                        }

                        indexSequence.index += 2
                    }
                }
            }

            // Applied to every slot, including the unpaired last character and the equal pairs.
            decodedString.indices.forEach { index ->
                decodedString[index] = (decodedString[index].code xor 13722).toChar()
            }

            out[0] = decodedString.concatToString()
        }

        /**
         * Maps one character through a reflectively found static method that takes its code as an
         * Int and returns a Char.
         */
        private fun decodeChar(value: Char): Char {
            try {
                var method = ReflectCache.methods[592732776]
                if (method == null) {
                    val type = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                    // The method name's first byte depends on encodedData[1].
                    val nameBase = (encodedData[1] + 1).toByte()
                    val nameOffset = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(nameBase.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods[592732776] = method
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes to out[0] a text of 1 - count*2 bytes. The first byte is base+65, and each later
         * byte adds the next signed step from encodedData.
         */
        private fun decodeBytesToString(
            base: Int,
            offset: Short,
            count: Short,
            out: Array<Any?>
        ) {
            val decodedData = encodedData
            var currentDecodedValue = base + 65
            val decodedChar = ByteArray(1 - count * 2)

            var keyIndex = offset * 2 + 4
            var decodedCharIndex = 0

            while (true) {
                decodedChar[decodedCharIndex++] = currentDecodedValue.toByte()
                if (decodedCharIndex == decodedChar.size) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    out[0] = String(decodedChar, Charsets.ISO_8859_1)
                    break
                } else {
                    // Steps are signed bytes, so values can fall as well as rise. toByte keeps
                    // only the low eight bits.
                    currentDecodedValue += decodedData[keyIndex]
                    keyIndex++
                }
            }
        }
    }

    override fun invoke() = sendCheck()

    /**
     * The flag is set before the event is sent, and the event is sent whatever the comparison
     * gives.
     */
    fun sendCheck() {
        val app = CommonApp.getInstance()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(112.toByte(), 7, charArrayOf(), decoded)
        // Kotlin's != on strings compares content, so intern does not change the result.
        app.setSelectionFlag(encodedString != (decoded[0] as String).intern())
        ecb.onEvent(ScreenEvent.Selection.ValueSelected(encodedString))
    }
}
