/*
 * Drives a pension contribution confirmation screen: on creation it copies a recurrence flow type
 * and contribution details out of navigation data into screen state, and on events it either
 * toggles the confirmation's visibility or runs the contribution update use case. The navigation
 * keys come from decodeString at runtime, which depends on the keys set by initKeys and on helper
 * methods found by reflection and cached in DecoderMethods. decodeName builds the names of some of
 * those reflective methods from ENCODED_BYTES. Each state change in this code replaces the state
 * with a copy through setState or the use case's onResult.
 */
package ro.fenbeto.pensions.viewmodel

import domain.ContributionDetails
import domain.DecoderMethods
import domain.DecoderState
import domain.NavArguments
import domain.PensionsConfirmationOperationContract
import domain.PensionsConfirmationOperationState
import domain.Resource
import domain.UpdatePensionContributionParams
import domain.UpdatePensionContributionUseCase
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pensions.model.PensionRecurrenceFlowType
import java.lang.reflect.Method

/**
 * The update use case arrives through constructor injection and is the only collaborator; all
 * other input comes from navData and events.
 */
class PensionsConfirmationOperationViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val updatePensionContributionUseCase: UpdatePensionContributionUseCase
) : ComposeViewModel<PensionsConfirmationOperationState, PensionsConfirmationOperationContract.Event, PensionsConfirmationOperationContract.Effect>() {

    override fun setInitialState(): PensionsConfirmationOperationState = PensionsConfirmationOperationState()

    override fun onCreate() {
        super.onCreate()
        // The nullable cast means a missing entry leaves state untouched, while an entry of
        // another type throws ClassCastException here.
        val recurrenceFlowType = NavArguments.read(
            navData,
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
        ) as PensionRecurrenceFlowType?
        if (recurrenceFlowType != null) {
            setState { state ->
                state.copy(recurrenceFlowType = Resource(recurrenceFlowType))
            }
            // The recurrence entry is removed once it is in state; contribution details stay in
            // navData and are read again on any later onCreate.
            navData.remove(decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
        }

        val contributionDetails = NavArguments.read(
            navData,
            decodeString(charArrayOf(), 1086927339, charArrayOf(), '\ua3b4', charArrayOf()).intern()
        ) as ContributionDetails?
        if (contributionDetails != null) {
            setState { state ->
                state.copy(contributionDetails = Resource(contributionDetails))
            }
        }
    }

    /**
     * The base class sees every event first, so handling here adds to it rather than replacing it.
     */
    override fun handleEvent(event: PensionsConfirmationOperationContract.Event) {
        super.handleEvent(event)
        when (event) {
            is PensionsConfirmationOperationContract.Event.ConfirmContribution -> {
                // successPredicate negates result.invoke(), and onResult always hides the
                // confirmation and stores isSuccess as the inverse of result.isError.
                updatePensionContributionUseCase.execute(
                    scope = this,
                    params = UpdatePensionContributionParams(event.contractNumber, event.amount, event.paymentDay),
                    successPredicate = { result ->
                        !result.invoke()
                    },
                    onResult = { state, result ->
                        state.copy(
                            isConfirmationVisible = Resource(false),
                            isSuccess = Resource(!result.isError),
                        )
                    },
                )
            }

            is PensionsConfirmationOperationContract.Event.ToggleConfirmation -> {
                // Only visibility changes here, so earlier success and contribution values survive
                // a toggle.
                setState { state ->
                    state.copy(
                        isConfirmationVisible = Resource(event.isVisible),
                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'

        /**
         * The keys start at zero and are set here when the companion is first initialised, before
         * decodeString can run from onCreate.
         */
        init {
            initKeys()
        }

        /**
         * Calling it again only reassigns the same constants, so repeated calls do not change
         * decoding.
         */
        @JvmStatic
        internal fun initKeys() {
            longKey = 1390041209923575549L
            intKey = 1657103114
            charKey = '\u630a'
        }

        // Decodes an obfuscated string using the reflectively resolved decoder steps.
        @JvmStatic
        private fun decodeString(table: CharArray, shift: Int, encoded: CharArray, salt: Char, seed: CharArray): String {
            val state = DecoderState()
            // The decoder works on copies, so the caller's seed and table arrays are never mutated
            // by the steps below.
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            seedCopy[0] = (seedCopy[0].code xor salt.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            // The output has exactly one char per encoded char; an empty encoded array skips the
            // loop and returns an empty string.
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each helper method is looked up by a fixed cache key and resolved only on a
                    // miss, so reflection cost is paid once per process.
                    var tableIndexMethod = DecoderMethods.cache.get(-818761910)
                    if (tableIndexMethod == null) {
                        val owner = DecoderMethods.resolveClass('\uc39f', 589, 59) as Class<*>
                        tableIndexMethod = owner.getMethod(decodeName(-1, 0, 1), Any::class.java)
                        DecoderMethods.cache.put(-818761910, tableIndexMethod)
                    }
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int

                    var seedIndexMethod = DecoderMethods.cache.get(-1356573093)
                    if (seedIndexMethod == null) {
                        seedIndexMethod = (DecoderMethods.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderMethods.cache.put(-1356573093, seedIndexMethod)
                    }
                    val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int

                    // The seed is read cyclically by index modulo 4, independent of the
                    // reflectively computed seed index used below.
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var advanceMethod = DecoderMethods.cache.get(1813657188)
                    if (advanceMethod == null) {
                        advanceMethod = (DecoderMethods.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        DecoderMethods.cache.put(1813657188, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val seedMixed = seedCopy[seedIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var combineMethod = DecoderMethods.cache.get(-1139470247)
                    if (combineMethod == null) {
                        val owner = DecoderMethods.resolveClass('\uf425', 1336, 16) as Class<*>
                        combineMethod = owner.getMethod(decodeName(-1, 0, 0), Integer.TYPE, Integer.TYPE)
                        DecoderMethods.cache.put(-1139470247, combineMethod)
                    }
                    val combined = (combineMethod as Method).invoke(null, seedMixed, nextTableChar.code) as Char

                    // Writing back into both copies makes each position depend on all earlier
                    // ones, so chars must be decoded strictly in order.
                    tableCopy[seedIndex] = combined
                    seedCopy[seedIndex] = state.current
                    // Every key is XORed with the same 64-bit constant first; the int and char
                    // keys are then narrowed, so only their low 32 or 16 bits take part.
                    decoded[state.index] = (encoded[state.index].code.toLong()
                            xor seedCopy[seedIndex].code.toLong()
                            xor (longKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds a reflective method name from the encoded byte table.
        @JvmStatic
        private fun decodeName(base: Byte, length: Int, offset: Byte): String {
            // The index is incremented before each read, so the first table byte used is at base
            // plus 5.
            var index = base + 4
            var value = 121 - offset * 7
            val table = ENCODED_BYTES
            // The result holds length times 3 plus 1 bytes, for example 7 for length 2; with
            // length 0 it returns one char and reads no table byte.
            val size = length * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff reads each byte as unsigned, so byte -1 becomes char 255
                    // instead of a negative code.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each next char is the running sum of the start value and the table bytes read so
                // far, truncated to a byte when stored.
                val step = table[index]
                position++
                value += step
            }
        }
    }
}
