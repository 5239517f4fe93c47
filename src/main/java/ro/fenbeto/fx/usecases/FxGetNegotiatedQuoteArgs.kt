/*
 * Holds the inputs for fetching a negotiated FX quote (buy and sell amounts and currencies, a flow
 * type, optional account or card instance ids and two flags) as a Parceler-annotated data class.
 * Its toString builds a labelled description by appending each property after a label decoded at
 * call time by the companion's decodePairs or decodeBlocks. Both decoders reach static helper
 * methods through invokeCached, which resolves each one by reflection on first use and keeps it in
 * ReflectionCache under a fixed numeric id. decodeName supplies the method names for those
 * lookups, so every label depends on those reflective targets resolving.
 */
package ro.fenbeto.fx.usecases

import o.BlockCipherState
import o.PairCipherState
import o.ReflectionCache
import java.lang.reflect.Method
import org.parceler.Parcel

/**
 * The four nullable account and card identifiers default to null, so a caller only passes the side
 * that applies; every other property is required.
 */
@Parcel
data class FxGetNegotiatedQuoteArgs(
    val amountBuy: String,
    val amountSell: String,
    val flowType: String,
    val fxAccountBuy: String? = null,
    val fxAccountSell: String? = null,
    val fxCardInstanceUUIDBuy: String? = null,
    val fxCardInstanceUUIDSell: String? = null,
    val fxCcyBuy: String,
    val fxCcySell: String,
    val isAmountFilled: Boolean,
    val isStrongestCcy: Boolean,
) {

    /**
     * Replaces the generated data class toString; labels are decoded again on every call, null
     * identifiers are appended as the text null, and the Booleans as true or false.
     */
    override fun toString(): String {
        // intern() returns the pooled instance of each decoded label, so repeated calls share
        // equal label strings rather than holding new copies.
        return StringBuilder(decodePairs(120, 35, charArrayOf()).intern()).append(this.amountBuy)
            .append(decodePairs(59, 13, charArrayOf()).intern()).append(this.amountSell)
            .append(decodeBlocks(intArrayOf(), 11).intern()).append(this.flowType)
            .append(decodeBlocks(intArrayOf(), 15).intern()).append(this.fxAccountBuy)
            .append(decodeBlocks(intArrayOf(), 16).intern()).append(this.fxAccountSell)
            .append(decodePairs(41, 24, charArrayOf()).intern()).append(this.fxCardInstanceUUIDBuy)
            .append(decodePairs(20, 25, charArrayOf()).intern()).append(this.fxCardInstanceUUIDSell)
            .append(decodeBlocks(intArrayOf(), 11).intern()).append(this.fxCcyBuy)
            .append(decodePairs(126, 12, charArrayOf()).intern()).append(this.fxCcySell)
            .append(decodePairs(30, 17, charArrayOf()).intern()).append(this.isAmountFilled)
            .append(decodeBlocks(intArrayOf(), 17).intern()).append(this.isStrongestCcy)
            .append(decodePairs(58, 1, charArrayOf('\u35ed')).intern())
            .toString()
    }

    companion object {
        /**
         * Characters that transformChar turns into the substitution grid read by decodePairs.
         */
        private val pairAlphabet = charArrayOf()
        /**
         * Passed through transformChar; its char code becomes the grid row width.
         */
        private val gridWidthSeed = '\u54b2'
        /**
         * Each entry goes through transformKey to become one Feistel subkey for decodeBlocks.
         */
        private val blockKeys = intArrayOf()
        /**
         * Running differences that decodeName subtracts after the first byte.
         */
        private val nameBytes = byteArrayOf()

        // Looks up a static method once, caches it by id and invokes it, rethrowing the underlying cause.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // A hit skips the reflective lookup; check and put are separate steps, so two
                // threads may both look up the same id and the later put replaces the earlier one.
                var method = ReflectionCache.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(id, method)
                }
                // The receiver is null, so every target found by lookup must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps what the target throws in InvocationTargetException, so its
                // cause is rethrown; a failure without a cause, such as a failed lookup, is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the char code as an Int and casts the reflective result back to Char.
         */
        private fun transformChar(value: Char): Char =
            invokeCached(592732776, {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            }, value.code) as Char

        private fun transformKey(key: Int): Int =
            invokeCached(-1907295932, {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeName(0, 0, 15), Int::class.javaPrimitiveType)
            }, key) as Int

        // Decodes text stored as character pairs of a substitution grid, then unmasks every character.
        private fun decodePairs(key: Byte, length: Int, data: CharArray): String {
            val state = PairCipherState()
            // The alphabet is rebuilt from pairAlphabet on every call, not kept between calls.
            val alphabet = CharArray(pairAlphabet.size) { transformChar(pairAlphabet[it]) }
            val gridWidth = transformChar(gridWidthSeed).code
            val decoded = CharArray(length)
            var count = length
            // An odd length leaves the last char without a partner, so it is shifted by key alone:
            // length 5 gives count 4 and decodes data[4] on its own.
            if (count % 2 != 0) {
                count--
                decoded[count] = (data[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Two equal chars bypass the grid and are each shifted back by key.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper gets the shared state and the grid width; its Int result,
                        // compared with state.secondColumn, picks one of the three grid cases
                        // below.
                        val column = invokeCached(-40273166, {
                            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeName(0, 0, 53),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, gridWidth, state, state, gridWidth, state, state, gridWidth,
                            state, state, gridWidth, state) as Int
                        if (column == state.secondColumn) {
                            val firstPosition = invokeCached(2034981593, {
                                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeName(0, 0, 51),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, gridWidth, gridWidth, state, state, gridWidth, gridWidth,
                                state, gridWidth, state) as Int
                            // Grid cells are numbered row by row: with width 5, row 2 column 3 is
                            // alphabet index 13.
                            val secondPosition = state.secondRow * gridWidth + state.secondColumn
                            decoded[state.index] = alphabet[firstPosition]
                            decoded[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row moves each column one step left with wraparound; adding
                            // gridWidth first keeps column 0 from going negative: width 5 turns 0
                            // into (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstPosition = state.firstRow * gridWidth + state.firstColumn
                            val secondPosition = state.secondRow * gridWidth + state.secondColumn
                            decoded[state.index] = alphabet[firstPosition]
                            decoded[state.index + 1] = alphabet[secondPosition]
                        } else {
                            // Different rows and columns swap the two columns, keeping each char's
                            // own row.
                            val firstPosition = state.firstRow * gridWidth + state.secondColumn
                            val secondPosition = state.secondRow * gridWidth + state.firstColumn
                            decoded[state.index] = alphabet[firstPosition]
                            decoded[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in decoded.indices) {
                // The XOR runs after the pair pass, so the odd last char and equal pairs are
                // unmasked too.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Decodes text stored as 64-bit blocks of a 16-round Feistel cipher.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of ints yields four chars, so the buffer holds data.size * 2 chars and
            // length trims it at the end.
            val chars = CharArray(data.size * 2)
            val subkeys = IntArray(blockKeys.size) { transformKey(blockKeys[it]) }
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Reassembling the two halves gives back the same 32 bits data held at this index.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called again once the block's output is formed, so every block passes through
                // the same pair of reorderings.
                BlockCipherState.swapKeyOrder(subkeys)
                // The rounds use subkeys 0 to 15 and the final step uses 16 and 17, so blockKeys
                // must supply at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val result = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    // Standard Feistel step: the old right half becomes the left and the helper's
                    // result becomes the new right.
                    state.left = state.right
                    state.right = result
                }
                // Swapping back undoes the exchange made by the last round, as a Feistel cipher
                // requires.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                // The last two subkeys are XORed in only once, after all rounds.
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeyOrder(subkeys)
                // A block read from data[index] and data[index + 1] fills chars from index * 2
                // onward.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Runs once per block after its four chars are stored, with the shared state as
                // both arguments.
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Cuts the output to length, dropping any chars past it in the last block.
            return String(chars, 0, length)
        }

        // Builds a short method name from a base value and the running differences in nameBytes.
        private fun decodeName(lengthSeed: Int, offsetSeed: Int, base: Byte): String {
            var value = 118 - base
            // A lengthSeed of 0 gives a one-byte name, so the loop below does not run.
            val size = 1 - lengthSeed * 2
            var position = 4 - offsetSeed * 2
            val bytes = ByteArray(size)
            bytes[0] = value.toByte()
            for (count in 1 until size) {
                // Each later byte is the previous value minus the next stored difference, read
                // from position onward.
                value -= nameBytes[position]
                position++
                bytes[count] = value.toByte()
            }
            // Masking with 0xff reads each byte as 0 to 255, so a byte of -1 becomes char 255
            // instead of a sign-extended value.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
