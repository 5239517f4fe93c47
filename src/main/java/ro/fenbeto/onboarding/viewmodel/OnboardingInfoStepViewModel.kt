/*
 * Drives one onboarding step screen. Both the initial view state and the navigation target come
 * from matching a string read from navData against strings built at runtime by the companion's
 * helpers. Those helpers look up methods by reflection and cache them in ReflectionCache under
 * integer ids. onCreate fires Continue, which turns the stored step index into an OnboardingStep
 * for the SCA-state use case, and then Validate, which runs a status check. NeoSignRequest toggles
 * the fifth state slot around a signing request and passes the returned deep-link URL to the URL
 * use case.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.DecodeState
import domain.InjectConstructor
import domain.NavTarget
import domain.NeoSignUseCase
import domain.OnboardingInfoContract.OnboardingEffect
import domain.OnboardingInfoContract.OnboardingEvent
import domain.OnboardingStatus
import domain.OnboardingStep
import domain.ReflectionCache
import domain.SetNeoSignUrlUseCase
import domain.SetScaStateUseCase
import domain.StatusCheckUseCase
import domain.StepResult
import domain.StringDecoder
import domain.ViewState
import java.lang.reflect.Method
import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * Receives its four use cases by constructor injection. Each event branch in handleEvent uses only
 * one or two of them.
 */
class OnboardingInfoStepViewModel @InjectConstructor constructor(
    private val setScaStateComposeUseCase: SetScaStateUseCase,
    private val onboardingStatusCheckUseCase: StatusCheckUseCase,
    private val onboardingNeoSignUseCase: NeoSignUseCase,
    private val onboardingSetNeoSignUrlUseCase: SetNeoSignUrlUseCase,
) : OnboardingViewModel<ViewState, OnboardingEvent, OnboardingEffect>() {

    /**
     * The init block runs initDecoder once when the companion is loaded. That happens before any
     * instance can call decodeString or decodeStringAlt, so these fields are always set by then.
     */
    private companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private const val keyBase: Int = 37

        /**
         * Mutable shared state that only initDecoder writes. All decoding calls in every instance
         * read the same values.
         */
        private var decodeKeyLong: Long = 0
        private var charTable: CharArray? = null
        private var charOffset: Int = 0
        private var useCharIndices: Boolean = false
        private var useByteIndices: Boolean = false

        init {
            initDecoder()
        }

        /**
         * Both flags are set to true here, so decodeStringAlt always reaches its byte-index branch
         * first and returns from it. Its char-index and int-index branches are never reached.
         */
        @JvmStatic
        private fun initDecoder() {
            decodeKeyLong = -6783458676166290830L
            charTable = charArrayOf()
            charOffset = -1975575418
            useCharIndices = true
            useByteIndices = true
        }

        // Decodes an obfuscated string into os[0] through the reflective helpers.
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // Holds the loop counters: intKey is the absolute index into cs1, and intAlt is the
            // same position minus the four-char prefix.
            val data = StringDecoder()
            // The first four chars of the returned array act as a fixed prefix. Every later char
            // is mixed with one of them.
            val cs1 = StringDecoder.initArray(decodeKeyLong xor 0xc2633718d77256e4uL.toLong(), cs, i)
            data.intKey = 4
            while (data.intKey < cs1.size) {
                data.intAlt = data.intKey - 4
                val index = data.intKey
                // Each char is xored with one of the four prefix chars, chosen cyclically. For
                // example, index 6 is mixed with cs1[2] and index 9 with cs1[1].
                val mixed = (cs1[data.intKey].code xor cs1[data.intKey % 4].code).toLong()
                val position = data.intAlt.toLong()
                val key = decodeKeyLong
                val charValue = try {
                    // The Method is resolved once, stored under its id, and reused on every later
                    // iteration and call.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // lets callers see the original exception.
                    throw e.cause ?: e
                }
                // Writing back in place does not disturb later steps. The mixing reads only
                // indices 0–3, and the loop never writes those.
                cs1[index] = charValue
                // The loop body never changes intKey itself. Progress through cs1 depends on this
                // reflective call, which receives the StringDecoder as both arguments.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four prefix chars are dropped, so the result has cs1.size - 4 chars.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        // Decodes an obfuscated string into os[0] from one of the index arrays.
        @JvmStatic
        private fun decodeStringAlt(
            cs: CharArray?, i: Int, `is`: IntArray?, bs: ByteArray, os: Array<Any?>
        ) {
            // Tracks the output length (size) and the current write position (pos) for the three
            // branches below.
            val dg = DecodeState()
            val table = charTable
            // When charTable is set, each of its chars is translated through a reflectively found
            // int-to-char method, giving the lookup table. Otherwise cs1 stays null.
            val cs1: CharArray? = if (table != null) {
                val length = table.size
                val chars = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val charValue = try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The method name is produced by decodeKey, so the lookup depends on
                            // keyBytes.
                            decodeKey(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = charValue
                    index++
                }
                chars
            } else {
                table
            }
            val offset = charOffset
            // A single integer is derived from charOffset. It is then subtracted from every output
            // char in whichever branch runs.
            val keyValue = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output is built reversed: out[pos] reads bs[size - 1 - pos], offset by i, as an
            // index into the table. For example, with size 3, pos 0 reads bs[2] and pos 2 reads
            // bs[0].
            if (useByteIndices) {
                dg.size = bs.size
                val out = CharArray(dg.size)
                dg.pos = 0
                while (dg.pos < dg.size) {
                    out[dg.pos] = (cs1!![bs[dg.size - 1 - dg.pos] + i].code - keyValue).toChar()
                    // As in decodeString, pos is never advanced in this loop body. The reflective
                    // call with the DecodeState is what moves it.
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, keyBytes.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(out)
                return
            }
            // This branch differs from the byte one only in its source: it uses the char codes of
            // cs and subtracts i instead of adding it.
            if (useCharIndices) {
                dg.size = cs!!.size
                val out = CharArray(dg.size)
                dg.pos = 0
                while (dg.pos < dg.size) {
                    out[dg.pos] = (cs1!![cs[dg.size - 1 - dg.pos].code - i].code - keyValue).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, keyBytes.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(out)
                return
            }
            // This is the only branch that advances pos itself, with no reflective call.
            dg.size = `is`!!.size
            val out = CharArray(dg.size)
            dg.pos = 0
            while (dg.pos < dg.size) {
                out[dg.pos] = (cs1!![`is`[dg.size - 1 - dg.pos] - i].code - keyValue).toChar()
                dg.pos++
            }
            os[0] = String(out)
        }

        // Builds a method name from keyBytes into os[0].
        @JvmStatic
        private fun decodeKey(s1: Short, s2: Short, b3: Byte, os: Array<Any?>) {
            // keyIndex starts three before the first keyBytes entry it reads, because it is
            // incremented before each read.
            var keyIndex: Int = 3 - s2 * 4
            val keySet = keyBytes
            // The output length is 1 - s1 * 4. With s1 = 0, length is 1 and limit is 0, so the
            // loop stores one byte and returns before it ever indexes keyBytes.
            val length = 1 - s1 * 4
            var charValue = 101 - b3
            val out = ByteArray(length)
            val limit = length - 1
            var w = 0
            if (keySet == null) {
                charValue = limit + keyIndex
            }
            // Each output byte is the previous byte plus the next keyBytes entry, a running sum
            // that starts at 101 - b3.
            while (true) {
                keyIndex++
                out[w] = charValue.toByte()
                if (w == limit) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val next = keySet[keyIndex]
                w++
                charValue += next
            }
        }
    }

    /**
     * Kotlin's when tests these branches in order with equals, and the first match wins. A null
     * value gives step 0, and any string that matches nothing also gives 0.
     */
    override fun setInitialState(): ViewState {
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, keyOut)
        // The lookup key is built at runtime on each call, not stored.
        val string = navData.getString((keyOut[0] as String).intern())
        val step = when (string) {
            null -> 0
            run {
                val out = arrayOfNulls<Any>(1)
                decodeStringAlt(null, 127, null, byteArrayOf(), out)
                (out[0] as String).intern()
            } -> 3

            run {
                val out = arrayOfNulls<Any>(1)
                decodeStringAlt(null, 127, null, byteArrayOf(), out)
                (out[0] as String).intern()
            } -> 0

            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                (out[0] as String).intern()
            } -> 1

            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                (out[0] as String).intern()
            } -> 2

            else -> 0
        }
        // The step index lives in the first slot. Continue reads it back from there.
        return ViewState(first = StepResult(step))
    }

    /**
     * Continue runs before Validate. It therefore acts on the step index that setInitialState
     * placed in the first slot.
     */
    override fun onCreate() {
        super.onCreate()
        handleEvent(OnboardingEvent.Continue)
        handleEvent(OnboardingEvent.Validate)
    }

    override fun handleEvent(event: OnboardingEvent) {
        // The base class sees every event first, including the NeoSignStatus events this method
        // raises itself.
        super.handleEvent(event)
        when (event) {
            is OnboardingEvent.Continue -> {
                // The indices 0–3 map to steps ONE–FOUR, and any other value falls back to ONE.
                // For example, a stored 2 selects ONONBOARDING_STEP_THREE.
                val stateId = viewState.value.first.data
                when (stateId) {
                    0 -> setScaStateComposeUseCase.execute(
                        this,
                        OnboardingStep.ONBOARDING_STEP_ONE
                    )

                    1 -> setScaStateComposeUseCase.execute(
                        this,
                        OnboardingStep.ONBOARDING_STEP_TWO
                    )

                    2 -> setScaStateComposeUseCase.execute(
                        this,
                        OnboardingStep.ONBOARDING_STEP_THREE
                    )

                    3 -> setScaStateComposeUseCase.execute(
                        this,
                        OnboardingStep.ONBOARDING_STEP_FOUR
                    )

                    else ->
                        setScaStateComposeUseCase.execute(this, OnboardingStep.ONBOARDING_STEP_ONE)
                }
            }

            is OnboardingEvent.Validate -> {
                // The status check is started inside networkCheckUseCaseWrapper rather than called
                // directly.
                networkCheckUseCaseWrapper {
                    onboardingStatusCheckUseCase.launch(
                        viewModel = this,
                        onDone = { statusResult ->
                            if (statusResult.data.status == OnboardingStatus.Code.CMS_ENROLLMENT_SUCCESS) {
                                // Only the CMS enrollment success code sets the fourth slot to
                                // true. Every other status leaves the state unchanged.
                                setState { copy(fourth = StepResult(true)) }
                            }
                        }
                    )
                }
            }

            is OnboardingEvent.NeoSignRequest -> {
                // The fifth slot is raised before the request starts. onDone lowers it again
                // before handing over the URL.
                handleEvent(OnboardingEvent.NeoSignStatus(true))
                networkCheckUseCaseWrapper {
                    // onResult returns true only when the result is neither ready nor in error and
                    // carries a non-empty deepLinkUrl.
                    onboardingNeoSignUseCase.launch(
                        viewModel = this,
                        onResult = { neoResult ->
                            !neoResult.isReady() && !neoResult.hasError() && neoResult.data.deepLinkUrl.isNotEmpty()
                        },
                        onError = {
                            OnboardingEffect.ShowError
                        },
                        onDone = { neoResult ->
                            val url = neoResult.data.deepLinkUrl
                            handleEvent(OnboardingEvent.NeoSignStatus(false))
                            onboardingSetNeoSignUrlUseCase.execute(this, url)
                        }
                    )
                }
            }

            is OnboardingEvent.NeoSignStatus -> {
                // The fifth slot simply mirrors event.show. This branch is the one place that slot
                // is written.
                setState { copy(fifth = StepResult(event.show)) }
            }
        }
    }

    /**
     * This override always returns false.
     */
    override fun shouldCheckOnboardingFlag(): Boolean = false

    /**
     * Uses the same key and the same ordered comparisons as setInitialState, with matching
     * outcomes: where setInitialState yields 0, 1, 2 or 3, this yields StepOne, StepTwo, StepThree
     * or StepFour. A missing or unmatched value gives StepOne.
     */
    override fun setOnboardingProcessPhase(): NavTarget {
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, keyOut)
        val string = navData.getString((keyOut[0] as String).intern())
        return when (string) {
            null -> NavTarget.Onboarding.StepOne
            run {
                val out = arrayOfNulls<Any>(1)
                decodeStringAlt(null, 127, null, byteArrayOf(), out)
                (out[0] as String).intern()
            } -> NavTarget.Onboarding.StepFour

            run {
                val out = arrayOfNulls<Any>(1)
                decodeStringAlt(null, 127, null, byteArrayOf(), out)
                (out[0] as String).intern()
            } -> NavTarget.Onboarding.StepOne

            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                (out[0] as String).intern()
            } -> NavTarget.Onboarding.StepTwo

            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                (out[0] as String).intern()
            } -> NavTarget.Onboarding.StepThree

            else -> NavTarget.Onboarding.StepOne
        }
    }
}
