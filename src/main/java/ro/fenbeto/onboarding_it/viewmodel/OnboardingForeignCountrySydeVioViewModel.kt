/*
 * Drives the foreign-country document capture screen of the onboarding flow by turning screen
 * events into state changes and use-case calls. The initial state comes from a screen
 * configuration read out of the navigation bundle, with an empty screen as the fallback. onCreate
 * then requests the file configuration, which sets the maximum number of document error retries. A
 * captured camera frame is rotated, converted to a bitmap and stored in state, then sent for
 * verification later together with the current retry count. The companion object holds counters
 * shared by every instance and the routines that rebuild string keys and reflective method names
 * at run time, caching each resolved Method in ReflectionCache.methods.
 */
package ro.fenbeto.onboarding_it.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import core.CharCipherState
import core.SydeVioContract
import core.SydeVioResult
import core.SydeVioState
import core.GetFileConfigurationUseCase
import core.IntCipherState
import core.OnboardingOrigin
import core.OnboardingProcessPhase
import core.ParcelableUtils
import core.ReflectionCache
import core.RotateAndConvertImageProxyToBitmapUseCase
import core.ScreenType
import core.SendCapturedImageForVerificationUseCase
import core.SendCapturedImageParams
import core.SetScaStateComposeUseCase
import core.StateResult
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.commons.model.SydeVioScreenConfiguration

/**
 * Each of the four injected use cases is called from exactly one event branch in handleEvent:
 * rotate from ImageCaptured, send from SendCapturedImage, file configuration from
 * LoadConfiguration and SCA state from UpdateScaState.
 */
class OnboardingForeignCountrySydeVioViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val sendCapturedImageForVerificationUseCase: SendCapturedImageForVerificationUseCase,
    private val rotateAndConvertImageProxyToBitmapUseCase: RotateAndConvertImageProxyToBitmapUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val getFileConfigurationUseCase: GetFileConfigurationUseCase
) : OnboardingViewModel<SydeVioState, SydeVioContract.Event, OnboardingProcessPhase.Identity.ForeignSydeVio>() {
    /**
     * Rebuilds the bundle key into os[0] with decryptString, interns it and reads that parcelable
     * from navData. The unwrapped value is cast to SydeVioScreenConfiguration, and a null result
     * is replaced by an EMPTY_SCREEN configuration, so the state never starts without a
     * configuration.
     */
    override fun setInitialState(): SydeVioState {
        // Every counter update adds a constant and reduces modulo 128, so branchCounter and
        // branchFlag always stay in 0..127, for example 126 + 5 = 131 and 131 % 128 = 3.
        val counter = branchFlag + 5
        branchCounter = counter % 128
        val bundle = navData
        val os = arrayOfNulls<Any>(1)
        // The second argument is the number of decoded characters kept: 60 when counter is odd and
        // 36 when it is even.
        decryptString(charArrayOf(), if (counter % 2 != 0) 60 else 36, os)
        val configuration = ParcelableUtils.unwrap(bundle.getParcelable<Parcelable>((os[0] as String).intern())) as SydeVioScreenConfiguration?
            ?: SydeVioScreenConfiguration(ScreenType.EMPTY_SCREEN)
        // Only screenConfiguration is passed, so every other SydeVioState field takes its
        // constructor default.
        val state = SydeVioState(screenConfiguration = StateResult(configuration))
        val next = branchCounter + 23
        branchFlag = next % 128
        return state
    }


    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.Identity.ForeignSydeVio {
        val counter = branchFlag + 3
        branchCounter = counter % 128
        val phase = OnboardingProcessPhase.Identity.ForeignSydeVio
        if (counter % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val next = branchCounter + 83
        branchFlag = next % 128
        return phase
    }


    /**
     * super.onCreate runs first, then LoadConfiguration is dispatched through handleEvent, so the
     * retry limit is requested as soon as the screen is created.
     */
    override fun onCreate() {
        val counter = branchFlag + 5
        branchCounter = counter % 128
        super.onCreate()

        handleEvent(SydeVioContract.Event.LoadConfiguration)
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }


    /**
     * Every event goes to the base handler before the local match. Events that are not listed fall
     * to else and get only the base handling.
     */
    override fun handleEvent(transformer: SydeVioContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is SydeVioContract.Event.SetLoading -> setState {
                copy(loading = StateResult(transformer.isLoading))
            }

            is SydeVioContract.Event.ImageCaptured -> {
                val imageProxy = transformer.imageProxy
                // The use case converts the ImageProxy; reduceState stores result.data as
                // capturedImage, and the onSuccess callback re-enters handleEvent with
                // UpdateDocumentResult(CAPTURED_DOCUMENT_VERIFICATION), which makes
                // SendCapturedImage use the stored bitmap later.
                rotateAndConvertImageProxyToBitmapUseCase.execute(
                    this,
                    imageProxy,
                    onSuccess = {
                        handleEvent(SydeVioContract.Event.UpdateDocumentResult(SydeVioResult.CAPTURED_DOCUMENT_VERIFICATION))
                    },
                    reduceState = { state, result ->
                        state.copy(capturedImage = result.data)
                    }
                )
                val counter = branchFlag + 121
                branchCounter = counter % 128
                if (counter % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
            }

            is SydeVioContract.Event.UpdateDocumentResult -> setState {
                // The new result replaces the old one wrapped in a fresh StateResult, and nothing
                // else in the state changes.
                copy(documentResult = StateResult(transformer.result))
            }

            is SydeVioContract.Event.IncreaseDocumentErrorRetries -> {
                val counter = branchCounter + 61
                branchFlag = counter % 128
                // The count rises only while it is below the value returned by dispatch, so it
                // stops there. With a limit of 3, repeated events take it 0, 1, 2, 3, and later
                // events leave it at 3.
                val retries = viewState.read().documentErrorRetries
                val current = viewState.read()
                // The maximum retry count is read through the state's member dispatcher.
                if (retries < SydeVioState.dispatch(arrayOf<Any?>(current), -688484710, 688484710, System.identityHashCode(current)) as Int) {
                    setState {
                        // The block reads viewState again instead of reusing retries, so the
                        // increment is based on the state at the moment setState runs.
                        copy(documentErrorRetries = viewState.read().documentErrorRetries + 1)
                    }
                }
            }

            is SydeVioContract.Event.ResetDocumentErrorRetries -> {
                val counter = branchFlag + 95
                branchCounter = counter % 128
                setState {
                    // This sets the counter back to zero unconditionally, whatever its current
                    // value or limit.
                    copy(documentErrorRetries = 0)
                }
                val next = branchFlag + 29
                branchCounter = next % 128
            }

            is SydeVioContract.Event.SendCapturedImage -> noInternetCheckWrapper {
                // This runs inside noInternetCheckWrapper. The params carry the stored
                // capturedImage, the current retry count, the ONBOARDING_IT origin, and the
                // event's step and final-outcome flag. Success sets documentResult to
                // CAPTURED_DOCUMENT_UPLOAD_SUCCESS, and the error effect is CaptureFailed with the
                // same flag and step. shouldShowError and shouldShowDialog use the same test: the
                // result is an error, the StateResult.dispatch check is false and invoking the
                // result returns false. Because the test is the same, both are true together.
                sendCapturedImageForVerificationUseCase.execute(
                    this,
                    SendCapturedImageParams(
                        viewState.read().capturedImage,
                        viewState.read().documentErrorRetries,
                        OnboardingOrigin.ONBOARDING_IT,
                        transformer.step,
                        transformer.isFinalOutcome
                    ),
                    shouldShowError = {
                        StateResult.isError(it) &&
                            !(StateResult.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) &&
                            !it.invoke()
                    },
                    shouldShowDialog = {
                        StateResult.isError(it) &&
                            !(StateResult.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) &&
                            !it.invoke()
                    },
                    errorEffect = {
                        SydeVioContract.Effect.CaptureFailed(transformer.isFinalOutcome, transformer.step)
                    },
                    reduceState = { state, _ ->
                        state.copy(documentResult = StateResult(SydeVioResult.CAPTURED_DOCUMENT_UPLOAD_SUCCESS))
                    }
                )
            }

            is SydeVioContract.Event.LoadConfiguration -> {
                val counter = branchCounter + 35
                branchFlag = counter % 128
                // reduceState picks the first entry in result.data whose key matches the rebuilt
                // string and stores its value as maxDocumentErrorRetries. When no entry matches,
                // or the map is empty, the limit becomes 1.
                getFileConfigurationUseCase.execute(
                    this,
                    reduceState = { state, result ->
                        val configCounter = configBranchCounter + 3
                        configBranchFlag = configCounter % 128
                        if (configCounter % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        val entry = result.data.entries.firstOrNull {
                            // The key string is rebuilt again for every entry checked, keeping 22
                            // decoded characters each time.
                            val os = arrayOfNulls<Any>(1)
                            decryptIntsToString(intArrayOf(), 22, os)
                            // Kotlin == calls equals, so the match is by content, and intern only
                            // swaps in the canonical instance.
                            it.key == (os[0] as String).intern()
                        }
                        val updated = state.copy(maxDocumentErrorRetries = entry?.value ?: 1)
                        val next = configBranchCounter + 119
                        configBranchFlag = next % 128
                        updated
                    }
                )
            }

            is SydeVioContract.Event.ShowExitDialog -> setState {
                // Visibility is stored as a new StateResult; HideExitDialog below writes false in
                // the same way.
                copy(exitDialogVisible = StateResult(true))
            }

            is SydeVioContract.Event.HideExitDialog -> setState {
                copy(exitDialogVisible = StateResult(false))
            }

            is SydeVioContract.Event.UpdateScaState ->
                setScaStateComposeUseCase.execute(this, transformer.scaState)

            is SydeVioContract.Event.OpenChatbot -> {
                // getChatbotSession comes from the base OnboardingViewModel, and this branch adds
                // no state change of its own.
                getChatbotSession()
                val counter = branchCounter + 23
                branchFlag = counter % 128
            }

            else -> Unit
        }
    }
    /**
     * Everything here belongs to the class, not to an instance, so all instances of this view
     * model share the counters, key chars and cached lookups.
     */
    companion object {
        // Branch counters; the branches taken on odd values are never reached.
        private var branchCounter = 0
        private var branchFlag = 1
        /**
         * These counters are updated only inside decryptString, and they keep the same 0..127
         * range.
         */
        private var cipherCounter = 0
        private var cipherFlag = 1

        /**
         * These hold zero chars until initKeys in the init block sets them. That block runs when
         * the class loads, which is before any instance method can call decryptString.
         */
        private var firstKey = '\u0000'
        private var firstMask = '\u0000'
        private var secondKey = '\u0000'
        private var secondMask = '\u0000'
        /**
         * Each key char is xored with this mask as a Long. Only the low 16 bits survive the later
         * toInt().toChar() narrowing.
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L
        /**
         * This is the byte table that decryptBytesToString reads from, starting at an offset given
         * by its third argument.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * These counters are used only by the LoadConfiguration reducer and by
         * decryptIntsToString.
         */
        private var configBranchCounter = 0
        private var configBranchFlag = 1
        private var configCipherCounter = 0
        private var configCipherFlag = 1
        /**
         * configKeys stays null until initConfigKeys runs. decryptIntsToString works only on
         * transformed copies and never writes this array.
         */
        private var configKeys: IntArray? = null
        private val configMethodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Both key sets are set here, once per class load, before the first instance exists.
         */
        init {
            initKeys()
            val counter = branchFlag + 85
            branchCounter = counter % 128
            if (counter % 2 != 0) {
                76 / 0
            }
            initConfigKeys()
            val configCounter = configBranchFlag + 99
            configBranchCounter = configCounter % 128
            if (configCounter % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        private fun initKeys() {
            secondKey = '\ub44f'
            secondMask = '\ueae2'
            firstKey = '\u8a3e'
            firstMask = '\ucabc'
        }

        private fun initConfigKeys() {
            configKeys = intArrayOf()
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decryptBytesToString(iss: Short, i: Short, b: Short, os: Array<Any?>) {
            // The output holds 2*iss+1 bytes. The first byte is the seed 2*i+72 truncated to a
            // byte, and each further byte is the running value minus the next table byte, starting
            // at table index 4-2*b. With iss=0 the size is 1, so only the seed byte is stored and
            // the loop returns without reading the table.
            var index = 4 - b * 2
            val size = iss * 2 + 1
            val bytes = methodNameBytes
            var value = i * 2 + 72
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value = index + -value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // byte count equals the string length.
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![index]
                position++
                value += -next
                index++
            }
        }

        // Decrypts an obfuscated string constant, two characters per block.
        private fun decryptString(cs: CharArray, i: Int, os: Array<Any?>) {
            // The input is handled two chars at a time through 16 rounds. Each round rebuilds one
            // char from the other using the running sum, a masked key char and a 5-bit right
            // shift, combined by cipherChar. It then does the same in the other direction with the
            // second key and mask. The sum starts at 58224 and drops by 40503 each round.
            val state = CharCipherState()
            val output = CharArray(cs.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < cs.size) {
                val counter = cipherFlag + 103
                cipherCounter = counter % 128
                pair[0] = cs[state.index]
                // Chars are read in pairs, so the input length has to be even.
                pair[1] = cs[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = cipherFlag + 47
                    cipherCounter = roundCounter % 128
                    val second = pair[1]
                    val firstMixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShifted = pair[0].code ushr 5
                    pair[1] = cipherChar(second.code, firstMixed, firstShifted, firstMask.code)
                    val first = pair[0]
                    val secondMixed = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShifted = pair[1].code ushr 5
                    pair[0] = cipherChar(first.code, secondMixed, secondShifted, secondMask.code)
                    sum -= 40503
                    round++
                    val nextCounter = cipherFlag + 15
                    cipherCounter = nextCounter % 128
                }
                output[state.index] = pair[0]
                output[state.index + 1] = pair[1]
                // The loop body never changes state.index itself, so the loop moves forward only
                // through this call, the only one here that receives state.
                advanceCharCipher(state)
            }
            // Only the first i decoded chars are kept, so i has to lie between 0 and cs.size.
            os[0] = String(output, 0, i)
        }

        /**
         * The four-int static method is resolved once and cached under a fixed key, then invoked
         * with a null receiver. Any failure is rethrown as its cause when one exists, so an
         * exception raised inside the target surfaces unwrapped rather than as
         * InvocationTargetException.
         */
        private fun cipherChar(data: Int, mixed: Int, shifted: Int, mask: Int): Char = try {
            var method = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1430812162, method)
            }
            (method as Method).invoke(null, data, mixed, shifted, mask) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * This uses the same cache-then-invoke pattern as cipherChar. The method name is rebuilt
         * by decryptBytesToString, and the target takes two Object parameters.
         */
        private fun advanceCharCipher(state: CharCipherState) {
            try {
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptBytesToString(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table of the configuration key.
        private fun decryptConfigBytesToString(seed: Int, lengthSeed: Byte, offsetSeed: Byte, os: Array<Any?>) {
            // This mirrors decryptBytesToString but adds each table byte instead of subtracting
            // it. The seed is 4*seed+103, the length is 2*lengthSeed+1 and the start index is
            // 4-3*offsetSeed. position begins at -1 and is incremented before each write.
            val bytes = configMethodNameBytes
            var position = -1
            var value = seed * 4 + 103
            val size = lengthSeed * 2 + 1
            var index = 4 - offsetSeed * 3
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += index
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
                index++
            }
        }

        // Decrypts an obfuscated string constant stored as 32-bit blocks.
        private fun decryptIntsToString(data: IntArray, length: Int, os: Array<Any?>) {
            // Each pair of ints forms one block split into left and right halves. Each of the 16
            // rounds xors left with a subkey, passes it through mix and feistelRound, and shifts
            // the halves. Afterwards the halves are swapped back and xored with subkeys 16 and 17.
            // Every block yields four chars, and only the first length chars are kept.
            val state = IntCipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the output needs twice the int count.
            val output = CharArray(data.size * 2)
            var keys = configKeys
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val counter = configCipherCounter + 85
                    configCipherFlag = counter % 128
                    transformed[index] = transformKey(keys[index])
                }
                val counter = configCipherFlag + 69
                configCipherCounter = counter % 128
                keys = transformed
            }
            val subkeys = IntArray(keys!!.size)
            var source = configKeys
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    transformed[index] = transformKey(source[index])
                }
                source = transformed
            }
            // keys only supplies the length of subkeys; the contents come from a second transform
            // of configKeys.
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.index = 0
            val counter = configCipherFlag + 71
            configCipherCounter = counter % 128
            while (state.index < data.size) {
                val blockCounter = configCipherCounter + 119
                configCipherFlag = blockCounter % 128
                // Each int is split into its high and low 16 bits, for example 0x12345678 gives
                // 0x1234 and 0x5678.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Shifting the high char back up by 16 and adding the low char restores the
                // original int, since the low char is below 65536.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // IntCipherState.reverse is applied to subkeys before and after each block, so
                // every block starts from the same subkey order.
                IntCipherState.reverse(subkeys)
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = IntCipherState.mix(state.left)
                    val value = feistelRound(state, mixed)
                    state.left = state.right
                    state.right = value
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                val halves = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                IntCipherState.reverse(subkeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // The loop never changes state.index itself, so block progress depends on the
                // calls that receive state.
                advanceIntCipher(state)
            }
            os[0] = String(output, 0, length)
        }

        /**
         * The int-to-int static method is resolved once, with its name rebuilt by
         * decryptConfigBytesToString, and cached. Each configKeys entry passes through it on every
         * decryptIntsToString call.
         */
        private fun transformKey(value: Int): Int = try {
            var method = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decryptConfigBytesToString(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * The state is passed in three argument positions around the mixed value, and the returned
         * int becomes the new right half.
         */
        private fun feistelRound(state: IntCipherState, mixed: Int): Int = try {
            var method = ReflectionCache.methods.get(-1961624268)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1961624268, method)
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * This uses the same cache-then-invoke pattern as advanceCharCipher, for IntCipherState,
         * with failures unwrapped to their cause.
         */
        private fun advanceIntCipher(state: IntCipherState) {
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
