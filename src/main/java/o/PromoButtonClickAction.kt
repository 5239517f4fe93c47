/*
 * Handles a tap on the promo button: invoke delegates to process, which reports a
 * PromoButtonClicked event to the screen, maps the model's buttonUrl to a PromoRedirectType by
 * exact enum name, and asks PromoInfoScreen to open it with the state taken from the callback. The
 * companion holds shared static counters and a reflection-based toolkit: cachedMethod resolves
 * methods once into CipherRuntime.methodCache, decodeName builds their names from byteDecrypt, and
 * decryptString and substituteChar call those methods to turn encoded characters into the text of
 * the exception raised when no redirect matches.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.promo.PromoInfoModel

/**
 * Click action of the promo button: reports the click, then opens the redirect
 * whose name matches the promo's button URL (NO_REDIRECT when none matches).
 */
internal class PromoButtonClickAction internal constructor(
    internal val encoding: PromoInfoScreen,
    internal val model: PromoInfoModel,
    internal val callback: CreatePublicKeyCredentialException<PromoInfoUiState>
) : () -> Unit {

    /**
     * Each branch runs process once.
     */
    override fun invoke() {
        val next = branchSeed + 45
        branchCounter = next % 128
        val parity = next % 2
        if (parity != 0) {
            process()
            val length = (null as Array<Any?>?)!!.size
        } else {
            process()
        }
    }

    fun process() {
        // The click is reported before the redirect is resolved, so it is sent even when no
        // redirect type matches.
        encoding.access001().invoke(PromoInfoEvent.Action.PromoButtonClicked)
        // A null buttonUrl becomes an empty string, which no enum constant name can equal, so that
        // case ends in NO_REDIRECT.
        val buttonUrl: String = model.buttonUrl ?: run {
            val next: Int = branchCounter + 23
            branchSeed = next % 128
            val parity: Int = next % 2
            ""
        }

        // Linear search over the constants in declaration order; the comparison is exact and
        // case-sensitive on the enum name, and the first match wins.
        val redirectType: PromoRedirectType = try {
            val enumEntries = PromoRedirectType.values()
            var position: Int = 0
            val length = enumEntries.size
            var seed: Int = branchSeed + 83
            branchCounter = seed % 128
            seed = seed % 2
            while (true) {
                if (position < length) {
                    seed = branchCounter + 13
                    branchSeed = seed % 128
                    seed = seed % 2
                    val entry = enumEntries[position]
                    if (entry.name == buttonUrl) {
                        break
                    }
                    position++
                } else {
                    val message = arrayOfNulls<Any>(1)
                    decryptString(41, 49, charArrayOf(), message)
                    // Running past the last constant throws NoSuchElementException, which the
                    // catch below turns into NO_REDIRECT; the message text comes from
                    // decryptString.
                    throw NoSuchElementException((message[0] as String).intern())
                }
            }
            enumEntries[position]
        } catch (e: NoSuchElementException) {
            PromoRedirectType.NO_REDIRECT
        }

        // The state is read from callback at click time and passed along with the chosen redirect
        // type.
        PromoInfoScreen.openRedirect(
            encoding,
            redirectType,
            PromoInfoScreen.currentState(callback)
        )
        val next: Int = branchSeed + 67
        branchCounter = next % 128
        val parity: Int = next % 2
    }

    private companion object {
        /**
         * Byte table read by decodeName, which subtracts its entries one by one from a running
         * value.
         */
        private val byteDecrypt: ByteArray? = byteArrayOf()
        private val byteKey: Int = 77
        private var cipherSeed: Int = 0
        private var cipherCounter: Int = 1
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1
        /**
         * Character table that decryptString maps through substituteChar before indexing it as a
         * grid.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Mapped through substituteChar to give the grid width used in decryptString.
         */
        private var cipherKey: Char = '\u54b1'

        /**
         * Decodes an obfuscated string constant: digraph substitution over the
         * cipher table, followed by an XOR mask.
         */
        @JvmStatic
        private fun decryptString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // The output has length characters; input characters are translated in pairs, and
            // every output character is finally XORed with a fixed mask.
            var size = length
            val state = CipherState()
            val table = cipherTable
            val decodedTable: CharArray?
            if (table != null) {
                val seed = cipherSeed + 55
                cipherCounter = seed % 128
                val tableSize = table.size
                val decoded = CharArray(tableSize)
                var position = 0
                while (position < tableSize) {
                    val next = cipherSeed + 59
                    cipherCounter = next % 128
                    if (next % 2 == 0) {
                        decoded[position] = substituteChar(table[position])
                        position *= 1
                        continue
                    }
                    decoded[position] = substituteChar(table[position])
                    position++
                }
                decodedTable = decoded
            } else {
                decodedTable = table
            }
            val gridSize = substituteChar(cipherKey).code
            val result = CharArray(size)
            // With an odd length the last character has no partner, so it is only shifted down by
            // key; for length 5, index 4 is handled here and pairs 0-1 and 2-3 below.
            if (size % 2 != 0) {
                size--
                result[size] = data[size] - key.toInt()
            }
            if (size > 1) {
                val obj = Any::class.java
                val int = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal characters skips the grid; both are just shifted down by
                    // key.
                    if (state.first == state.second) {
                        result[state.index] = state.first - key.toInt()
                        result[state.index + 1] = state.second - key.toInt()
                    } else {
                        // The reflected helper receives state and the grid width; its result is
                        // compared with state.secondColumn to choose one of three cases.
                        val column = try {
                            cachedMethod(
                                -40273166, '\ue776', 1352, 16, 0,
                                obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj
                            ).invoke(
                                null,
                                state, state, gridSize, state, state, gridSize,
                                state, state, gridSize, state, state, gridSize, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so rethrowing its cause surfaces the original error.
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from another reflected helper, the
                        // second from the row-major formula.
                        if (column == state.secondColumn) {
                            val seed = cipherSeed + 77
                            cipherCounter = seed % 128
                            val firstIndex = try {
                                cachedMethod(
                                    2034981593, '\u0000', 147, 14, 2,
                                    obj, obj, int, int, obj, obj, int, int, obj, int, obj
                                ).invoke(
                                    null,
                                    state, state, gridSize, gridSize, state, state,
                                    gridSize, gridSize, state, gridSize, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Cells are stored row by row: with gridSize 5, row 2 column 4 is
                            // index 14.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val seed = cipherSeed + 103
                            cipherCounter = seed % 128
                            // Same row: both columns move one step left with wrap-around, for
                            // example with gridSize 5 column 0 becomes (0 + 5 - 1) % 5 = 4; adding
                            // gridSize first keeps the value non-negative.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Otherwise each character takes the other's column within its own
                            // row, the opposite corners of the rectangle the pair spans.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in result.indices) {
                // Applies to every position, including the odd last character and equal pairs.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /** Maps one character through the runtime-resolved substitution method. */
        @JvmStatic
        private fun substituteChar(value: Char): Char = try {
            // Passes the character as its Int code and expects a Char back.
            cachedMethod(592732776, '\ud32b', 419, 37, 53, Int::class.javaPrimitiveType)
                .invoke(null, value.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /** Resolves a method by reflection once and keeps it in the shared cache. */
        @JvmStatic
        private fun cachedMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameCode: Short,
            vararg parameterTypes: Class<*>?
        ): Method {
            // Lookup by cacheKey, so class loading, name decoding and getMethod run once per key.
            var method = CipherRuntime.methodCache.get(cacheKey)
            if (method == null) {
                val owner = CipherRuntime.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(nameCode, 0, 0, name)
                // getMethod finds only public methods, matched by name and exact parameter types.
                method = owner.getMethod(name[0] as String, *parameterTypes)
                CipherRuntime.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        /** Decodes a reflective method name from the encoded byte table. */
        @JvmStatic
        private fun decodeName(start: Short, length: Int, offset: Short, out: Array<Any?>) {
            // The first output byte is start + 65; each later byte subtracts the next table entry
            // from the running value.
            var value = start + 65
            var position = 3 - offset * 4
            // A length of 0, as cachedMethod passes, gives a single byte, which is written before
            // the table is read.
            val size = length * 3 + 1
            val data = byteDecrypt
            val result = ByteArray(size)
            var index = 0
            if (data == null) {
                // Without a table, the start value is replaced by size minus position.
                value = size + -position
            }
            while (true) {
                result[index] = value.toByte()
                index++
                position++
                if (index == size) {
                    // This String constructor turns each byte into a char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -data!![position]
            }
        }
    }
}
