/*
 * Builds the state for a list of pension funds, filling it either from a fund list passed through
 * navigation data or from a use-case fetch. Both paths store the list and a flag computed by
 * shouldDisplayFundInProgress, which is true only when some fund is pending and every other fund
 * has an empty-type status. The navigation key is rebuilt at run time by the companion's
 * decodeString. decodeString in turn relies on cipherChars, decodeTable and decodeName, and
 * resolves its character transforms through reflection.
 */
package ro.fenbeto.pensions.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import domain.DataMapper
import domain.DecodeCounter
import domain.GetPensionFundsUseCase
import domain.InjectConstructor
import domain.PensionFund
import domain.PensionFundStatus
import domain.PensionFundsList
import domain.PensionFundsListState
import domain.ReflectionCache
import domain.Resource
import ro.fenbeto.commons.components.ComposeViewModel

internal class PensionFundsListViewModel @InjectConstructor constructor(
    private val getPensionFunds: GetPensionFundsUseCase,
) : ComposeViewModel<PensionFundsListState, Nothing, Nothing>() {

    /**
     * Fresh state from the default constructor; both onCreate paths change it only through copy.
     */
    override fun setInitialState() = PensionFundsListState()

    override fun onCreate() {
        super.onCreate()
        // The key string is produced by decodeString and interned, and the same expression is used
        // again below to remove the entry.
        val extraPensionFund = navData
            .getParcelable<Parcelable>(decodeString(false, byteArrayOf(), intArrayOf()).intern())
        if (extraPensionFund != null) {
            setState {
                val pensionFundInfoData = Resource(
                    DataMapper.fromParcelable<PensionFundsList>(extraPensionFund)
                )
                // The list and the in-progress flag are set in one copy, so observers never see
                // one updated without the other.
                copy(
                    shouldDisplayFundInProgress = Resource(
                        shouldDisplayFundInProgress(DataMapper.fromParcelable<PensionFundsList>(extraPensionFund).funds)
                    ),
                    pensionFunds = pensionFundInfoData,
                )
            }
            // The extra is removed after use, so a later onCreate with the same navData takes the
            // fetch branch instead of reusing it.
            navData.remove(decodeString(false, byteArrayOf(), intArrayOf()).intern())
        } else {
            // Loading is raised before execute so the flag is already set when the reducer later
            // clears it.
            setState { copy(isLoading = Resource(true)) }
            // Only results that pass the filter reach the reducer, and each reduces from the state
            // current at that moment.
            getPensionFunds.execute(
                viewModel = this,
                filter = { result: Resource<PensionFundsList> -> !result.invoke() },
                reducer = { state: PensionFundsListState, result: Resource<PensionFundsList> ->
                    if (Resource.isSuccess(result)) {
                        state.copy(
                            isLoading = Resource(false),
                            pensionFunds = Resource(result.data),
                            shouldDisplayFundInProgress = Resource(
                                shouldDisplayFundInProgress(DataMapper.fromParcelable<PensionFundsList>(result.data).funds)
                            ),
                        )
                    } else {
                        // On failure only the loading flag changes, so any previously stored funds
                        // and flag stay as they were.
                        state.copy(isLoading = Resource(false))
                    }
                },
            )
        }
    }

    /**
     * Examples: [PENDING] gives true, because the remaining list is empty; [PENDING, CANCELLED]
     * gives true; [PENDING, any other status] gives false; an empty list gives false, because
     * nothing is pending.
     */
    private fun shouldDisplayFundInProgress(funds: List<PensionFund>): Boolean {
        val hasPendingFunds = funds.any { it.status == PensionFundStatus.PENDING.value }
        val pendingFundsExcluded = funds.filterNot { it.status == PensionFundStatus.PENDING.value }
        val onlyEmptyFundsExist =
            pendingFundsExcluded.isEmpty() or pendingFundsExcluded.all {
                listOf(
                    PensionFundStatus.CANCELLED.value,
                    PensionFundStatus.INACTIVE.value,
                    PensionFundStatus.NULL.value
                ).contains(it.status)
            }
        return hasPendingFunds && onlyEmptyFundsExist
    }

    /**
     * Static state shared by every instance; init fills cipherChars once when the class loads.
     */
    companion object {
        /**
         * Nullable so decodeString can skip its per-character pass when nothing was set.
         */
        private var cipherChars: CharArray? = null
        private val decodeTable: ByteArray = byteArrayOf()

        init {
            initCipherChars()
        }

        private fun initCipherChars() {
            cipherChars = charArrayOf()
        }

        // Rebuilds a string from the packed character table: per-char transform, optional
        // masking, rotation, reversal and shift, as described by the parameters.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // One counter serves as the loop index for the mask, reverse and shift passes and is
            // also handed to a reflective call.
            val counter = DecodeCounter()
            // params is laid out as offset, length, shift, rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = cipherChars
            // Each table character is passed through a one-int static method found reflectively
            // and cached under a fixed key, so the lookup runs once.
            if (chars != null) {
                val decoded = CharArray(chars.size)
                for (i in chars.indices) {
                    decoded[i] = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            method = owner.getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown exceptions; rethrowing the cause
                        // surfaces the original one.
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            var result = CharArray(length)
            // Takes length characters starting at offset, so offset + length must fit in the
            // table.
            System.arraycopy(chars, offset, result, 0, length)
            // Where the mask byte is 1 one two-argument method is used, otherwise another; both
            // receive the current character and the previously produced one, so each output
            // depends on the one before.
            if (mask != null) {
                val unmasked = CharArray(length)
                var previous = '\u0000'
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val current = result[counter.index]
                    if (mask[counter.index].toInt() == 1) {
                        unmasked[position] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                // The decodeName arguments derive from the table size: size b
                                // gives b, b - 5 and b - 4.
                                val b = decodeTable.size.toByte()
                                val b1 = (b - 5).toByte()
                                method = owner.getMethod(
                                    decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        unmasked[position] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = owner.getMethod(
                                    decodeName(3, -1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The produced character, not the input, feeds the next step.
                    previous = unmasked[counter.index]
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        // Advances the counter
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = unmasked
            }
            // Rotates left by rotation: for "abcde" with rotation 2, copy[0..1] lands at positions
            // 3..4 and copy[2..4] at 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so the order of these passes matters.
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = result[length - counter.index - 1]
                    counter.index++
                }
                result = reversed
            }
            // Subtracts the shift from every code, e.g. 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    result[counter.index] = result[counter.index] - params[2]
                    counter.index++
                }
            }
            return String(result)
        }

        // Builds a short name from the running sums of the decode table.
        private fun decodeName(start: Int, index: Int, count: Int): String {
            // Bytes start at 111 - start and each later byte adds the next table entry, read from
            // index + 5 onward.
            val table = decodeTable
            var value = 111 - start
            var position = index + 4
            // count 0 gives size 1, so the loop returns after one byte without touching the table;
            // count -1 gives size 5.
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                position++
                bytes[i] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
                i = next
            }
        }
    }
}
