package ro.fenbeto.loans.viewmodel

import domain.CheckForNetworkUseCase
import domain.DecoderCursor
import domain.InjectConstructor
import domain.ReflectiveMethods
import domain.StateValue
import domain.UpdateUserInfoContract
import domain.UpdateUserInfoState
import java.lang.reflect.Method

/**
 * Holds the screen state for the update-user-info step of loan origination, built on the shared
 * LoanOriginationViewModel base. When created, it reads two boolean flags from navData, copies
 * them into the state and then removes them from navData. It also handles the CheckNetwork event
 * by handing itself to the network-check use case. The navData keys are produced at runtime by the
 * companion's decode routine, which relies on reflective helpers and the decodeKey mask set when
 * the class loads.
 */
class LoanOriginationUpdateUserInfoViewModel
@InjectConstructor
constructor(
    private val checkForNetworkUseCase1:
        CheckForNetworkUseCase,
) : LoanOriginationViewModel<UpdateUserInfoState, UpdateUserInfoContract.Event, UpdateUserInfoContract.Effect>() {
    override val shouldCheckLastStep: Boolean = true

    // The screen starts from a default UpdateUserInfoState; onCreate then fills in the flags.
    override fun setInitialState(): UpdateUserInfoState =
        UpdateUserInfoState()

    override fun onCreate() {
        super.onCreate()

        // decode writes its result into slot 0 of this one-element array, and the cast below
        // expects a String there.
        val dataValidationKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 31219, dataValidationKey)
        val navigateFromDataValidation =
            navData.getBoolean((dataValidationKey[0] as String).intern(), false)
        // A missing flag reads as false, so navigateFromDataValidation is always set, to either
        // true or false.
        setState {
            copy(navigateFromDataValidation = StateValue(navigateFromDataValidation))
        }
        val dataValidationRemoveKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 31219, dataValidationRemoveKey)
        // The key is decoded again with the same arguments and removed, so the flag is used once
        // and not read again on a later onCreate.
        navData.remove((dataValidationRemoveKey[0] as String).intern())

        val finishWorkflowKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 60601, finishWorkflowKey)
        // finishWorkflow is only ever set to true here; a false or missing flag leaves the current
        // state value unchanged.
        if (navData.getBoolean((finishWorkflowKey[0] as String).intern(), false)) {
            setState {
                copy(finishWorkflow = StateValue(true))
            }
        }
        val finishWorkflowRemoveKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 60601, finishWorkflowRemoveKey)
        navData.remove((finishWorkflowRemoveKey[0] as String).intern())
    }

    override fun handleEvent(event: UpdateUserInfoContract.Event) {
        // The base class handles the event first, and only CheckNetwork gets extra handling here.
        super.handleEvent(event)

        if (event is UpdateUserInfoContract.Event.CheckNetwork) {
            checkForNetworkUseCase1.checkNetwork(this)
        }
    }

    companion object {
        /**
         * Set by the companion init when the class loads, which is before any instance can call
         * decode.
         */
        private var decodeKey: Long = 0L

        init {
            initDecodeKey()
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 8586125929116162661L
        }

        /**
         * Decodes an obfuscated string into out[0] with helpers resolved by reflection.
         */
        @JvmStatic
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The cursor holds the seed and loop index that both reflective helpers receive.
            val cursor = DecoderCursor()
            cursor.seed = seed
            val values = LongArray(chars.size)
            cursor.index = 0
            // This loop never increments cursor.index itself, so it relies on the second helper to
            // advance it.
            while (cursor.index < chars.size) {
                val position = cursor.index
                val code = chars[cursor.index].code
                val mixed = try {
                    // Each helper Method is looked up once and then reused from the cache under
                    // its integer id.
                    var method = ReflectiveMethods.cache[1402162071]
                    if (method == null) {
                        method = (ReflectiveMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveMethods.cache[1402162071] = method
                    }
                    (method as Method).invoke(null, code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Any cause is rethrown in place of the wrapping exception, so callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                // Each mixed value is masked with decodeKey XOR the fixed constant before it is
                // stored.
                values[position] = mixed xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectiveMethods.cache[-1754542114]
                    if (method == null) {
                        method = (ReflectiveMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveMethods.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val decoded = CharArray(values.size)
            // The index is reset because the first pass left it at the end of the input.
            cursor.index = 0
            while (cursor.index < chars.size) {
                // Only the low 16 bits survive, so 0x10041 becomes 0x41, which is 'A'.
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectiveMethods.cache[-1754542114]
                    if (method == null) {
                        method = (ReflectiveMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveMethods.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from out[0].
            out[0] = String(decoded)
        }
    }

}
