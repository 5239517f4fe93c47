/*
 * Turns a consent data event into a text progress message whose text is decoded at call time, and
 * defines the view model that checks, on each resume, whether to run the NeoSign validation again.
 * The decoder reads chars in pairs and runs each pair through 16 rounds, where each half is mixed
 * with the other half and a round key by a static method found through reflection and kept in
 * ReflectionCache.methodCache. The view model reads its ScreenState on resume and acts only after
 * a network check reports a connection.
 */
package ro.fenbeto.onboarding.viewmodel

import common.CheckForNetworkUseCase
import common.CheckIsOnboardingActiveUseCase
import common.GetContactSettingsComposeUseCase
import common.GetLastAuthenticationSetupFlowUseCase
import common.GetOnboardingPropertiesUseCase
import common.GetShouldRetryNeoSignUrlUseCase
import common.OnboardingSetNeoSignUrlUseCase
import common.OnboardingStatusCheckUseCase
import common.SaveLastAuthenticationSetupFlowUseCase
import common.ScaStatusCheckUseCase
import common.SetClientNameUseCase
import common.SetOnboardingInProgressUseCase
import common.SetShouldRetryNeoSignUrlUseCase
import common.StartOnboardingComposeValidationUseCase
import core.Resource
import core.ScreenState
import domain.OnboardingProgressValidationNeoSignUseCase
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ConsentPayload
import shared.DataEvent
import shared.PairCipherState
import shared.ProgressUiModel
import shared.ReflectionCache
import shared.SetScaStateComposeUseCase
import shared.ViewEvent
import shared.ViewSideEffect

/**
 * Stateless mapper that ignores the event's content and always returns the same decoded text
 * wrapped in ProgressUiModel.Message.Text.
 */
internal object OnboardingProgressVerificationViewModelHandleEvent2 : Lambda<ProgressUiModel.Message>(1), (DataEvent<ConsentPayload>) -> ProgressUiModel.Message {
    override fun invoke(e: DataEvent<ConsentPayload>): ProgressUiModel.Message {
        // The decoded result is interned, so repeated calls share one String instance for equal
        // text.
        val text = decryptToString(charArrayOf(), 20).intern()
        return ProgressUiModel.Message.Text(text)
    }

    /**
     * roundKeyA and roundKeyC reach the rounds only through maskKey, while roundKeyB and roundKeyD
     * are passed to applyRound as raw char codes.
     */
    private val roundKeyC: Char = '\u0f7d'
    private val roundKeyD: Char = '\ucfe8'
    private val roundKeyA: Char = '\ud3de'
    private val roundKeyB: Char = '\uf77a'
    private val NAME_BYTES: ByteArray = byteArrayOf()
    /**
     * Only the low 16 bits of this mask matter, because maskKey truncates each XOR result to a
     * Char.
     */
    private const val KEY_MASK: Long = -0x41E128ACB50FCCF8L

    // Decodes an encrypted string constant, two chars per block over 16 rounds.
    private fun decryptToString(source: CharArray, length: Int): String {
        val state = PairCipherState()
        val chars = CharArray(source.size)
        state.index = 0
        val pair = CharArray(2)
        // Each pass reads source[index] and source[index + 1], so the source needs an even size.
        // The loop ends only after advance moves state.index to or past source.size.
        while (state.index < source.size) {
            pair[0] = source[state.index]
            pair[1] = source[state.index + 1]
            // Like the chars it mixes, sum is an Int and is allowed to go negative: round 0 uses
            // 58224, round 1 uses 17721 and round 2 uses -22782.
            var sum = 58224
            for (round in 0 until 16) {
                val high = pair[1]
                // pair[1] is updated first from the old pair[0], then pair[0] is updated from the
                // new pair[1]. Swapping these two halves of the round would change every decoded
                // char.
                val mixedLow = (pair[0].code + sum) xor ((pair[0].code shl 4) + maskKey(roundKeyA))
                val shiftedLow = pair[0].code ushr 5
                pair[1] = applyRound(high.code, mixedLow, shiftedLow, roundKeyB.code)
                val low = pair[0]
                val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) + maskKey(roundKeyC))
                val shiftedHigh = pair[1].code ushr 5
                pair[0] = applyRound(low.code, mixedHigh, shiftedHigh, roundKeyD.code)
                sum -= 40503
            }
            chars[state.index] = pair[0]
            chars[state.index + 1] = pair[1]
            advance(state)
        }
        // Only the first length chars are kept, so length must not exceed source.size.
        return String(chars, 0, length)
    }

    /**
     * XORs the key's char code with KEY_MASK as a Long and keeps the low 16 bits, giving a value
     * in 0..65535.
     */
    private fun maskKey(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

    // Reflective calls are cached by id; failures rethrow the underlying cause.
    private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char = try {
        // The Method is looked up once per integer id and reused from the shared cache after that.
        var method = ReflectionCache.methodCache[1430812162]
        if (method == null) {
            // The target is a static method taking four ints, which is why invoke passes null as
            // the receiver.
            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ReflectionCache.methodCache[1430812162] = method
        }
        (method as Method).invoke(null, value, mixed, shifted, key) as Char
    } catch (e: Throwable) {
        // Reflective invocation wraps thrown exceptions in InvocationTargetException, so the cause
        // is rethrown to surface the original error, or the caught throwable itself when it has no
        // cause.
        throw e.cause ?: e
    }

    private fun advance(state: PairCipherState) {
        try {
            var method = ReflectionCache.methodCache[-1313859182]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                // The method's name is built from NAME_BYTES. Its two Any parameters both receive
                // the same state object.
                method = owner.getMethod(buildName(0, -1, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-1313859182] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a member name from NAME_BYTES, one byte per char.
    private fun buildName(base: Byte, offset: Short, count: Int): String {
        // With count 0 the size is 1, so only the start value base * 4 + 72 is written and
        // NAME_BYTES is never read. Each further char adds four bytes.
        val size = count * 4 + 1
        var position = offset + 4
        var current = base * 4 + 72
        val source = NAME_BYTES
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            bytes[index] = current.toByte()
            position++
            if (index == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            // position is incremented before this read, so the first byte used is source[offset +
            // 5]. Each later char equals the previous value minus that byte, truncated by toByte.
            val step = source[position]
            index++
            current += -step
        }
    }
}

/**
 * View model of the onboarding progress verification screen. Its state tells whether the NeoSign signing address is to
 * be fetched again; on every resume it fetches it again, while the device is online, when the state says so.
 */
class OnboardingProgressVerificationViewModel @Inject constructor(
    private val onboardingProgressValidationNeoSignUseCase: OnboardingProgressValidationNeoSignUseCase,
    private val onboardingSetNeoSignUrlUseCase: OnboardingSetNeoSignUrlUseCase,
    private val onboardingStatusCheckUseCase: OnboardingStatusCheckUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val scaStatusCheckUseCase: ScaStatusCheckUseCase,
    private val getContactSettingsComposeUseCase: GetContactSettingsComposeUseCase,
    private val setOnboardingInProgressUseCase: SetOnboardingInProgressUseCase,
    private val checkIsOnboardingActiveUseCase: CheckIsOnboardingActiveUseCase,
    private val setShouldRetryNeoSignUrlUseCase: SetShouldRetryNeoSignUrlUseCase,
    private val getShouldRetryNeoSignUrlUseCase: GetShouldRetryNeoSignUrlUseCase,
    private val startOnboardingComposeValidationUseCase: StartOnboardingComposeValidationUseCase,
    private val saveLastAuthenticationSetupFlowUseCase: SaveLastAuthenticationSetupFlowUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val setClientNameUseCase: SetClientNameUseCase,
    private val getLastAuthenticationSetupFlowUseCase: GetLastAuthenticationSetupFlowUseCase,
    private val getOnboardingPropertiesUseCase: GetOnboardingPropertiesUseCase,
) : ComposeViewModel<ScreenState, ViewEvent, ViewSideEffect>() {

    /**
     * The default ScreenState is the starting point that checkShouldRetryGetNeoSignUrl reads on
     * the first resume.
     */
    override fun setInitialState() = ScreenState()

    /**
     * super.onResume runs first, so the base class's resume handling comes before the retry check.
     */
    override fun onResume() {
        super.onResume()
        checkShouldRetryGetNeoSignUrl()
    }

    /**
     * Runs the NeoSign validation again when the state asks for a new signing address and the device is online; once
     * it has run, the state no longer asks for it.
     */
    private fun checkShouldRetryGetNeoSignUrl() {
        // When the flag is false, nothing is launched and the network check is skipped.
        if (!viewState.read().resource.data) return
        // When the callback reports no connection, the state is left unchanged, so the next resume
        // checks again.
        checkForNetworkUseCase.launch(this) { connected ->
            if (connected) {
                onboardingProgressValidationNeoSignUseCase.execute(this)
                // The state is updated right after execute is called, and the call takes the new
                // Resource(Unit) as an argument.
                setState { OnboardingProgressVerificationViewModel_handleEvent10(this, Resource(Unit)) }
            }
        }
    }
}
