/*
 * Reduces an IBAN-changed event into a new beneficiary edit state. invoke reads the event text,
 * cuts it to 27 or 24 characters depending on whether it contains a marker string produced by
 * decode, and uppercases it. It then runs ordered checks (allowed characters, reuse of an existing
 * IBAN, checksum, treasury flag, bank code), and the first failing check returns a copy carrying
 * an error type. The companion rebuilds that marker string from key tables and resolves its helper
 * methods by reflection, caching each Method in ReflectionCache under a fixed id.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.util.Locale

import common.BeneficiaryEditContract
import common.BeneficiaryEditState
import common.DecoderState
import common.FieldState
import common.IbanErrorType
import common.IbanInput
import common.IbanValidator
import common.ReflectionCache
import common.StringUtils
import common.TextDispatcher

/**
 * Implements the state-to-state function type so it can be applied as a reducer; the event must be
 * an IbanChanged event, because readEventText casts it unconditionally.
 */
internal class AccountEditBeneficiaryHandleEvent4(
    private val event: BeneficiaryEditContract.Event,
    private val viewModel: AccountEditBeneficiaryViewModel
) : (BeneficiaryEditState) -> BeneficiaryEditState {

    companion object {
        /**
         * MASK is XORed with the key constants and with table entries before they are used as
         * indices or lengths.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val OFFSET_KEY = 1211033851
        private const val LENGTH_KEY = -178376890
        private const val STEP_KEY = -1766169566
        private var table: ByteArray? = byteArrayOf(55, 94)
        /**
         * Read only when table is null, as the fallback source for lengths and characters.
         */
        private var shortTable: ShortArray? = null
        /**
         * Source for methodName; its size is also passed as the third argument when beginDecoding
         * resolves its method.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the key tables into out[0].
        private fun decode(seed: Int, xorKey: Byte, tableIndex: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            // A combined value of -1 means the length is not given directly and must be read from
            // a table entry.
            var length = combineKeys(lengthSeed, LENGTH_KEY)
            val fromTable = length == -1
            if (fromTable) {
                var bytes = table
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = convertByte(bytes[index].toInt())
                    }
                    bytes = converted
                }
                length = if (bytes != null) {
                    val position = combineKeys(tableIndex, OFFSET_KEY)
                    ((table!![position].toLong() xor MASK).toInt().toByte() + (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(OFFSET_KEY.toLong() xor MASK).toInt() + tableIndex].toLong() xor MASK).toInt().toShort()
                            + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                val end = tableIndex + length - 2
                // The start index is derived from the offset key, and the loop below reads entries
                // backwards through state.index--.
                state.index = (if (fromTable) 1 else 0) + ((OFFSET_KEY.toLong() xor MASK).toInt() + end)
                (beginDecoding(state, seed, STEP_KEY, builder) as StringBuilder).append(state.current)
                state.previous = state.current
                val source = table
                val masked: ByteArray? = if (source != null) {
                    val result = ByteArray(source.size)
                    for (index in source.indices) {
                        result[index] = (source[index].toLong() xor MASK).toInt().toByte()
                    }
                    result
                } else {
                    source
                }
                // Only decides whether characters come from table or from shortTable.
                val useTable = masked != null
                state.counter = 1
                while (state.counter < length) {
                    if (useTable) {
                        // Each character is the masked entry plus shift (truncated), XORed with
                        // xorKey, plus the previous character's code, so every character depends
                        // on the one before it.
                        state.current = ((((table!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Resolves a two-int static method on first use and caches it, so later calls skip the
         * class load and name lookup.
         */
        private fun combineKeys(first: Int, second: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so the cause is rethrown to let the
                // original error reach the caller.
                throw e.cause ?: e
            }
        }

        /**
         * Same lookup-then-cache pattern as combineKeys, for a single-int method returning a byte.
         */
        private fun convertByte(value: Int): Byte {
            try {
                var method = ReflectionCache.methods.get(26780931)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26780931, method)
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a four-argument static method the same way; the arguments are passed in the
         * order state, seed, key, builder.
         */
        private fun beginDecoding(state: DecoderState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, nameBytes!!.size.toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun methodName(first: Int, second: Byte, third: Byte, out: Array<Any?>) {
            // With first=0 and second=0, sourceIndex is 3, size is 1 and last is 0, so the loop
            // writes one byte of value third*2+102 (102 for third=0, 104 for third=1) and returns
            // before reading source.
            var sourceIndex = 3 - first * 3
            val size = 1 - second * 2
            val source = nameBytes
            var current = third * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                // Without a source array the starting value comes from the index arithmetic
                // instead of third.
                current = last + -sourceIndex
            }
            while (true) {
                sourceIndex++
                result[position] = current.toByte()
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each result byte becomes
                    // one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Longer names subtract each following source byte from the running value to
                // produce the next byte.
                val next = source!![sourceIndex]
                position++
                current += -next
            }
        }
    }

    /**
     * The checks are ordered; the first one that matches decides the returned state, and later
     * checks assume the earlier ones passed.
     */
    override fun invoke(state: BeneficiaryEditState): BeneficiaryEditState {
        val text = readEventText()
        val sequence: CharSequence = readEventText()
        val marker = arrayOfNulls<Any>(1)
        // The decoded marker is interned so repeated events share one String instance.
        decode(-1675905843, 44.toByte(), 1116682331, (-66).toShort(), -22, marker)
        val prefix: CharSequence = (marker[0] as String).intern()
        // Example: a 30-character input keeps its first 27 characters when it contains the marker,
        // otherwise its first 24.
        val ibanLength = if (StringUtils.containsText(sequence, prefix)) 27 else 24
        // Locale.ROOT keeps the uppercasing independent of the device locale's case rules.
        val iban: String = StringUtils.takeFirst(text, ibanLength).uppercase(Locale.ROOT)

        val patternIndex = iban.indexOfFirst { !it.isLetterOrDigit() }
        // Any non-alphanumeric character returns an unchanged copy without flagging an error; an
        // empty string has no such character and continues.
        if (patternIndex >= 0) {
            return state.copy()
        }

        // A valid IBAN that differs from the one being edited but already belongs to another
        // beneficiary is rejected as used; when beneficiaryModel is null, the target is null, so
        // every IBAN counts as different.
        if (IbanValidator.isFormatValid(iban) && AccountEditBeneficiaryViewModel.isIbanChecksumValid(iban)) {
            val target = viewModel.beneficiaryModel?.iban
            if (iban != target) {
                if (viewModel.beneficiariesList.any { it.iban == iban }) {
                    val input = FieldState(IbanInput(iban, true, errorType = IbanErrorType.USED_IBAN))
                    return state.copy(
                        ibanValid = FieldState(false),
                        saveEnabled = FieldState(false),
                        ibanInput = input
                    )
                }
            }
        }

        // A well-formed IBAN with a bad checksum is flagged invalid; the ibanValid value
        // recomputed here is false on this path.
        if (IbanValidator.isFormatValid(iban) && !AccountEditBeneficiaryViewModel.isIbanChecksumValid(iban)) {
            val input = FieldState(IbanInput(iban, true, errorType = IbanErrorType.INVALID_IBAN))
            return state.copy(
                ibanValid = FieldState(AccountEditBeneficiaryViewModel.isIbanChecksumValid(iban)),
                saveEnabled = FieldState(false),
                ibanInput = input
            )
        }

        // The IBAN's treasury classification must match the treasury flag in the current view
        // state, or it is flagged invalid.
        if (IbanValidator.isFormatValid(iban) && AccountEditBeneficiaryViewModel.isTreasuryIban(iban)
            != viewModel.viewState.value.treasuryAccount.value
        ) {
            val input = FieldState(IbanInput(iban, true, errorType = IbanErrorType.INVALID_IBAN))
            return state.copy(
                ibanValid = FieldState(false),
                saveEnabled = FieldState(false),
                ibanInput = input
            )
        }

        // Runs for any non-empty IBAN, even one with an invalid format; its first four characters
        // must pass the primary check, the dispatched check or the secondary check.
        if (iban.isNotEmpty()
            && !IbanValidator.isPrimaryBankCode(StringUtils.takeFirst(iban, 4))
        ) {
            val validator = IbanValidator.Companion
            if (!(IbanValidator.Companion.dispatch(
                    arrayOf<Any?>(validator, StringUtils.takeFirst(iban, 4)),
                    -449200201,
                    449200201,
                    System.identityHashCode(validator)
                ) as Boolean)
                && !IbanValidator.isSecondaryBankCode(StringUtils.takeFirst(iban, 4))
            ) {
                val input = FieldState(IbanInput(iban, true, errorType = IbanErrorType.NOT_BT_IBAN))
                return state.copy(
                    ibanValid = FieldState(false),
                    saveEnabled = FieldState(false),
                    ibanInput = input
                )
            }
        }

        // Reaching here clears the error flag; saving is enabled only when the checksum, the name
        // and the description are all valid, so a valid IBAN with an invalid description still
        // leaves saving disabled.
        val input = FieldState(IbanInput(iban, false))
        val checksumValid = FieldState(AccountEditBeneficiaryViewModel.isIbanChecksumValid(iban))
        val canSave = AccountEditBeneficiaryViewModel.isIbanChecksumValid(iban)
                && state.nameValid.value
                && state.descriptionValid.value
        return state.copy(
            ibanValid = checksumValid,
            saveEnabled = FieldState(canSave),
            ibanInput = input
        )
    }

    /**
     * The dispatcher receives the event text and its result is returned as a String; the last
     * argument is the current time truncated to an int.
     */
    private fun readEventText(): String =
        (TextDispatcher.dispatch(
            arrayOf<Any?>((event as BeneficiaryEditContract.Event.IbanChanged).text),
            -1395371703,
            1395371705,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
}
