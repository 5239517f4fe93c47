package app.pago.rca.ui.summary

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.person.PagoPerson
import common.ActionTimerUseCase
import common.DecodeState
import common.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Used here, declared elsewhere in this class:
//   private val _resendEmailButtonState: MutableStateFlow<Boolean>
//   fun getResendEmailSentTimestampKey(): String
//   private fun decodeString(i: Int, s: Short, b: Byte, os: Array<Any?>)
internal class RcaSummaryViewModel(
    private val actionTimerUseCase: ActionTimerUseCase,
) : ViewModel() {

    private val resendEmailBlockedDuration: Long
    private val _isDriverDifferentFromOwnerChecked: MutableStateFlow<Boolean>

    private val _isDriverCheckboxEnabled: MutableStateFlow<Boolean>

    private val _driverCellVisibility: MutableStateFlow<Int>

    val getInitialValueFnList: List<() -> Unit> by lazy {
        listOf<() -> Unit>(::shouldBlockResendEmailButtonOnInit)
    }

    companion object {
        // Substitution alphabet and its row width, both stored encoded.
        private var encodedAlphabet: CharArray? = null
        private var encodedWidth: Char = '\u0000'

        // Decodes a pair-substituted string: each pair of characters is mapped through the
        // alphabet grid, then every character is XORed with a fixed mask.
        private fun decodeCharPairs(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType!!
            var remaining = length
            val state = DecodeState()
            val table = encodedAlphabet
            val alphabet: CharArray?
            if (table != null) {
                // The stored table is decoded into a fresh copy on each call and is itself left
                // unchanged.
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    alphabet[index] = unwrapInvocation {
                        cachedMethod(592732776, '\ud32b', 419, 37, 0, intType)
                            .invoke(null, table[index].code) as Char
                    }
                }
            } else {
                alphabet = null
            }
            val width = unwrapInvocation {
                (cachedMethod(592732776, '\ud32b', 419, 37, 0, intType)
                    .invoke(null, encodedWidth.code) as Char).code
            }
            val decoded = CharArray(remaining)
            // For an odd length the last character is only shifted by the offset, so the pair loop
            // sees an even count. Example: with length 7, index 6 is shifted alone and pairs 0..5
            // go through the grid.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (encoded[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // An identical pair cannot be placed on the grid as two cells, so both
                    // characters are only shifted by the offset.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - offset).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val column = unwrapInvocation {
                            cachedMethod(
                                -40273166, '\ue776', 1352, 16, 0x35,
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                            ).invoke(
                                null, state, state, width, state, state, width,
                                state, state, width, state, state, width, state,
                            ) as Int
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                cachedMethod(
                                    2034981593, '\u0000', 147, 14, 0x33,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType,
                                ).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state,
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, each character moves one column left, wrapping
                            // around. Example: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: each character takes the other's column
                            // within its own row.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The mask is applied after every branch, including the odd tail and identical pairs.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Reflective calls rethrow the underlying cause when there is one.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in a cause, and rethrowing that cause gives
                // callers the original exception.
                throw e.cause ?: e
            }

        // Looks up a method by its encoded class and name, caching it under the given key.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSelector: Int,
            vararg parameterTypes: Class<*>,
        ): Method {
            // Only the first lookup for a key loads the class and decodes the name. Later calls
            // reuse the cached method.
            var method = ReflectionCache.cache[key]
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0, 0, nameSelector.toByte(), name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.cache[key] = method
            }
            return method as Method
        }
    }

    /**
     * With no stored timestamp for the key the button is never blocked, and no state is emitted.
     */
    fun shouldBlockResendEmailButtonOnInit() {
        val key = getResendEmailSentTimestampKey()
        if (!actionTimerUseCase.hasTimestamp(key)) {
            return
        }
        val millisSinceLastClick = actionTimerUseCase.timeSinceLastClick(key)

        // If the block has already run out, nothing is emitted. Example: with a 60000 ms block and
        // 15000 ms elapsed, the button is disabled for the remaining 45000 ms and then re-enabled.
        if (millisSinceLastClick < resendEmailBlockedDuration) {
            viewModelScope.launch {
                _resendEmailButtonState.emit(false)
                delay(resendEmailBlockedDuration - millisSinceLastClick)
                _resendEmailButtonState.emit(true)
            }
        }
    }

    /**
     * A person without a driver licence cannot be the driver, so the cell is shown and the
     * checkbox is forced checked and locked. A null person only re-enables the checkbox and leaves
     * visibility and the checked state as they were.
     */
    fun checkOwnerDriverLicense(pagoPerson: PagoPerson?) {
        if (pagoPerson != null && !pagoPerson.hasDriverLicense) {
            _driverCellVisibility.value = View.VISIBLE
            _isDriverDifferentFromOwnerChecked.value = true
            _isDriverCheckboxEnabled.value = false
        } else {
            _isDriverCheckboxEnabled.value = true
        }
    }

}
