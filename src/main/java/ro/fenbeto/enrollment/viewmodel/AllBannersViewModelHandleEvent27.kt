/*
 * Rebuilds the banners screen state once an offer request finishes, choosing the new state from
 * the error type carried by the result field. Each recognised error group updates one dialog
 * field: personal data, credit card, overdraft or limit increase. That dialog gets a new
 * DialogData whose first value is true, and every branch, including no error, also replaces the
 * first state field with a fresh FieldState. The companion holds a string decoder. The decoder
 * resolves helper methods by reflection and caches them in DecoderRuntime.methodCache, and the
 * personal data branch uses it for that dialog's third value.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import shared.BannersContract
import shared.BannersState
import shared.DecoderRuntime
import shared.DecoderState
import shared.DialogData
import shared.FieldState
import shared.OfferResult
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitGetOverdraftException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitIncreaseOverdraftException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitMaxOverdraftException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitGetACreditCardException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseCreditCardStarForteException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseCreditCardStarGoldException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseFlyingBlueClassicException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseFlyingBluePremiumException
import ro.fenbeto.repository.error.api.OverdraftUpdatePersonalDataErrorException
import ro.fenbeto.repository.error.api.ProductOfferLogicException

/**
 * Holds the triggering event for the whole call; invoke takes the current state and the request
 * result and returns a new state, matching the arity 2 passed to Lambda.
 */
internal class AllBannersViewModelHandleEvent27(
    private val event: BannersContract.Event,
) : Lambda<BannersState>(2), Function2<BannersState, FieldState<OfferResult>, BannersState> {
    /**
     * flowSeed is 0, so every flow value computed from it below is a constant and every branch
     * chosen from it is fixed.
     */
    private companion object {
        private const val SEED = 22
        private val flowSeed = 0
        private var flowState = 1
        private val alphabet: CharArray? = charArrayOf()
        private val decodeKey = -1975575266
        private val useCharInput = true
        private val useByteInput = true
        private val nameBytes = byteArrayOf()

        // Decodes an encoded string into out[0].
        fun decode(intInput: IntArray?, shift: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            // Builds the lookup table by passing each alphabet char code through a reflected
            // static Int-to-Char method; an alphabet of size 0 gives a table of size 0 and makes
            // no reflected call.
            val state = DecoderState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (position in source.indices) {
                    val mapped = try {
                        val args = arrayOf<Any?>(source[position].code)
                        // Resolved methods are cached by an int key, so loading the class and
                        // building the name happen only on the first lookup for that key.
                        var method = DecoderRuntime.methodCache.get(678113782)
                        if (method == null) {
                            val owner = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            // getMethod needs a public method that takes one primitive int; its
                            // name comes from buildName with offset 0.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure inside the invoked method in
                        // InvocationTargetException; rethrowing the cause passes the method's own
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    table[position] = mapped
                }
            } else {
                table = source
            }
            val key = decodeKey
            // offset is the result of a second reflected Int-to-Int call on decodeKey, and the
            // chosen branch subtracts it from every mapped char code.
            val offset = try {
                val args = arrayOf<Any?>(key)
                var method = DecoderRuntime.methodCache.get(1899903855)
                if (method == null) {
                    val owner = DecoderRuntime.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput is true, so this path runs and returns on every call; byteInput must be
            // non-null or the !! throws NullPointerException.
            if (useByteInput) {
                state.length = byteInput!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // flow is 0 + 43 = 43, which is odd, so the else branch runs. It reads bytes
                    // back to front, adds shift, maps the result through the table and subtracts
                    // offset. For a 3-byte input, index 0 reads byte 2 and index 2 reads byte 0.
                    val flow = flowSeed + 43
                    flowState = flow % 128
                    if (flow % 2 == 0) {
                        chars[state.index] =
                            (table!![byteInput[state.length - 1 + state.index].toInt() ushr shift].code + offset).toChar()
                    } else {
                        chars[state.index] =
                            (table!![byteInput[state.length - 1 - state.index] + shift].code - offset).toChar()
                    }
                    // Nothing else in this loop moves state.index, so the loop ends only when
                    // advance moves it forward.
                    advance(state)
                }
                out[0] = String(chars)
                return
            }
            if (useCharInput) {
                val flow = flowSeed + 49
                flowState = flow % 128
                val chars: CharArray
                if (flow % 2 == 0) {
                    state.length = charInput!!.size
                    chars = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = charInput!!.size
                    chars = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    val step = flowSeed + 43
                    flowState = step % 128
                    if (step % 2 != 0) {
                        chars[state.index] =
                            (table!![charInput[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    } else {
                        chars[state.index] =
                            (table!![charInput[state.length / 1 ushr state.index].code shl shift].code / offset).toChar()
                    }
                    advance(state)
                }
                val text = String(chars)
                val last = flowSeed + 43
                flowState = last % 128
                if (last % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                out[0] = text
            } else {
                state.length = intInput!!.size
                val chars = CharArray(state.length)
                state.index = 0
                val flow = flowSeed + 27
                flowState = flow % 128
                while (state.index < state.length) {
                    chars[state.index] =
                        (table!![intInput[state.length - 1 - state.index] - shift].code - offset).toChar()
                    state.index++
                }
                out[0] = String(chars)
            }
        }

        /**
         * Calls a reflected static method that takes two Objects, passing the same state as both
         * arguments; its name is built with offset nameBytes.size, which is 0.
         */
        private fun advance(state: DecoderState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method = DecoderRuntime.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = DecoderRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, nameBytes.size.toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // As in decode, the cause of the reflection wrapper is rethrown so callers see the
                // invoked method's exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name as ISO-8859-1 bytes. The first byte is 101 - offset, and each later
         * byte adds the next nameBytes entry, starting at first * 3 + 4. With second 0, size is 1
         * and last is 0, so the loop stores one byte and returns before reading nameBytes. Offset
         * 0 gives byte 101 and offset 1 gives byte 100.
         */
        private fun buildName(first: Short, second: Short, offset: Int, out: Array<Any?>) {
            var position = first * 3 + 4
            var value = 101 - offset
            val size = 1 - second * 3
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = position + last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                value += step
                position++
            }
        }
    }

    /**
     * In every branch, the final mask argument of copyWithDefaults marks which arguments are used:
     * a clear bit takes the passed argument and a set bit keeps the existing value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: BannersState, result: FieldState<OfferResult>): BannersState {
        // A null error matches none of the is checks and goes to the else branch.
        val error: ErrorException? = result.error()
        return when (error) {
            is OverdraftUpdatePersonalDataErrorException -> {
                // Reads the personal data dialog field through the BannersState dispatcher with
                // state as its only argument; the cast gives it Boolean, String, String dialog
                // data.
                val personalDataDialog = BannersState.dispatch(
                    arrayOf<Any?>(state), 510137456, -510137454, System.identityHashCode(state)
                ) as FieldState<DialogData<Boolean, String, String>>
                // The event given at construction must be WithText, or this cast throws
                // ClassCastException; its text becomes the dialog's second value.
                val message = (event as BannersContract.Event.WithText).text()
                val decoded = arrayOfNulls<Any>(1)
                // The dialog's third value is decoded here with shift 127, then interned.
                decode(null, 127, null, byteArrayOf(), decoded)
                val text = (decoded[0] as String).intern()
                // Mask 30 is binary 11110, so only bit 0 is clear and only the dialog value is
                // replaced; the other settings come from personalDataDialog.
                val updated = FieldState.copyWithDefaults(
                    personalDataDialog, DialogData(true, message, text), null, false, null, false, 30
                )
                // Mask 65526 is 0xFFF6, so bits 0 and 3 are clear. They match the two non-null
                // arguments: the reset field at position 0 and the updated dialog at position 3.
                BannersState.copyWithDefaults(
                    state, FieldState(false, null, false, null, false, 30), null, null, updated, null, null,
                    null, null, null, null, null, null, null, null, null, null, 65526
                )
            }

            is OverdraftIncreaseMaxLimitGetACreditCardException -> {
                // The text comes from the DialogData dispatcher applied to the current credit card
                // dialog value, and the action is that value's third(); the new DialogData pairs
                // them with true.
                val creditCardDialog = state.creditCardDialog()
                val current = state.creditCardDialog().value()
                val text = DialogData.dispatch(
                    arrayOf<Any?>(current), -723238842, 723238842, System.identityHashCode(current)
                ) as String
                val action = state.creditCardDialog().value().third()
                val updated = FieldState.copyWithDefaults(
                    creditCardDialog, DialogData(true, text, action), null, false, null, false, 30
                )
                // Mask 65502 is 0xFFDE, so bits 0 and 5 are clear, placing the updated credit card
                // dialog at argument position 5.
                BannersState.copyWithDefaults(
                    state, FieldState(false, null, false, null, false, 30), null, null, null, null, updated,
                    null, null, null, null, null, null, null, null, null, null, 65502
                )
            }

            is CreditCardIncreaseMaxLimitGetOverdraftException -> {
                // The overdraft dialog field is fetched through the dispatcher three times with
                // the same arguments: once for the field, once for the value used for text, and
                // once for its third() action.
                val overdraftDialog = BannersState.dispatch(
                    arrayOf<Any?>(state), 69893887, -69893886, System.identityHashCode(state)
                ) as FieldState<DialogData<Boolean, String, () -> Unit>>
                val current = (BannersState.dispatch(
                    arrayOf<Any?>(state), 69893887, -69893886, System.identityHashCode(state)
                ) as FieldState<DialogData<Boolean, String, () -> Unit>>).value()
                val text = DialogData.dispatch(
                    arrayOf<Any?>(current), -723238842, 723238842, System.identityHashCode(current)
                ) as String
                val action = (BannersState.dispatch(
                    arrayOf<Any?>(state), 69893887, -69893886, System.identityHashCode(state)
                ) as FieldState<DialogData<Boolean, String, () -> Unit>>).value().third()
                val updated = FieldState.copyWithDefaults(
                    overdraftDialog, DialogData(true, text, action), null, false, null, false, 30
                )
                // Mask 65470 is 0xFFBE, so bits 0 and 6 are clear, placing the updated overdraft
                // dialog at argument position 6.
                BannersState.copyWithDefaults(
                    state, FieldState(false, null, false, null, false, 30), null, null, null, null, null,
                    updated, null, null, null, null, null, null, null, null, null, 65470
                )
            }

            is OverdraftIncreaseMaxLimitException, is OverdraftIncreaseMaxLimitIncreaseCreditCardStarForteException, is OverdraftIncreaseMaxLimitIncreaseCreditCardStarGoldException, is OverdraftIncreaseMaxLimitIncreaseFlyingBlueClassicException, is OverdraftIncreaseMaxLimitIncreaseFlyingBluePremiumException, is CreditCardIncreaseMaxLimitIncreaseOverdraftException, is CreditCardIncreaseMaxLimitException, is CreditCardIncreaseMaxLimitMaxOverdraftException, is ProductOfferLogicException -> {
                // Nine limit increase and product offer error types share this one dialog; its
                // text and action come from the current increase limit dialog value, as in the
                // credit card branch.
                val increaseLimitDialog = state.increaseLimitDialog()
                val current = state.increaseLimitDialog().value()
                val text = DialogData.dispatch(
                    arrayOf<Any?>(current), -723238842, 723238842, System.identityHashCode(current)
                ) as String
                val action = state.increaseLimitDialog().value().third()
                val updated = FieldState.copyWithDefaults(
                    increaseLimitDialog, DialogData(true, text, action), null, false, null, false, 30
                )
                // Mask 65406 is 0xFF7E, so bits 0 and 7 are clear, placing the updated increase
                // limit dialog at argument position 7.
                BannersState.copyWithDefaults(
                    state, FieldState(false, null, false, null, false, 30), null, null, null, null, null, null,
                    updated, null, null, null, null, null, null, null, null, 65406
                )
            }

            else -> {
                // Any other error, or none, replaces only the first field: mask 65534 is 0xFFFE,
                // with bit 0 alone clear, so every dialog keeps its current value.
                BannersState.copyWithDefaults(
                    state, FieldState(false, null, false, null, false, 30), null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 65534
                )
            }
        }
    }
}
