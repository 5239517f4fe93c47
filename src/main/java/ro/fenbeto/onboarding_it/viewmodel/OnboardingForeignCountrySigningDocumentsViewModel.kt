/*
 * Drives the foreign-country contract signing step of onboarding. When created, the view model
 * loads the contract list into its UI state. Every action goes through handleEvent. After
 * contracts are signed it posts a CMS_CONTRACT_SIGNED status whose uiStateUpdate returns
 * UpdateScaState, and that branch finishes with a ScaStateUpdated effect. The companion object
 * builds the status value string from character tables, a seed, and methods found by reflection
 * and kept in ReflectionCache.
 */
package ro.fenbeto.onboarding_it.viewmodel

import java.lang.reflect.Method

import app.DecryptionState
import app.GetForeignCountryContractListUseCase
import app.OnboardingPostStatusRequest
import app.OnboardingPostStatusUseCase
import app.OnboardingProcessPhase
import app.OnboardingScaStep
import app.OnboardingStatus
import app.ReflectionCache
import app.SetScaStateComposeUseCase
import app.SigningDocumentsContract
import app.SigningDocumentsUiState
import o.CapturePresenterstartLivenessProcessing2

import ro.fenbeto.commons.components.OnboardingViewModel

class OnboardingForeignCountrySigningDocumentsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val onboardingPostStatusUseCase: OnboardingPostStatusUseCase,
    private val getForeignCountryContractListUseCase: GetForeignCountryContractListUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase
) : OnboardingViewModel<SigningDocumentsUiState, SigningDocumentsContract.Event, SigningDocumentsContract.Effect>() {

    /**
     * Reports this screen to the OnboardingViewModel base as the Documents.Signing phase.
     */
    override fun setOnboardingProcessPhase() = OnboardingProcessPhase.Documents.Signing

    override fun onCreate() {
        super.onCreate()
        // Sends LoadContracts through handleEvent, like every other event, so the contract fetch
        // starts with no user action.
        handleEvent(SigningDocumentsContract.Event.LoadContracts)
    }

    override fun setInitialState(): SigningDocumentsUiState {
        return SigningDocumentsUiState()
    }

    override fun handleEvent(transformer: SigningDocumentsContract.Event) {
        // The base class handles each event first, then the screen-specific branch below runs.
        super.handleEvent(transformer)
        when (transformer) {
            is SigningDocumentsContract.Event.ContractsSigned -> {
                // One-slot array used as an out parameter: decryptChars writes its result into
                // slot 0, which is read and cast to String below.
                val decoded = arrayOfNulls<Any>(1)
                // chars and ints are null here, so this call depends on flagA selecting the
                // byte-array branch.
                decryptChars(127, null, null, byteArrayOf(), decoded)
                // The decoded value is interned and sent as the step value. uiStateUpdate returns
                // UpdateScaState, which ties this post to the SCA branch below.
                onboardingPostStatusUseCase.launch(
                    this,
                    OnboardingPostStatusRequest(
                        stepType = OnboardingStatus.CMS_CONTRACT_SIGNED,
                        stepValue = (decoded[0] as String).intern()
                    ),
                    uiStateUpdate = {
                        SigningDocumentsContract.Event.UpdateScaState
                    }
                )
            }

            is SigningDocumentsContract.Event.LoadContracts -> {
                // onSuccess receives the previous UI state and the fetched result and returns the
                // next state through updateContractList.
                networkCheckUseCaseWrapper {
                    getForeignCountryContractListUseCase.launchWithState(
                        this@OnboardingForeignCountrySigningDocumentsViewModel,
                        onSuccess = { previousState, result ->
                            previousState.updateContractList(result)
                        }
                    )
                }
            }

            is SigningDocumentsContract.Event.UpdateScaState -> {
                // successCheck reads the result through orDefault(true), with true as the
                // fallback, and effectUpdate emits ScaStateUpdated.
                setScaStateComposeUseCase.launch(
                    this,
                    OnboardingScaStep.ONBOARDING_CMS_CONTRACT_SIGNED,
                    successCheck = { result ->
                        result.orDefault(true)
                    },
                    effectUpdate = {
                        SigningDocumentsContract.Effect.ScaStateUpdated
                    }
                )
            }

            is SigningDocumentsContract.Event.OpenChatbot -> {
                // Hands chatbot requests to the base class's getChatbotSession and keeps no state
                // of its own here.
                getChatbotSession()
            }
        }
    }

    companion object {

        /**
         * Byte source read by decodeLookupName. Its size also sets the arguments for the
         * step-method lookup in decryptChars.
         */
        private val encodedBytes96: ByteArray = byteArrayOf(

        )

        /**
         * Used only as byteMask and 5, which is 1, because 67 is 1000011 in binary and 5 is 101.
         */
        private const val byteMask: Int = 67

        /**
         * Checked first: when true, decryptChars reads encBuffer.
         */
        private var flagA: Boolean = true

        /**
         * Checked only when flagA is false: true reads chars, false reads ints.
         */
        private var flagB: Boolean = true

        /**
         * Passed through a reflected Int-to-Int method to give the seed that is subtracted from
         * every table char.
         */
        private var writeSeed: Int = -1975575515

        /**
         * Each char is mapped through a reflected method to build the lookup table, which has the
         * same length as this array.
         */
        private var charBuffer: CharArray = charArrayOf(

        )

        // Builds the name of a reflectively looked-up method from encodedBytes96.
        private fun decodeLookupName(lookupName: Byte, write: Byte, sizeFactor: Short, out: Array<Any?>) {
            // length is sizeFactor times four plus one. For example, sizeFactor 0 gives length 1,
            // so the loop returns after its first write and reads no source byte.
            val length = sizeFactor * 4 + 1
            var value = 101 - lookupName
            var counter = -1
            val source = encodedBytes96
            // sourceIndex is advanced before each read, so the first byte read is at write + 5.
            var sourceIndex = write + 4
            val destBuffer = ByteArray(length)
            val size = length - 1
            if (source == null) {
                value += -sourceIndex
            }
            // Each pass stores the running value, then subtracts the next source byte. Output byte
            // n is therefore the start value minus the n bytes read before it.
            while (true) {
                counter++
                destBuffer[counter] = value.toByte()
                sourceIndex++
                if (counter == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly
                    // length chars.
                    out[0] = String(destBuffer, Charsets.ISO_8859_1)
                    return
                }
                value += -source[sourceIndex]
            }
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decryptChars(offset: Int, chars: CharArray?, ints: IntArray?, encBuffer: ByteArray, out: Array<Any?>) {
            // state holds index and length for whichever branch runs, and it is the argument
            // handed to the reflected step method.
            val state = DecryptionState()
            val source = charBuffer
            // The Method is cached under a fixed key, so the class resolution and name decoding
            // run only while the cache lacks that key.
            val table = CharArray(source.size) { index ->
                try {
                    var method: Any? = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val base: Byte = 0
                        val indexBase = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(base, indexBase, (indexBase + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException. Rethrowing
                    // the cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
            }
            val seed: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    // base is 1, so indexBase is -1 and sizeFactor is 0.
                    val base = (byteMask and 5).toByte()
                    val indexBase = (-base).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(base, indexBase, (indexBase + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, writeSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Exactly one branch runs, and each one reverses its input and maps it through table
            // minus seed.
            if (flagA) {
                state.length = encBuffer.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input back to front. With length 3, output index 0 reads
                    // encBuffer[2]. That byte plus offset picks the table char, and the seed is
                    // subtracted from its code.
                    decoded[state.index] = (table[encBuffer[state.length - 1 - state.index] + offset].code - seed).toChar()
                    try {
                        // This loop has no state.index++ of its own. On each pass the cached
                        // method is invoked with state as both arguments.
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            // base is encodedBytes96.size truncated to a byte. indexBase is base
                            // minus 5, and sizeFactor is base minus 4.
                            val base = encodedBytes96.size.toByte()
                            val indexBase = (base - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(base, indexBase, (indexBase + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            } else if (flagB) {
                // Same reverse walk over chars, except that offset is subtracted from each char
                // code instead of added.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - seed).toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val base = encodedBytes96.size.toByte()
                            val indexBase = (base - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(base, indexBase, (indexBase + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            } else {
                // Int input: offset is subtracted from each element before the table lookup.
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - seed).toChar()
                    // In this branch the index moves forward directly, with no reflected call.
                    state.index++
                }
                out[0] = String(decoded)
            }
        }
    }
}
