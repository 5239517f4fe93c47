/*
 * Drives one screen of a five-step onboarding flow: a string read from navData picks a step index
 * from 0 to 4 and a matching process phase, and the index later chooses an OnboardingItStep.
 * handleEvent routes events to three use cases, each run with a filter that decides which results
 * reach a reducer, and the reducer copies them into ForeignCountryViewState. onCreate queues the
 * step event before property loading, and onResume rechecks the upload button. The compared
 * strings are built at runtime by companion helpers that call reflectively resolved methods,
 * cached by integer id.
 */
package ro.fenbeto.onboarding_it.viewmodel

import domain.CheckIsOnboardingItFileUploadButtonActiveUseCase
import domain.DecodeCursor
import domain.FieldState
import domain.ForeignCountryStepContract
import domain.ForeignCountryViewState
import core.GetOnboardingPropertiesUseCase
import domain.KeyedDecodeCursor
import domain.OnboardingItStep
import core.OnboardingProcessPhase
import domain.ReflectionCache
import domain.SetScaStateComposeUseCase
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * Dependencies arrive through the annotated constructor; the view model only passes itself and its
 * callbacks to the use cases.
 */
class OnboardingForeignCountryStepViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val checkIsOnboardingItFileUploadButtonActiveUseCase: CheckIsOnboardingItFileUploadButtonActiveUseCase,
    private val getOnboardingPropertiesUseCase: GetOnboardingPropertiesUseCase
) : OnboardingViewModel<ForeignCountryViewState, ForeignCountryStepContract.Event, ForeignCountryStepContract.Effect>() {

    override fun setInitialState(): ForeignCountryViewState {
        // The first branch whose decoded value equals the navData string wins; a missing (null) or
        // unmatched string never equals a decoded String, so it falls through to index 0.
        val currentStep = when (navData.getString(decodeString(charArrayOf(), 1))) {
            decodeString(charArrayOf(), 1) -> 4
            decodeKeyedString('\u0000', charArrayOf(), charArrayOf(), -1452245899, charArrayOf()) -> 3
            decodeKeyedString('\u0000', charArrayOf(), charArrayOf(), 0, charArrayOf()) -> 0
            decodeKeyedString('\u0000', charArrayOf(), charArrayOf(), 0, charArrayOf()) -> 1
            decodeString(charArrayOf(), 1) -> 2
            else -> 0
        }
        // IncreaseStep later reads this index back through currentStep.value, so the numbers here
        // must stay within the 0–4 range that handleEvent maps.
        return ForeignCountryViewState(FieldState(currentStep))
    }

    override fun setOnboardingProcessPhase(): OnboardingProcessPhase {
        // Mirrors setInitialState branch for branch (4 to StepFive, 3 to StepFour, 0 to StepOne, 1
        // to StepTwo, 2 to StepThree); reorder one block without the other and the step index and
        // phase disagree.
        return when (navData.getString(decodeString(charArrayOf(), 1))) {
            decodeString(charArrayOf(), 1) -> OnboardingProcessPhase.ForeignCountryFlow.StepFive
            decodeKeyedString('\u0000', charArrayOf(), charArrayOf(), -1452245899, charArrayOf()) -> OnboardingProcessPhase.ForeignCountryFlow.StepFour
            decodeKeyedString('\u0000', charArrayOf(), charArrayOf(), 0, charArrayOf()) -> OnboardingProcessPhase.ForeignCountryFlow.StepOne
            decodeKeyedString('\u0000', charArrayOf(), charArrayOf(), 0, charArrayOf()) -> OnboardingProcessPhase.ForeignCountryFlow.StepTwo
            decodeString(charArrayOf(), 1) -> OnboardingProcessPhase.ForeignCountryFlow.StepThree
            else -> OnboardingProcessPhase.ForeignCountryFlow.StepOne
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run after super.onCreate, because it reads currentStep from the state built by
        // setInitialState.
        handleEvent(ForeignCountryStepContract.Event.IncreaseStep)
        handleEvent(ForeignCountryStepContract.Event.LoadOnboardingProperties)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the button state is refreshed whenever the screen comes back
        // into view.
        handleEvent(ForeignCountryStepContract.Event.CheckFileUploadButton)
    }

    override fun handleEvent(event: ForeignCountryStepContract.Event) {
        // The base class sees every event first; events not listed below end in the else branch
        // and do nothing here.
        super.handleEvent(event)
        when (event) {
            is ForeignCountryStepContract.Event.IncreaseStep -> {
                // For example, index 3 becomes ONBOARDING_IT_STEP_FOUR; any value outside 0..4
                // falls back to ONBOARDING_IT_STEP_ONE.
                val step = when (viewState.value.currentStep.value) {
                    0 -> OnboardingItStep.ONBOARDING_IT_STEP_ONE
                    1 -> OnboardingItStep.ONBOARDING_IT_STEP_TWO
                    2 -> OnboardingItStep.ONBOARDING_IT_STEP_THREE
                    3 -> OnboardingItStep.ONBOARDING_IT_STEP_FOUR
                    4 -> OnboardingItStep.ONBOARDING_IT_STEP_FIVE
                    else -> OnboardingItStep.ONBOARDING_IT_STEP_ONE
                }
                setScaStateComposeUseCase.execute(this, step)
            }
            is ForeignCountryStepContract.Event.UpdateProgressBarStatus -> {
                setState {
                    // Only the progress bar field changes; all other state is kept by copy.
                    it.copy(progressBarStatus = FieldState(event.isVisible))
                }
            }
            is ForeignCountryStepContract.Event.CheckFileUploadButton -> {
                // The filter lets only successful results through to the reducer, which hides the
                // progress bar and stores the result value as the button state.
                checkIsOnboardingItFileUploadButtonActiveUseCase.execute(
                    this,
                    filter = { result ->
                        if (FieldState.isSuccess(result)) {
                            true
                        } else {
                            if (!result.isLoading) {
                                // Finished but unsuccessful results are handed to
                                // FieldState.dispatch; its Boolean answer is discarded, and the
                                // result is still blocked by the false below.
                                FieldState.dispatch(arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean
                            }
                            false
                        }
                    },
                    reducer = { state, result ->
                        state.copy(
                            progressBarStatus = FieldState(false),
                            buttonState = FieldState(result.value)
                        )
                    }
                )
            }
            is ForeignCountryStepContract.Event.LoadOnboardingProperties -> {
                // Loading results never pass; a finished result passes only when
                // FieldState.dispatch answers false for it, unlike the button check, which tests
                // isSuccess.
                getOnboardingPropertiesUseCase.execute(
                    this,
                    filter = { result ->
                        !result.isLoading &&
                            !(FieldState.dispatch(arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)
                    },
                    reducer = { state, result ->
                        state.copy(
                            progressBarStatus = FieldState(false),
                            onboardingProperties = FieldState(result.value, hasError = false)
                        )
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Answers false for this screen regardless of state.
     */
    override fun shouldCheckOnboardingFlag(): Boolean = false

    private companion object {
        /**
         * Both masks are XORed with the keys below at the point of use, never stored combined.
         */
        private const val STRING_KEY_MASK = -0x3d9cc8e7288da91cL
        private const val CHAR_KEY_MASK = 0x7e2d2a1262c5630aL

        /**
         * Used twice in decodeString: XORed with STRING_KEY_MASK as the seed for prepare, and raw
         * as the third argument to each per-character helper.
         */
        private val longKey = -6292876370359043013L
        private val mixKey = 9091969481185780490L
        private val intKey = 1657103114
        private val charKey = '\u6f55'
        /**
         * decodeMethodName adds each byte of this table to the running value for the next output
         * byte.
         */
        private val nameTable = byteArrayOf()

        // Decodes an obfuscated string literal; the per-character work is done by reflectively resolved helpers.
        private fun decodeString(encoded: CharArray, mode: Int): String {
            val cursor = DecodeCursor()
            val chars = DecodeCursor.prepare(longKey xor STRING_KEY_MASK, encoded, mode)
            // The first four prepared chars serve as a rolling key and are left out of the
            // returned string.
            cursor.position = 4
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each payload char is XORed with key char position % 4; for example, position 6
                // uses chars[2].
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = longKey
                val decoded = try {
                    // The Method is cached under a fixed id, so the reflective lookup runs once
                    // and later calls reuse it.
                    var method = ReflectionCache.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the helper's own exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                // Writing back in place is harmless to the key, since positions start at 4 and the
                // key reads only indices 0–3.
                chars[index] = decoded
                // The loop body never increments cursor.position itself; this helper, given the
                // cursor, has to move it forward or the loop would not end.
                try {
                    var method = ReflectionCache.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars; interning makes equal decoded strings share one instance.
            return String(chars, 4, chars.size - 4).intern()
        }

        // Decodes an obfuscated string literal using two key arrays that are mixed while decoding.
        private fun decodeKeyedString(seed: Char, keyA: CharArray, keyB: CharArray, shift: Int, encoded: CharArray): String {
            val cursor = KeyedDecodeCursor()
            val first = CharArray(keyA.size)
            val second = CharArray(keyB.size)
            // Working copies keep the caller's key arrays unchanged while the seed, shift and
            // mixing below modify them.
            System.arraycopy(keyA, 0, first, 0, first.size)
            System.arraycopy(keyB, 0, second, 0, second.size)
            first[0] = (first[0].code xor seed.code).toChar()
            // Only the low 16 bits of shift count, because toChar truncates; for example, 65537
            // adds 1.
            second[2] = (second[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val result = CharArray(length)
            cursor.position = 0
            // Unlike decodeString, this loop advances cursor.position itself at the end of each
            // pass.
            while (cursor.position < length) {
                var keyIndex = 0
                var nextIndex = 0
                try {
                    var method = ReflectionCache.methodCache[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        method = owner.getMethod(decodeMethodName(base.toInt(), next.toInt(), (next + 1).toByte()), Any::class.java)
                        ReflectionCache.methodCache[-818761910] = method
                    }
                    // Both indices come from helpers reading the cursor; keyIndex selects from
                    // second and nextIndex from first and second.
                    keyIndex = (method as Method).invoke(null, cursor) as Int
                    var nextMethod = ReflectionCache.methodCache[-1356573093]
                    if (nextMethod == null) {
                        nextMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = nextMethod
                    }
                    nextIndex = (nextMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // first[position % 4], scaled by 32718, and second[keyIndex] go to a helper whose
                // return value is ignored; it acts only through the cursor it receives.
                val firstMix = first[cursor.position % 4].code * 32718
                val firstChar = second[keyIndex]
                try {
                    var method = ReflectionCache.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, cursor, firstMix, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMix = first[nextIndex].code * 32718
                val secondChar = second[keyIndex]
                val mixedChar = try {
                    var method = ReflectionCache.methodCache[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        method = owner.getMethod(decodeMethodName(base.toInt(), next.toInt(), next), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, secondMix, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updating both key arrays at nextIndex makes each later character depend on the
                // ones decoded before it.
                second[nextIndex] = mixedChar
                first[nextIndex] = cursor.value
                // The output char is the encoded char XOR first[nextIndex], further XORed with
                // three masked constants and truncated to 16 bits.
                result[cursor.position] = (
                    (encoded[cursor.position].code xor first[nextIndex].code).toLong()
                        xor (mixKey xor CHAR_KEY_MASK)
                        xor (intKey.toLong() xor CHAR_KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                cursor.position++
            }
            return String(result).intern()
        }

        // Builds the name of a reflectively called helper from the name table.
        private fun decodeMethodName(start: Int, count: Int, seed: Byte): String {
            // Starts at -1 because the loop increments before writing, so the first byte lands at
            // index 0.
            var position = -1
            // With count 0, as both callers pass, the name is one byte long and the loop returns
            // on its first pass without reading the table.
            val length = count * 3 + 1
            // The first byte depends only on seed: seed 1 gives 114, seed 0 gives 121.
            var value = 121 - seed * 7
            val table: ByteArray? = nameTable
            var tableIndex = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            // With no table, the starting value is shifted by the index of the last byte instead.
            if (table == null) {
                value = last + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                tableIndex++
                if (position == last) {
                    // Each byte maps to the char of its unsigned value (0–255); no charset is
                    // involved.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next table entry, stepping
                // through the table from start + 5.
                value += table!![tableIndex]
            }
        }
    }
}
