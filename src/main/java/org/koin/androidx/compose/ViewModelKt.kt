/*
 * Supplies two composable entry points that resolve a ViewModel through Koin's resolveViewModel,
 * and private helpers that rebuild strings at runtime. getViewModel forwards every argument to
 * koinViewModel; the two differ only in the default scope, ChallengeDefaults.defaultChallenge
 * versus currentChallenge. decryptString turns character pairs back into text using the table in
 * encodedChars and a row width derived from keyChar, both passed through transformChar.
 * decodeStringTable produces the method names that transformChar and decryptString use for
 * reflective lookups, and those lookups are cached in ReflectionCache.methodCache. sequenceA and
 * sequenceB are plain top-level vars shared by every decryptString call.
 */
@file:JvmName("ViewModelKt")

package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import o.ChallengeDefaults
import o.DecodeState
import o.LivenessChallenge
import o.LivenessDataDirectory
import o.PerformedChallenges
import o.ReflectionCache
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Read by index in decodeStringTable, where each read value is added to the running key.
 */
private val encodedBytes: ByteArray? = byteArrayOf()

private const val seed = 132

/**
 * Updated together with sequenceB and always stored modulo 128 in decryptString; in the odd-length
 * case its source value decides which branch runs.
 */
private var sequenceA = 0

private var sequenceB = 1

/**
 * Character table for decryptString; each element is passed through transformChar before it is
 * indexed.
 */
private var encodedChars: CharArray? = charArrayOf('\u617a')

/**
 * Passed through transformChar to give modBase, the row width of the table.
 */
private var keyChar = '\u54b5'

/**
 * Resolves a [ViewModel] of type [T] from the given [viewModelStoreOwner] through Koin.
 */
@Composable
inline fun <reified T : ViewModel> getViewModel(
    qualifier: LivenessDataDirectory? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    extras: CreationExtras = viewModelStoreOwner.defaultExtras(),
    scope: LivenessChallenge = ChallengeDefaults.defaultChallenge(currentComposer),
    noinline parameters: (() -> PerformedChallenges)? = null,
): T = koinViewModel<T>(qualifier, viewModelStoreOwner, key, extras, scope, parameters)

/**
 * Resolves a [ViewModel] of type [T] from the given [viewModelStoreOwner] through Koin.
 */
@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: LivenessDataDirectory? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    extras: CreationExtras = viewModelStoreOwner.defaultExtras(),
    scope: LivenessChallenge = ChallengeDefaults.currentChallenge(currentComposer),
    noinline parameters: (() -> PerformedChallenges)? = null,
): T = resolveViewModel(
    T::class,
    viewModelStoreOwner.viewModelStore,
    key,
    extras,
    qualifier,
    scope,
    parameters
)

/**
 * Maps a single character through a reflectively looked up and cached method.
 */
private fun transformChar(value: Char): Char {
    // The Method is cached under a fixed key, so only the first call loads the class and resolves
    // the name through decodeStringTable.
    try {
        var method = ReflectionCache.methodCache[592732776]
        if (method == null) {
            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeStringTable(53, 0, -1, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[592732776] = method
        }
        // The char is passed as its Int code because the method was looked up with a primitive int
        // parameter.
        return (method as Method).invoke(null, value.code) as Char
    } catch (e: Throwable) {
        // Rethrows the underlying cause so callers see the real failure rather than the reflection
        // wrapper; with no cause, the throwable itself is rethrown.
        throw e.cause ?: e
    }
}

/**
 * Decodes the pairs in [incomingCharArr] against the substitution table and stores the result in [outHolder].
 */
private fun decryptString(
    keyMaterial: Byte,
    length: Int,
    incomingCharArr: CharArray,
    outHolder: Array<Any?>,
) {
    // Mutable because an odd length shrinks the range that the pair loop covers.
    var count = length
    val state = DecodeState()
    // The reference is read once, so the whole call works on a single table.
    val sourceChars = encodedChars
    val dataCharArr: CharArray?
    if (sourceChars != null) {
        // Builds a transformed copy; if encodedChars is null, dataCharArr stays null and only the
        // lookup branches below would dereference it.
        dataCharArr = CharArray(sourceChars.size)
        for (slot in sourceChars.indices) {
            dataCharArr[slot] = transformChar(sourceChars[slot])
        }
    } else {
        dataCharArr = sourceChars
    }
    // Row width: a cell at row r, column c sits at index r * modBase + c.
    val modBase = transformChar(keyChar).code
    val decodedChars = CharArray(count)

    // An odd-length input has a trailing character that belongs to no pair and is only shifted by
    // keyMaterial; in the decrement branch, length 5 gives count 4, so index 4 is handled here and
    // the loop covers indices 0 to 3.
    if (count % 2 != 0) {
        val oddStep = sequenceB + 103
        sequenceA = oddStep % 128
        if (oddStep % 2 != 0) {
            count += 106
            decodedChars[count] = (incomingCharArr[count].code - keyMaterial).toChar()
        } else {
            count--
            decodedChars[count] = (incomingCharArr[count].code - keyMaterial).toChar()
        }
    }
    // Pairs are read from state.counterB and state.counterB + 1, so count must be even here.
    if (count > 1) {
        val startStep = sequenceB + 119
        sequenceA = startStep % 128
        state.counterB = 0
        val loopStep = sequenceA + 93
        sequenceB = loopStep % 128
        while (state.counterB < count) {
            state.first = incomingCharArr[state.counterB]
            state.second = incomingCharArr[state.counterB + 1]

            // A pair of identical characters skips the table and shifts each character back by
            // keyMaterial.
            if (state.first == state.second) {
                val pairStep = sequenceA + 123
                sequenceB = pairStep % 128
                decodedChars[state.counterB] = (state.first.code - keyMaterial).toChar()
                decodedChars[state.counterB + 1] = (state.second.code - keyMaterial).toChar()
            } else {
                // The same state object fills every object slot next to modBase; the returned Int
                // is compared with state.secondColumn to choose the branch below.
                val placement = try {
                    var method = ReflectionCache.methodCache[-40273166]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringTable(0, 0, -1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-40273166] = method
                    }
                    (method as Method).invoke(
                        null,
                        state, state, modBase,
                        state, state, modBase,
                        state, state, modBase,
                        state, state, modBase,
                        state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // In this case the first index comes from a second reflective helper and the
                // second from the row and column formula.
                if (placement == state.secondColumn) {
                    val fromCombinedIndex = try {
                        var method = ReflectionCache.methodCache[2034981593]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStringTable(2, 0, -1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[2034981593] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state,
                            modBase, modBase,
                            state, state,
                            modBase, modBase,
                            state, modBase,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // For example, with modBase 5, secondRow 2 and secondColumn 3 the index is 2 *
                    // 5 + 3 = 13.
                    val toCombinedIndex = state.secondRow * modBase + state.secondColumn
                    decodedChars[state.counterB] = dataCharArr!![fromCombinedIndex]
                    decodedChars[state.counterB + 1] = dataCharArr[toCombinedIndex]
                } else if (state.counterA == state.secondRow) {
                    // Adding modBase - 1 before the modulo keeps the result non-negative; with
                    // modBase 5, column 0 becomes (0 + 4) % 5 = 4.
                    state.firstColumn = (state.firstColumn + modBase - 1) % modBase
                    state.secondColumn = (state.secondColumn + modBase - 1) % modBase
                    val fromCombinedIndex = state.counterA * modBase + state.firstColumn
                    val toCombinedIndex = state.secondRow * modBase + state.secondColumn
                    decodedChars[state.counterB] = dataCharArr!![fromCombinedIndex]
                    decodedChars[state.counterB + 1] = dataCharArr[toCombinedIndex]
                } else {
                    // Different rows and columns: each character keeps its row and takes the
                    // other's column; with modBase 5, counterA 1, firstColumn 2, secondRow 3 and
                    // secondColumn 4 the indices are 9 and 17.
                    val fromCombinedIndex = state.counterA * modBase + state.secondColumn
                    val toCombinedIndex = state.secondRow * modBase + state.firstColumn
                    decodedChars[state.counterB] = dataCharArr!![fromCombinedIndex]
                    decodedChars[state.counterB + 1] = dataCharArr[toCombinedIndex]
                }
            }
            // Moves to the next pair.
            state.counterB += 2
        }
    }
    // Every character, including an odd trailing one, is XORed with the same constant after the
    // pair step.
    for (index in decodedChars.indices) {
        val charInArray = decodedChars[index]
        decodedChars[index] = (charInArray.code xor 13722).toChar()
    }
    val stringResult = String(decodedChars)
    // Advances the shared sequence once per call.
    val finishStep = sequenceA + 67
    sequenceB = finishStep % 128
    // The result goes through slot 0 of outHolder because the function returns nothing.
    outHolder[0] = stringResult
}

/**
 * Builds a string from a running sum over [encodedBytes] and stores it in [outTarget].
 */
private fun decodeStringTable(version: Short, byteLength: Int, baseStringIndex: Short, outTarget: Array<Any?>) {
    // Each output byte is the previous one plus the next value read from encodedBytes.
    val currentMask = encodedBytes
    var keyVal = version + 65
    // With byteLength 0, as at every call site shown, the buffer holds one byte, so the loop
    // stores keyVal and returns before indexing encodedBytes.
    val bufferSize = byteLength * 3 + 1
    var runningKeyVal = baseStringIndex + 4
    val decodedBuffer = ByteArray(bufferSize)
    var outIndex: Int

    // With no byte table, the start value is derived from runningKeyVal and bufferSize instead of
    // version.
    if (currentMask == null) {
        outIndex = 0
        keyVal = runningKeyVal + bufferSize
    } else {
        outIndex = 0
    }

    while (true) {
        val nextIndex = outIndex + 1
        // toByte keeps only the low 8 bits of the running sum.
        decodedBuffer[outIndex] = keyVal.toByte()
        runningKeyVal++

        if (nextIndex == bufferSize) {
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals
            // bufferSize.
            outTarget[0] = String(decodedBuffer, Charsets.ISO_8859_1)
            return
        }
        // runningKeyVal starts at baseStringIndex + 4 and is incremented before each read, so a
        // baseStringIndex of -1 first reads index 4.
        val keySlice = currentMask!![runningKeyVal]
        outIndex = nextIndex
        keyVal += keySlice
    }
}
