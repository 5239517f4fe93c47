/*
 * Holds one savings button's key, display name and order index as a Parcel-annotated data class,
 * with hand-written equals, hashCode and toString. toString builds its text by placing the three
 * fields between four literal pieces, each produced at runtime by the companion's decodeString
 * into a one-slot out array. decodeString maps a character table through a method found by
 * reflection and cached in Decoder.methodCache, then undoes a pairwise table substitution and
 * applies a final XOR to every character. buildString supplies the reflective method names from a
 * running byte sum over encodedBytes. The companion's init fills tableChars and tailChar, which
 * decodeString reads.
 */
package ro.fenbeto.businessmodel.savings.model

import o.DecodeState
import common.Decoder
import java.lang.reflect.Method
import org.parceler.Parcel

@Parcel
data class GeneralSavingsButtonsModel(
    val buttonKey: String,
    val buttonName: String,
    val buttonOrderIndex: Int
) {
    override fun toString(): String {
        // Each literal piece comes from a lambda invoked inline: it passes a fresh one-slot array
        // for decodeString to fill, casts the result to String, and intern() returns the pooled
        // instance of that text.
        val text = {
            val obj = arrayOfNulls<Any>(1)
            decodeString(95, 37, charArrayOf(), obj); obj[0] as String
        }.invoke().intern() + buttonKey + {
            val obj = arrayOfNulls<Any>(1)
            decodeString(5, 13, charArrayOf(), obj); obj[0] as String
        }.invoke().intern() + buttonName + {
            val obj = arrayOfNulls<Any>(1)
            decodeString(122, 19, charArrayOf(), obj); obj[0] as String
        }.invoke().intern() + buttonOrderIndex + {
            val obj = arrayOfNulls<Any>(1)
            decodeString(124, 1, charArrayOf('\u362f'), obj); obj[0] as String
        }.invoke().intern()
        return text
    }

    override fun hashCode(): Int {
        // This uses the usual multiply-by-31 fold over the same three fields that equals compares,
        // so equal objects hash alike. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        // Int overflow wraps without error.
        return (buttonKey.hashCode() * 31 + buttonName.hashCode()) * 31 + buttonOrderIndex.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null, so equals(null) returns false.
        if (other !is GeneralSavingsButtonsModel) return false

        // The strings are compared by content with !=, which calls equals.
        if (buttonKey != other.buttonKey) return false
        if (buttonName != other.buttonName) return false
        if (buttonOrderIndex != other.buttonOrderIndex) return false

        return true
    }
    companion object {
        /**
         * buildString reads this array as a sequence of signed increments, starting at index
         * startIndex*2+4.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * decodeString maps this character table one element at a time. Its size fixes the length
         * of the decoded grid that the pair rules index as row*width+offset.
         */
        private var tableChars: CharArray = charArrayOf()
        /**
         * This character is mapped through the same reflective method as the table, and the result
         * becomes specialMask, the grid's row width.
         */
        private var tailChar = '\u0000'

        init {
            // This runs once when the companion object is initialised, so the fields are set
            // before any toString call can decode.
            initDecodeTables()
        }

        private fun initDecodeTables() {
            tableChars = charArrayOf()
            tailChar = '\u54b2'
        }

        /**
         * Decodes an obfuscated string literal with a digraph table cipher; the result is stored in out[0].
         */
        private fun decodeString(
            shift: Byte,
            size: Int,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState holds the current pair position, both characters, and the rows and
            // offsets that the reflective helpers write and the branches below read.
            val state = DecodeState()
            val table = tableChars
            // After the loop, decoded[i] holds the mapped form of table[i], so indexes into
            // decoded follow the table's layout.
            val decoded = CharArray(table.size)
            val limit = table.size
            var index = 0
            while (index < limit) {
                val c = table[index]
                val mapped = try {
                    // The Method is looked up once by class and name, then stored under a fixed
                    // key, so later characters and calls reuse it. Each table character is passed
                    // as its Int code, and the result is cast back to Char.
                    var method = Decoder.methodCache.get(592732776)
                    if (method == null) {
                        val cls = Decoder.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0x35, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        Decoder.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, or the wrapper itself when
                    // there is no cause.
                    throw e.cause ?: e
                }
                decoded[index] = mapped
                index += 1
            }

            // This uses the same cached method as the table loop, here applied to tailChar. Its
            // code becomes the width used by every row*width+offset below.
            val specialMask: Int = try {
                var method = Decoder.methodCache.get(592732776)
                if (method == null) {
                    val cls = Decoder.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 0x35, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    Decoder.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, tailChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The buffer holds size characters, and encoded is read up to index size-1, so it must
            // have at least size entries.
            val decodeBuffer = CharArray(size)
            var length = size

            // With an odd size, the last character is decoded on its own by subtracting shift, and
            // length drops by one so the pair loop sees an even count. For example, size 5 handles
            // positions 0 to 3 as two pairs and position 4 alone.
            if (length % 2 != 0) {
                length--
                decodeBuffer[length] = (encoded[length].code - shift).toChar()
            }
            if (length > 1) {
                state.pos = 0
                while (state.pos < length) {
                    state.charA = encoded[state.pos]
                    state.charB = encoded[state.pos + 1]
                    // When both characters of a pair are equal, each is shifted back by shift
                    // without a table lookup.
                    if (state.charA == state.charB) {
                        decodeBuffer[state.pos] = (state.charA.code - shift).toChar()
                        decodeBuffer[state.pos + 1] = (state.charB.code - shift).toChar()
                    } else {
                        // Locates both characters in the table and returns the first one's column
                        val column = try {
                            var method = Decoder.methodCache.get(-40273166)
                            if (method == null) {
                                val cls = Decoder.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                Decoder.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, specialMask, state, state, specialMask,
                                state, state, specialMask, state, state, specialMask, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the helper's column equals offsetB, a second helper gives the first
                        // index. The second index is computed directly; for example, width 5, rowB
                        // 2 and offsetB 3 give 2*5+3 = 13.
                        if (column == state.offsetB) {
                            val firstIndex = try {
                                var method = Decoder.methodCache.get(2034981593)
                                if (method == null) {
                                    val cls = Decoder.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildString(0, 2, 0, name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    Decoder.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, specialMask, specialMask, state, state,
                                    specialMask, specialMask, state, specialMask, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.rowB * specialMask + state.offsetB
                            decodeBuffer[state.pos] = decoded[firstIndex]
                            decodeBuffer[state.pos + 1] = decoded[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            // For a pair in the same row, each offset moves one column left with
                            // wrap-around. Adding specialMask-1 rather than subtracting 1 keeps
                            // the value non-negative; for example, width 5 and offset 0 give
                            // (0+4)%5 = 4.
                            state.offsetA = (state.offsetA + specialMask - 1) % specialMask
                            state.offsetB = (state.offsetB + specialMask - 1) % specialMask
                            decodeBuffer[state.pos] = decoded[state.rowA * specialMask + state.offsetA]
                            decodeBuffer[state.pos + 1] = decoded[state.rowB * specialMask + state.offsetB]
                        } else {
                            // Otherwise the two characters keep their rows and swap columns: the
                            // first takes offsetB and the second takes offsetA.
                            decodeBuffer[state.pos] = decoded[state.rowA * specialMask + state.offsetB]
                            decodeBuffer[state.pos + 1] = decoded[state.rowB * specialMask + state.offsetA]
                        }
                    }
                    state.pos += 2
                }
            }
            var x = 0
            while (x < decodeBuffer.size) {
                // Every character, including an odd trailing one, is XORed with the same constant
                // as the last step.
                decodeBuffer[x] = (decodeBuffer[x].code xor 0x359a).toChar()
                x++
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(decodeBuffer)
        }

        /**
         * Builds a reflective member name from the encoded byte table; the result is stored in out[0].
         */
        private fun buildString(
            startIndex: Int,
            base: Short,
            sizeFactor: Byte,
            out: Array<Any?>
        ) {
            // The running value starts at base+65 and is emitted first. Each later byte adds the
            // next encodedBytes entry, truncated to a byte. For example, base 10 gives 75 for the
            // first byte.
            var current = base + 65
            val encoded = encodedBytes
            var srcIndex = startIndex * 2 + 4
            // With sizeFactor 0 the name is one character long, and that character comes only from
            // base.
            val length = 1 - sizeFactor * 4

            val decoded = ByteArray(length)
            var outIndex = 0

            while (true) {
                val nextIndex = outIndex + 1
                decoded[outIndex] = current.toByte()
                // The loop writes exactly length bytes and returns after the last one, before
                // reading encodedBytes again. So a name of length n reads n-1 entries.
                if (nextIndex == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                // The entries are signed bytes, so an increment can lower the running value as
                // well as raise it.
                val encodedByte = encoded[srcIndex]
                outIndex = nextIndex
                srcIndex++
                current += encodedByte
            }
        }
    }
}
