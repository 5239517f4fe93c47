/*
 * Supplies the loan-origination screen's view model, which starts from a default
 * LoanOriginationState and, on creation, copies three values from navData into that state as
 * FieldState wrappers. The navData keys are never written as literals: each comes from
 * decryptString, which runs an encoded char array through a pair-wise grid lookup and a final XOR.
 * The helper methods it needs are fetched by reflection through ReflectionCache, and decodeBytes
 * builds their names. Almost every member also steps the shared companion counters writeIndex and
 * readIndex, which the modulo keeps in the range 0 to 127.
 */
package ro.fenbeto.loans.viewmodel

import java.lang.reflect.Method
import common.CheckForNetworkUseCase
import common.DecryptionState
import common.FieldState
import common.InjectConstructor
import common.LoanOriginationState
import common.ReflectionCache
import shared.LoanOriginationContract

/**
 * Takes CheckForNetworkUseCase through the injected constructor and binds the base view model to
 * LoanOriginationState and the contract's Event and Effect types.
 */
class LoanOriginationInfoViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : LoanOriginationViewModel<LoanOriginationState, LoanOriginationContract.Event, LoanOriginationContract.Effect>() {

    private val checkLastStep = true
    /**
     * Always yields true, because checkLastStep is a constant val; the counter updates around it
     * change only readIndex and do not affect the result.
     */
    override val shouldCheckLastStep: Boolean
        get() {
            val i = writeIndex + 123
            readIndex = i % 128
            if (i % 2 == 0) {
            }
            val result = checkLastStep
            readIndex = (writeIndex + 91) % 128
            return result
        }

    /**
     * Returns a fresh default LoanOriginationState. Whether it returns or throws depends on the
     * parity of the counter values at the moment of the call.
     */
    override fun setInitialState(): LoanOriginationState {
        val i = readIndex + 95
        writeIndex = i % 128
        val state = LoanOriginationState()
        // Counter parity checks; the failing branches throw
        val i1 = writeIndex + 13
        readIndex = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2 = writeIndex + 91
        readIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return state
    }

    override fun onCreate() {
        val i = readIndex + 101
        writeIndex = i % 128
        // The base class's onCreate runs before any navData key is read.
        super.onCreate()

        // The parity of i, taken from readIndex on entry, picks which of two encoded keys is read.
        // The value is stored only when it is non-null.
        val sdtl = navData.getString((if (i % 2 != 0) decryptString(18, 28, CharArray(0)) else decryptString(57, 29, CharArray(0))).intern())
        sdtl?.let { harNoButton ->
            setState {
                copy(
                    harNoButton = FieldState(harNoButton)
                )
            }
            // Once copied into state, the entry is removed from navData.
            navData.remove(decryptString(57, 29, CharArray(0)).intern())
            readIndex = (writeIndex + 109) % 128
        }

        // Unlike the nullable string above, the card id and card type are wrapped into state
        // unconditionally, and each key is removed right after its value is copied.
        val oscaCardId = navData.getInt(decryptString(57, 29, CharArray(0)).intern())
        setState {
            copy(
                oscaCardId = FieldState(oscaCardId)
            )
        }
        navData.remove(decryptString(57, 29, CharArray(0)).intern())

        val oscaCardType = navData.getInt(decryptString(43, 30, CharArray(0)).intern())
        setState {
            copy(
                oscaCardType = FieldState(oscaCardType)
            )
        }
        navData.remove(decryptString(43, 30, CharArray(0)).intern())
    }

    /**
     * Holds the state shared by every instance: the counters, the lookup table, the key character
     * and the byte table that decodeBytes reads.
     */
    companion object {
        private val encodedBytes80: ByteArray = byteArrayOf()
        private val keySeed = 216
        private var cursorA = 0
        private var cursorB = 1

        private var writeIndex = 0
        private var readIndex = 1
        private var lookupChars: CharArray? = CharArray(0)
        /**
         * Passed through the same reflective method as each lookup char; the code of the mapped
         * char becomes the grid width that decryptString uses.
         */
        private var lookupChar: Char = '\u54b0'

        init {
            val i = writeIndex + 103
            readIndex = i % 128
            if (i % 2 == 0) {
            }
        }

        // Decodes an encoded key string using a pair-wise table lookup
        private fun decryptString(b: Byte, i: Int, cs: CharArray): String {
            // Carries the read position and the two characters of the pair being handled, along
            // with the row and column values that the index arithmetic below reads.
            val state = DecryptionState()
            // Maps every table char through the cached reflective method to build the grid. A null
            // lookupChars leaves the dictionary null.
            val dictionary: CharArray? = lookupChars?.let { lookup ->
                cursorB = (cursorA + 117) % 128
                CharArray(lookup.size) { index ->
                    val c: Char = lookup[index]
                    try {
                        // The method is looked up by its integer key first, so class loading and
                        // getMethod run only when the cache holds no entry for that key.
                        val methodHandle = (ReflectionCache.methodCache.get(592732776) ?: (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                            decodeBytes(0, -1, 53),
                            Int::class.javaPrimitiveType
                        ).also { ReflectionCache.methodCache.put(592732776, it) }) as Method
                        methodHandle.invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
            }
            val keyRef: Char = lookupChar
            // The grid is row-major with width finalKeyChar.code, so a cell's index is column +
            // row * width.
            val finalKeyChar: Char = try {
                ((ReflectionCache.methodCache.get(592732776) ?: (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    decodeBytes(0, -1, 53),
                    Int::class.javaPrimitiveType
                ).also { ReflectionCache.methodCache.put(592732776, it) }) as Method).invoke(null, keyRef.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has i characters, so cs must hold at least i characters.
            val result = CharArray(i)

            // For odd lengths the last char is only shifted by b. For example, i = 29 gives
            // rawIndex 28, result[28] = cs[28] - b, and the pairs cover indices 0 to 27.
            var rawIndex = i
            if (rawIndex % 2 != 0) {
                rawIndex -= 1
                result[rawIndex] = (cs[rawIndex].code - b).toChar()
            }

            if (rawIndex > 1) {
                cursorB = (cursorA + 119) % 128
                state.position = 0
                while (state.position < rawIndex) {
                    val idx = state.position
                    state.firstChar = cs[idx]
                    state.secondChar = cs[idx + 1]

                    // A pair of identical characters skips the grid, and each char is simply
                    // shifted down by b.
                    if (state.firstChar == state.secondChar) {
                        result[idx] = (state.firstChar.code - b).toChar()
                        result[idx + 1] = (state.secondChar.code - b).toChar()
                    } else {
                        val tickInfo = try {
                            ((ReflectionCache.methodCache.get(-40273166) ?: (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeBytes(0, -1, 0),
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
                            ).also { ReflectionCache.methodCache.put(-40273166, it) }) as Method).invoke(
                                null,
                                state, state,
                                finalKeyChar.code,
                                state, state,
                                finalKeyChar.code,
                                state, state,
                                finalKeyChar.code,
                                state, state,
                                finalKeyChar.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the reflective result equals secondColumn, the first output char
                        // comes from the index returned by the second reflective call. The second
                        // output char comes from cell secondColumn + secondRow * width.
                        if (tickInfo == state.secondColumn) {
                            val indexInfo = try {
                                ((ReflectionCache.methodCache.get(2034981593) ?: (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeBytes(0, -1, 2),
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
                                ).also { ReflectionCache.methodCache.put(2034981593, it) }) as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    finalKeyChar.code,
                                    finalKeyChar.code,
                                    state,
                                    state,
                                    finalKeyChar.code,
                                    finalKeyChar.code,
                                    state,
                                    finalKeyChar.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            val i2 = state.secondColumn + state.secondRow * finalKeyChar.code
                            result[idx] = dictionary!![indexInfo]
                            result[idx + 1] = dictionary[i2]
                        } else {
                            // When both chars share a row, each column moves one step left and
                            // wraps around. For example, with width 5, columns 0 and 3 in row 2
                            // become 4 and 2, giving indices 14 and 12.
                            if (state.firstRow == state.secondRow) {
                                cursorB = (cursorA + 35) % 128
                                state.firstColumn = (state.firstColumn + finalKeyChar.code - 1) % finalKeyChar.code
                                state.secondColumn = (state.secondColumn + finalKeyChar.code - 1) % finalKeyChar.code
                                val i1 = state.firstColumn + state.firstRow * finalKeyChar.code
                                val i2 = state.secondColumn + state.secondRow * finalKeyChar.code
                                result[idx] = dictionary!![i1]
                                result[idx + 1] = dictionary[i2]

                            } else {
                                // When the rows differ, the columns are swapped. For example, with
                                // width 5, first char at column 1 row 0 and second at column 3 row
                                // 2 give i1 = 3 and i2 = 1 + 10 = 11.
                                val i1 = state.secondColumn + state.firstRow * finalKeyChar.code
                                val i2 = state.firstColumn + state.secondRow * finalKeyChar.code
                                result[idx] = dictionary!![i1]
                                result[idx + 1] = dictionary[i2]
                                cursorB = (cursorA + 109) % 128
                            }
                        }
                    }
                    // The loop advances two chars at a time, so every pair is handled exactly once
                    // up to rawIndex.
                    state.position += 2
                }
            }

            for (j in result.indices) {
                // Every char, including an odd trailing one, is XORed with the same fixed constant
                // as the last step.
                result[j] = (result[j].code xor 0x359a).toChar()
            }

            return String(result)
        }

        // Builds a reflective method name from the encoded byte table
        private fun decodeBytes(s: Int, i: Int, s1: Int): String {
            // The first output byte is s1 + 65. Each later byte is the previous one minus the next
            // table byte, read from index i + 5 onward.
            var s11 = s1 + 65
            val bArr = encodedBytes80
            // The output length is 1 - 3 * s, so s must not be positive. With s = 0 a single byte
            // is produced, and the table is never read.
            val i2 = 1 - (s * 3)
            var i3 = i + 4
            val bArr2 = ByteArray(i2)
            var i4 = 0
            while (true) {
                bArr2[i4] = s11.toByte()
                i4++
                if (i4 == i2) {
                    // The bytes are turned into a String with ISO-8859-1, so each byte maps to
                    // exactly one char.
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                i3++
                s11 -= bArr[i3]
            }
        }
    }
}
