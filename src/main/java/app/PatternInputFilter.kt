/*
 * Builds one regular expression per instance from three decoded fragments separated by the literal
 * digits 5 and 1, and consults it on every edit through the InputFilter contract, where a null
 * return keeps the typed text and an empty string drops it. decryptString produces each fragment:
 * it maps tableChars into a lookup table through a reflectively found method, turns pairs of input
 * characters into table entries at row and column positions that reflective helpers store in a
 * DecodeState, and xors every result with 0x359a. decode is a separate routine that mixes a key
 * block and a CipherState with the key fields set by initKeys, while decodeMethodName and
 * decodeBytes assemble the reflected method names.
 */
package app

import android.text.InputFilter
import android.text.Spanned
import java.lang.reflect.Method
import java.util.regex.Pattern
import o.alt1.CipherState

/**
 * Keeps an edit only while the text already in the field matches a pattern that is
 * assembled from decoded parts; otherwise the typed input is dropped.
 */
public class PatternInputFilter : InputFilter {

    private val pattern: Pattern

    /**
     * Three decryptString calls yield fragments of 8, 14 and 11 characters, each keyed by its own
     * first argument; intern() returns the canonical instance of each before it is appended.
     */
    init {
        val first = arrayOfNulls<Any>(1)
        decryptString(33, 8, charArrayOf(), first)
        val patternBase = java.lang.StringBuilder((first[0] as String).intern()).append(5)
        val second = arrayOfNulls<Any>(1)
        decryptString(66, 14, charArrayOf(), second)
        patternBase.append((second[0] as String).intern()).append(1)
        val third = arrayOfNulls<Any>(1)
        decryptString(90, 11, charArrayOf(), third)
        // Compiling here means each filter call only runs a matcher against the existing text.
        pattern = Pattern.compile(patternBase.append((third[0] as String).intern()).toString())
    }

    /**
     * The decision looks at dest, the field's text before this edit, not at source or the combined
     * result, so whether typed characters survive depends only on what was already there.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val next = altCounter + 35
        readCounter = next % 128
        // A NumberFormatException during matching is handled like a mismatch, dropping the typed
        // text.
        val matches = try {
            pattern.matcher(dest).matches()
        } catch (nfe: NumberFormatException) {
            return ""
        }
        return if (matches) {
            val counter = altCounter + 31
            readCounter = counter % 128
            null
        } else {
            ""
        }
    }

    /**
     * Companion fields are class-wide and changed without synchronization; the counters stay in
     * 0..127 through their modulo 128 updates.
     */
    companion object {
        private val encodedLength: Int = 64
        private var cursor: Int = 0
        private var cursorStep: Int = 1
        private var readCounter: Int = 0
        private var altCounter: Int = 1
        private var tableChars: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective method as the table characters; the code it maps to
         * becomes width, the table's row length and column count.
         */
        private var fallbackChar: Char = '\u54b0'
        private val encodedData: ByteArray? = byteArrayOf()

        /**
         * The output has start characters, read pairwise from transform, and is returned through
         * keys[0]; input acts as a subtractive key for equal pairs and an odd last character,
         * while differing pairs are replaced by table entries.
         */
        private fun decryptString(
            input: Byte,
            start: Int,
            transform: CharArray,
            keys: Array<Any?>
        ) {
            var length = start
            // The reflective helpers below receive this object, and the code afterwards reads
            // rowA, rowB, colA and colB from it, so those fields carry the helpers' results for
            // the current pair.
            val holder = DecodeState()
            // Map every table character through the reflectively resolved method
            val source = tableChars
            val table: CharArray?
            if (source != null) {
                val size = source.size
                val tableCopy = CharArray(size)
                var decoded = 0
                while (decoded < size) {
                    val c = source[decoded]
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableCopy[decoded] = charValue
                    decoded++
                    val next = cursorStep + 37
                    cursor = next % 128
                }
                table = tableCopy
            } else {
                table = source
            }
            // Side length of the square lookup table
            val width = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, fallbackChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val charBuf = CharArray(length)
            // An odd trailing character is only shifted by the key
            if (length % 2 != 0) {
                length--
                charBuf[length] = (transform[length].code - input).toChar()
            }
            if (length > 1) {
                val next = cursorStep + 113
                cursor = next % 128
                // cursorStep is only read in this companion, so it stays at 1 and the sum 114 is
                // even, which starts pairing at index 0.
                holder.index = if (next % 2 != 0) 1 else 0
                while (holder.index < length) {
                    val step = cursorStep + 51
                    cursor = step % 128
                    holder.charA = transform[holder.index]
                    holder.charB = transform[holder.index + 1]
                    // Square table lookup for 2-char sequences that differ
                    if (holder.charA != holder.charB) {
                        // The helper is handed holder and width; its return value is compared with
                        // colB to choose between the row cases and the second helper.
                        val position = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(53, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                holder, holder, width,
                                holder, holder, width,
                                holder, holder, width,
                                holder, holder, width,
                                holder
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position != holder.colB) {
                            // Different rows swap columns: e.g. width 5 with rowA 0, colA 1, rowB
                            // 2, colB 3 gives indices 3 and 11.
                            if (holder.rowA != holder.rowB) {
                                val a = holder.rowA * width + holder.colB
                                val b = holder.rowB * width + holder.colA
                                charBuf[holder.index] = table!![a]
                                charBuf[holder.index + 1] = table[b]
                            } else {
                                // Same row moves both columns one step left with wrap-around;
                                // adding width - 1 before % keeps it non-negative, e.g. width 5
                                // turns column 0 into 4 and column 3 into 2.
                                holder.colA = (holder.colA + width - 1) % width
                                holder.colB = (holder.colB + width - 1) % width
                                val a = holder.rowA * width + holder.colA
                                val b = holder.rowB * width + holder.colB
                                charBuf[holder.index] = table!![a]
                                charBuf[holder.index + 1] = table[b]
                                val counter = cursorStep + 11
                                cursor = counter % 128
                            }
                        } else {
                            // In this case the first index comes straight from the second helper,
                            // while the second index is still rowB * width + colB.
                            val a = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(51, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    holder, holder, width, width,
                                    holder, holder, width, width,
                                    holder, width, holder
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val b = holder.rowB * width + holder.colB
                            charBuf[holder.index] = table!![a]
                            charBuf[holder.index + 1] = table[b]
                        }
                    } else {
                        // Each character of an equal pair is lowered by input, the same shift used
                        // for an odd last character.
                        charBuf[holder.index] = (holder.charA.code - input).toChar()
                        charBuf[holder.index + 1] = (holder.charB.code - input).toChar()
                    }
                    holder.index += 2
                }
            }
            // The xor with 0x359a is its own inverse, so xoring an output character with it again
            // restores the value before this step.
            for (i in charBuf.indices) {
                charBuf[i] = (charBuf[i].code xor 0x359a).toChar()
            }
            keys[0] = String(charBuf)
        }

        /**
         * Produces count * 2 + 1 bytes: the first is 118 - base and each later one subtracts the
         * next encodedData byte, starting at index 4 - offset * 4 because index is incremented
         * before each read; ISO-8859-1 turns each byte into one character. Every call shown passes
         * count 0, so one byte is produced and encodedData is not read.
         */
        private fun decodeBytes(
            base: Int,
            count: Byte,
            offset: Short,
            output: Array<Any?>
        ) {
            val length = count * 2 + 1
            val bytes = encodedData
            var index = 3 - offset * 4
            var value = 118 - base
            val result = ByteArray(length)
            var k = 0
            if (bytes == null) {
                value += -index
            }
            while (true) {
                index++
                result[k] = value.toByte()
                k++
                if (k == length) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![index]
            }
        }

        /**
         * The three key fields are filled by initKeys when the companion is initialized and feed
         * decode's final xor.
         */
        private var keyInt = 0

        private var keyLong = 0L

        private var keyChar = '\u0000'

        private val nameTable = byteArrayOf()

        private const val NAME_SEED = 57

        /**
         * decode xors every key field with this mask; the int and char terms are then cut back to
         * their own widths before joining the xor.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        private var counterA = 0

        private var counterB = 1

        private var filterCounter = 0

        private var filterSeed = 1

        /**
         * Runs once on first use of the companion, so the key fields hold initKeys' values before
         * decode can use them; with filterSeed at 1 the sum 38 is even and the branch is not
         * taken.
         */
        init {
            initKeys()
            val step = filterSeed + 37
            filterCounter = step % 128
            if (step % 2 != 0) {
                91 / 0
            }
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(
            block: CharArray,
            shift: Int,
            input: CharArray,
            keyXor: Char,
            keySeed: CharArray,
            out: Array<Any?>
        ) {
            // first and second come from reflective calls on this CipherState, and state.key is
            // read back after each transform, so the helpers drive both indexing and key updates.
            val state = CipherState()
            val keys = CharArray(keySeed.size)
            val blockCopy = CharArray(block.size)
            // Working copies leave the caller's keySeed and block untouched; keySeed needs at
            // least four entries for index % 4, and block at least three for the shift at slot 2.
            System.arraycopy(keySeed, 0, keys, 0, keys.size)
            System.arraycopy(block, 0, blockCopy, 0, blockCopy.size)
            keys[0] = (keys[0].code xor keyXor.code).toChar()
            blockCopy[2] = (blockCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    var firstMethod: Any? = ReflectionRegistry.cache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, zero.toInt(), nameOut)
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionRegistry.cache.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod: Any? = ReflectionRegistry.cache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.cache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key slots cycle with the index, e.g. index 6 uses keys[2], and the slot code is
                // scaled by 32718 before going to the mix call.
                val mixed = keys[state.index % 4].code * 32718
                val firstChar = blockCopy[first]
                try {
                    var mixMethod: Any? = ReflectionRegistry.cache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.cache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keys[second].code * 32718
                val secondChar = blockCopy[first]
                val transformed: Char
                try {
                    var transform: Any? = ReflectionRegistry.cache.get(-1139470247)
                    if (transform == null) {
                        val owner = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, (zero + 1).toByte().toInt(), nameOut)
                        transform = owner.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.cache.put(-1139470247, transform)
                    }
                    transformed = (transform as Method).invoke(null, mixedSecond, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                blockCopy[second] = transformed
                // Storing state.key into keys[second] makes later characters depend on earlier
                // steps.
                keys[second] = state.key
                // The long terms xor in full, then toInt and toChar keep only the low 16 bits, so
                // each result is one char.
                result[state.index] = (input[state.index].code.toLong() xor
                        keys[second].code.toLong() xor
                        (keyLong xor KEY_MASK) xor
                        (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val step = counterA + 107
                counterB = step % 128
            }
            val decoded = String(result)
            val step = counterA + 83
            counterB = step % 128
            out[0] = decoded
        }

        /**
         * Being internal, it can also be called from elsewhere in the module to put back these
         * fixed key values.
         */
        internal fun initKeys() {
            keyLong = -6445309174804850133L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Builds the name of a reflectively resolved method and stores it in out[0]
        private fun decodeMethodName(seed: Byte, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // Output length is 1 - seed * 4, e.g. seed -1 gives five bytes and seed 0 one; the
            // first byte is valueSeed * 7 + 114 and each later one adds the next nameTable entry
            // from index 4 - lengthSeed * 3.
            val size = 1 - seed * 4
            val table = nameTable
            var tableIndex = 4 - lengthSeed * 3
            var value = valueSeed * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + tableIndex
                tableIndex++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each char is the unsigned
                    // value of one byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[tableIndex]
                position++
                value += next
                tableIndex++
            }
        }
    }

}
