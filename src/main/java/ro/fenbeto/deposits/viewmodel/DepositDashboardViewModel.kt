/*
 * Drives a deposit dashboard screen. On resume it reads a parcelable deposit from navigation data
 * under a key built by decodeString, turns it into a DepositAccountModel and fills the loading,
 * deposit and balance state, then removes a second decoded key from the navigation data. Events
 * toggle balance visibility after a network check, forward a pending event through a network
 * check, close the dialog or report a metric. The companion rebuilds string constants from a
 * shared char table by mapping characters through methods it resolves by reflection and caches in
 * DynamicLoader.methodCache, then slicing, rotating, reversing and shifting them.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CheckForNetworkUseCase
import shared.DecoderCursor
import shared.DepositDashboardContract
import shared.DepositDashboardState
import shared.DynamicLoader
import shared.FieldState
import shared.InjectedConstructor
import shared.ParcelableConverter
import shared.ReportingMetricsUseCase
import shared.UpdateSavingAliasUseCase

class DepositDashboardViewModel @InjectedConstructor constructor(
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val updateSavingAliasUseCase: UpdateSavingAliasUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase
) : ComposeViewModel<DepositDashboardState, DepositDashboardContract.Event, DepositDashboardContract.Effect>() {

    /**
     * The state starts as a default DepositDashboardState, and onResume fills it when navigation
     * data holds a deposit.
     */
    override fun setInitialState(): DepositDashboardState = DepositDashboardState()

    override fun onResume() {
        super.onResume()
        // decodeString returns nothing and writes its string into slot 0, so the key is read back
        // from key[0].
        val key = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), key)
        val parcelable = getNavData().getParcelable<Parcelable>((key[0] as String).intern())
        // With no parcelable the state stays as it is, but the removal below still runs.
        if (parcelable != null) {
            val model = ParcelableConverter.toModel(parcelable) as DepositAccountModel
            setState {
                // Loading is cleared and the balance starts visible, built as a BigDecimal from
                // model.balance.
                copy(
                    loading = FieldState(false),
                    deposit = FieldState(model, isLoading = false),
                    balance = FieldState(BigDecimal(model.balance), isVisible = true)
                )
            }
        }
        // This runs on each resume after the read, whether or not a deposit was found.
        val removeKey = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), removeKey)
        getNavData().remove((removeKey[0] as String).intern())
    }

    override fun handleEvent(
        event: DepositDashboardContract.Event
    ) {
        super.handleEvent(event)
        when (event) {
            is DepositDashboardContract.Event.ToggleBalanceVisibility -> {
                // The flip happens only when the check result is a success whose value is true;
                // otherwise the state is left alone. For example, an online result with isVisible
                // false sets it to true.
                checkForNetworkUseCase1.execute(
                    this,
                    onResult = { result: FieldState<Boolean> ->
                        if (FieldState.isSuccess(result) && result.value) {
                            if (!viewState.value.balance.isVisible) {
                                setState {
                                    copy(
                                        balance = balance.copy(isVisible = true)
                                    )
                                }
                            } else setState {
                                copy(
                                    balance = balance.copy(isVisible = false)
                                )
                            }
                        }
                    }
                )
            }

            is DepositDashboardContract.Event.CheckNetwork -> {
                // The input mapper is true only when the result is resolved, its value is true and
                // the dispatch call returns false; the mapper supplies the event's pendingEvent.
                checkForNetworkUseCase1.execute(
                    this,
                    inputMapper = { result: FieldState<Boolean> ->
                        result.isResolved(true) && result.value &&
                            !(FieldState.dispatch(
                                arrayOf<Any?>(result),
                                324526967,
                                -324526966,
                                System.identityHashCode(result)
                            ) as Boolean)
                    },
                    mapper = { event.pendingEvent },
                )
            }

            is DepositDashboardContract.Event.DismissDialog -> {
                // Only the dialog field is reset; the rest of the state is kept.
                setState {
                    copy(
                        dialog = FieldState(false)
                    )
                }
            }

            is DepositDashboardContract.Event.ReportMetric -> {
                // The metric is passed on with this view model as the first argument.
                reportingMetricsUseCase.executeWith(this, event.metric)
            }

            else -> Unit
        }
    }

    private companion object {
        /**
         * While this is null, decodeString skips the per-character mapping and slices the table as
         * it is.
         */
        private var encodedChars: CharArray? = null
        private val nameBytes = byteArrayOf()

        /**
         * This runs when the companion is first used, so the table is set before any decodeString
         * call reads it.
         */
        init {
            initEncodedChars()
        }

        fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

        /**
         * Resolves each key once and stores the result, so later calls with the same key return
         * the cached method and never run their resolve block.
         */
        fun lookupMethod(key: Int, resolve: () -> Method): Method {
            var method = DynamicLoader.methodCache.get(key)
            if (method == null) {
                method = resolve()
                DynamicLoader.methodCache.put(key, method)
            }
            return method as Method
        }

        // Decodes an embedded string constant into out[0].
        fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecoderCursor()
            // params must hold at least four entries in this order, and offset plus length must
            // lie inside the table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // When the table is set, every character is replaced by the result of a cached
            // one-argument method given its code, and that mapped copy becomes the source.
            if (source != null) {
                val decoded = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val current = source[index]
                    decoded[index] = unwrapping {
                        lookupMethod(26989468) {
                            val type = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        }.invoke(null, current.code) as Char
                    }
                    index++
                }
                source = decoded
            }
            // Only the slice of length characters starting at offset is decoded further.
            val chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            val mixed: CharArray
            if (mask != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        mixed[position] = unwrapping {
                            lookupMethod(1317125068) {
                                val type = DynamicLoader.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, size, (size - 4).toByte().toShort(), name)
                                type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = unwrapping {
                            lookupMethod(253592377) {
                                val type = DynamicLoader.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 3, 0, name)
                                type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Chaining on the output character makes each position depend on the one
                    // before it.
                    previous = mixed[cursor.index]
                    // The loop index is changed only by this call, which is given the cursor
                    // twice.
                    unwrapping {
                        lookupMethod(-1571968791) {
                            (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    }
                }
            } else {
                mixed = chars
            }
            // Rotates left by rotation, which must not exceed length. For example, "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            // Reverses the characters, so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = mixed[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = mixed
            }
            // Subtracts shift from each character code, so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - shift
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of count * 3 + 1 characters. The first code is 111 - base, and each
         * later code adds the next nameBytes entry, starting at index 4 - offset * 3. For example,
         * count 1, base 0 and offset 0 starts at 111 and adds the entries at indexes 4, 5 and 6.
         */
        fun decodeName(count: Int, base: Byte, offset: Short, out: Array<Any?>) {
            val data = nameBytes
            var position = 4 - offset * 3
            val size = count * 3 + 1
            var value = 111 - base
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                // Only the low eight bits of the running sum are stored, so sums above 255 wrap.
                bytes[index] = value.toByte()
                // The loop stops right after the last byte is written, so it reads size - 1
                // entries of nameBytes, and those must exist.
                if (next == size) {
                    // Masking with 0xFF keeps each character in the range 0 to 255 instead of
                    // sign-extending negative bytes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = data[position]
                index = next
                value += delta
                position++
            }
        }
    }
}
