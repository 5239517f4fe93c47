/*
 * Reads a parcelable coverage from navigation data, converts it to a CoverageModel and puts it
 * into screen state, then handles toggle events that select or clear one coverage index. The key
 * used to read navigation data is rebuilt at runtime by decodeText, which depends on the
 * companion's cipher fields, on methods found by reflection and kept in a shared cache, and on
 * names built by decodeName. initCipher must run before decodeText, and the companion init block
 * runs it when the companion is first loaded.
 */
package ro.fenbeto.feature_travel.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.travelinsurance.model.CoverageModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CipherState
import shared.CoverageDetailsContract
import shared.CoverageDetailsState
import shared.InjectConstructor
import shared.ParcelableHelper
import shared.ReflectionCache
import shared.StateValue

class TravelInsuranceCoverageDetailsViewModel @InjectConstructor constructor() :
    ComposeViewModel<CoverageDetailsState, CoverageDetailsContract.Event, CoverageDetailsContract.Effect>() {

    /**
     * Coverage is filled in later by onCreate, not here.
     */
    override fun setInitialState(): CoverageDetailsState {
        return CoverageDetailsState()
    }

    override fun onCreate() {
        super.onCreate()
        // If the entry is missing or converts to null, state keeps its initial value; the cast
        // accepts only a CoverageModel or null.
        navData.getParcelable<Parcelable>(
            decodeText(31, 15, charArrayOf()).intern()
        )?.let {
            (ParcelableHelper.fromParcelable(it) as CoverageModel?)?.let { coverageDetails ->
                setState { copy(coverage = StateValue(coverageDetails)) }
            }
        }

    }

    override fun handleEvent(event: CoverageDetailsContract.Event) {
        super.handleEvent(event)
        // Only CoverageToggled changes state here; the base class sees every event first.
        when (event) {
            is CoverageDetailsContract.Event.CoverageToggled -> {
                setState {
                    // Toggling the already selected coverage clears the selection
                    if (selectedCoverageIndex.value == event.index) {
                        copy(selectedCoverageIndex = StateValue(-1))
                    } else {
                        // At most one coverage stays selected: with index 2 selected, toggling 4
                        // gives 4, and toggling 4 again gives -1.
                        copy(selectedCoverageIndex = StateValue(event.index))
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * These fields and helpers are shared by every instance of the view model.
     */
    companion object {
        private var cipherChar: Char = ' '

        private var cipherChars: CharArray = CharArray(0)

        private val encodedBytes72 = byteArrayOf()

        /**
         * Runs once when the companion loads, so the cipher fields are set before onCreate can
         * call decodeText.
         */
        init {
            initCipher()
        }

        private fun initCipher() {
            cipherChars = charArrayOf()
            cipherChar = '\u54b0'
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Failures from the lookup itself, which carry no cause, are rethrown unchanged.
                throw e.cause ?: e
            }

        // Looks up a method once and keeps it in the shared cache under the given key
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(key)
            // Only the first call for a key does the reflective lookup; later calls reuse the
            // stored Method.
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Maps one character through a static method that takes an int, found by reflection and
         * cached under a fixed key.
         */
        private fun translateChar(c: Char): Char = unwrapInvocation {
            val method = cachedMethod(592732776) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                owner.getMethod(decodeName(0, 0x35, -1), Int::class.javaPrimitiveType)
            }
            // The null receiver works only because the looked-up method is static.
            method.invoke(null, c.code) as Char
        }

        // Decodes text stored as character pairs looked up in a table of width cipherChar
        private fun decodeText(offset: Byte, length: Int, encoded: CharArray): String {
            // The reflective calls below read and update this shared state, including the current
            // position, the two pair characters and their rows and columns.
            val state = CipherState()
            // Table positions are computed as row * width + column, so width is the row length of
            // alphabet.
            val alphabet = CharArray(cipherChars.size) { translateChar(cipherChars[it]) }
            val width = translateChar(cipherChar).code
            val result = CharArray(length)
            var remaining = length
            // An odd trailing character is only shifted
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (encoded[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of identical characters skips the table and is only shifted down by
                    // offset.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - offset).toChar()
                        result[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = unwrapInvocation {
                            val method = cachedMethod(-40273166) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val anyType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                owner.getMethod(
                                    decodeName(0, 0, -1),
                                    anyType, anyType, intType, anyType, anyType, intType, anyType,
                                    anyType, intType, anyType, anyType, intType, anyType
                                )
                            }
                            method.invoke(
                                null,
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        }
                        // Pairs in the same row move one column left with wraparound: with width
                        // 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = alphabet[firstIndex]
                                result[state.position + 1] = alphabet[secondIndex]
                            } else {
                                // Pairs in different rows and columns keep their rows and swap
                                // their columns.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.position] = alphabet[firstIndex]
                                result[state.position + 1] = alphabet[secondIndex]
                            }
                        } else {
                            // When the columns match, the first index comes from the reflective
                            // call and the second from the pair's own row and column.
                            val firstIndex = unwrapInvocation {
                                val method = cachedMethod(2034981593) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val anyType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    owner.getMethod(
                                        decodeName(0, 2, -1),
                                        anyType, anyType, intType, intType, anyType, anyType,
                                        intType, intType, anyType, intType, anyType
                                    )
                                }
                                method.invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet[firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Each step consumes one pair, so position stays even and stops before any
                    // unpaired trailing character.
                    state.position += 2
                }
            }
            // Every character, the unpaired one included, is XORed with the same mask as a last
            // step.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a lookup name from the offsets in encodedBytes72
        private fun decodeName(len: Int, rawCode: Byte, index: Byte): String {
            // Builds len * 3 + 1 bytes: the first is rawCode + 65, and each later byte adds the
            // table entry that follows, starting at encodedBytes72[index + 5].
            var pos = -1
            var code = rawCode + 65
            var i = index + 4
            val size = len * 3 + 1
            val bytes = ByteArray(size)
            // With len 0 the size is 1, so one byte is written and the method returns before
            // reading the table.
            val last = size - 1
            while (true) {
                pos++
                bytes[pos] = code.toByte()
                i++
                if (pos == last) {
                    // ISO-8859-1 turns each byte into exactly one character with the same code, 0
                    // to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // code is an Int, so it can go past a byte's range; toByte keeps only its low
                // eight bits.
                code += encodedBytes72[i]
            }
        }
    }
}
