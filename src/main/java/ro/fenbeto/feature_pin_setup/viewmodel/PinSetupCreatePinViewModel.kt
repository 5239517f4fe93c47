/*
 * Drives the create-PIN screen: on creation it copies a next-step value and a PIN value from the
 * navigation arguments into state, removing each key once read, then loads eligibility rules and
 * resets the wrong-attempt counter. Each entered PIN is checked in handleEvent against the
 * primary, secondary and validator rules of the loaded eligibility, and the result is either an
 * error message in state or a PinValidated effect. CreatePin requests a salt and emits
 * PinSaltReceived. Navigation keys and comparison strings are rebuilt at runtime by the
 * companion's decoders, which read seeds and tables set by initDecoderTables and call helper
 * methods found by reflection and memoized in ReflectionCache.
 */
package ro.fenbeto.feature_pin_setup.viewmodel

import domain.ActionType
import domain.BlockDecodeState
import domain.DataState
import domain.GetPinOnboardingSetupEligibilityUseCase
import domain.GetPinSetupEligibilityUseCase
import domain.GetPinSetupSaltParams
import domain.GetPinSetupSaltUseCase
import domain.InjectConstructor
import domain.PinSetupCreatePinContract.PinSetupCreatePinEffect
import domain.PinSetupCreatePinContract.PinSetupCreatePinIntent
import domain.PinSetupCreatePinState
import domain.PinValidator
import domain.ReflectionCache
import domain.ReportingMetricsComposeUseCase
import domain.ReportingMetricsParamsFactory
import domain.ResetNumberOfPinWrongAttemptsUseCase
import domain.StringDecodeState
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class PinSetupCreatePinViewModel @InjectConstructor constructor(
    private val getPinSetupSaltUseCase: GetPinSetupSaltUseCase,
    private val getPinSetupEligibilityUseCase: GetPinSetupEligibilityUseCase,
    private val getPinOnboardingSetupEligibilityUseCase: GetPinOnboardingSetupEligibilityUseCase,
    private val resetNumberOfPinWrongAttemptsUseCase: ResetNumberOfPinWrongAttemptsUseCase,
    private val reportingMetricsComposeUseCase: ReportingMetricsComposeUseCase
) : ComposeViewModel<PinSetupCreatePinState, PinSetupCreatePinIntent, PinSetupCreatePinEffect>() {

    override fun setInitialState() = PinSetupCreatePinState()

    override fun onCreate() {
        super.onCreate()

        // The decoder returns its string through slot 0 of this array. The same call is repeated
        // before removal so that the key looked up is the same key deleted.
        val keyArgs = arrayOfNulls<Any>(1)
        decodeString(-704131805, 23.toByte(), -283192458, (-83).toShort(), -45, keyArgs)
        // getString yields null when the key is absent, so the metrics report, the state update
        // and the removal are all skipped.
        navData.getString((keyArgs[0] as String).intern())?.let { nextStep ->
            // The hash is checked before the comparison value is decoded
            if (nextStep.hashCode() == 1697768560) {
                val valueArgs = arrayOfNulls<Any>(1)
                decodeBlockString(intArrayOf(), 10, valueArgs)
                // Equal strings always share a hash code, so the hash pre-check never skips a real
                // match; it only avoids decoding for values that cannot match.
                if (nextStep == (valueArgs[0] as String).intern()) {
                    // The PIN-change metric is reported only when the next step equals this one
                    // decoded value.
                    reportingMetricsComposeUseCase.execute(
                        this,
                        ReportingMetricsParamsFactory.create(ActionType.AUTHORIZATION_PIN_CHANGE)
                    )
                }
            }

            setState {
                copy(nextStep = DataState(nextStep))
            }
            val removeArgs = arrayOfNulls<Any>(1)
            decodeString(-704131805, 23.toByte(), -283192458, (-83).toShort(), -45, removeArgs)
            // Removing the key consumes the argument, so a later read of the same navData no
            // longer finds it.
            navData.remove((removeArgs[0] as String).intern())
        }

        val pinKeyArgs = arrayOfNulls<Any>(1)
        decodeBlockString(intArrayOf(), 22, pinKeyArgs)
        // A second argument, read under a different decoded key, carries a PIN value into state;
        // PinValidated later passes it on unchanged.
        navData.getString((pinKeyArgs[0] as String).intern())?.let { pinValue ->
            setState {
                copy(
                    pinValue = DataState(pinValue),
                )
            }

            val removeArgs = arrayOfNulls<Any>(1)
            decodeBlockString(intArrayOf(), 22, removeArgs)
            navData.remove((removeArgs[0] as String).intern())
        }

        // UpdateScreen reads nextStep from the view state, so it is dispatched only after the
        // navigation values have been copied into state.
        handleEvent(PinSetupCreatePinIntent.UpdateScreen)
        handleEvent(PinSetupCreatePinIntent.UpdatePinInput)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the viewed flag is set again each time the screen returns to
        // the foreground.
        handleEvent(PinSetupCreatePinIntent.SetScreenViewed(viewed = true))
    }

    override fun handleEvent(intent: PinSetupCreatePinIntent) {
        super.handleEvent(intent)
        when (intent) {
            is PinSetupCreatePinIntent.CreatePin -> {
                // Loading stays true until this request's reduceState sets it back to false.
                setState { copy(loading = DataState(true)) }
                // The first lambda counts a result as success only when the negated dispatch flag
                // and DataState.isValid both hold. The third lambda builds an effect that carries
                // both the typed PIN and the returned salt data.
                getPinSetupSaltUseCase.execute(
                    this,
                    GetPinSetupSaltParams(
                        pinValue = intent.pinValue,
                    ),
                    { result ->
                        !(DataState.dispatch(
                            arrayOf<Any>(result),
                            324526967,
                            -324526966,
                            System.identityHashCode(result)
                        ) as Boolean) && DataState.isValid(result)
                    },
                    { result -> !result.invoke() },
                    { result -> PinSetupCreatePinEffect.PinSaltReceived(intent.pinValue, result.data) },
                    reduceState = { state, _ -> state.copy(loading = DataState(false)) },
                )
            }

            is PinSetupCreatePinIntent.UpdateScreen -> {
                // Routing example: when nextStep equals either decoded value, the onboarding
                // eligibility is loaded; any other value, including an unset one, loads the
                // regular eligibility.
                val currentStep = viewState.value.nextStep.data
                val firstArgs = arrayOfNulls<Any>(1)
                decodeString(-704131823, (-125).toByte(), -283192484, (-101).toShort(), -45, firstArgs)
                if (currentStep != (firstArgs[0] as String).intern()) {
                    val step = viewState.value.nextStep.data
                    val secondArgs = arrayOfNulls<Any>(1)
                    decodeBlockString(intArrayOf(), 29, secondArgs)
                    if (step != (secondArgs[0] as String).intern()) {
                        // The early return keeps the onboarding use case below from also running.
                        // Both use cases write their data into the same eligibility field.
                        getPinSetupEligibilityUseCase.execute(
                            this,
                            reduceState = { state, result -> state.copy(eligibility = DataState(result.data)) },
                        )
                        return
                    }
                }
                // Reached only when nextStep matches one of the two decoded step values.
                getPinOnboardingSetupEligibilityUseCase.execute(
                    this,
                    reduceState = { state, result -> state.copy(eligibility = DataState(result.data)) },
                )
            }

            is PinSetupCreatePinIntent.AppendPinValue -> {
                // The checks run in a fixed order: primary rule, then secondary rule, then
                // validator. For example, a PIN listed in primaryRule.values gets the primary
                // message even if the validator would also reject it.
                if (viewState.value.eligibility.data.primaryRule.values.contains(intent.pinValue)) {
                    setState {
                        copy(
                            errorMessage = DataState(eligibility.data.primaryRule.message),
                            showError = DataState(true),
                        )
                    }
                } else {
                    // This rule tests intent.secondaryValue, not the PIN itself. A listed value
                    // produces the secondary message in the else branch below.
                    if (!viewState.value.eligibility.data.secondaryRule.values.contains(intent.secondaryValue)) {
                        // A match from PinValidator means rejection. Only a non-matching PIN
                        // reaches the success branch.
                        if (PinValidator.matches(
                                intent.pinValue,
                                viewState.value.eligibility.data.validatorRule.values
                            )
                        ) {
                            setState {
                                copy(
                                    errorMessage = DataState(eligibility.data.validatorRule.message),
                                    showError = DataState(true),
                                )
                            }
                        } else {
                            // The error is cleared before the effect is sent, so the screen shows
                            // no stale message when it reacts to PinValidated.
                            setState {
                                copy(
                                    errorMessage = DataState(""),
                                    showError = DataState(false),
                                )
                            }

                            // The effect bundles the typed PIN, the secondary value, the current
                            // next step and the PIN value taken from the navigation arguments. The
                            // last one keeps the state default when no such argument was passed.
                            setEffect {
                                PinSetupCreatePinEffect.PinValidated(
                                    intent.pinValue,
                                    intent.secondaryValue,
                                    viewState.value.nextStep.data,
                                    viewState.value.pinValue.data,
                                )
                            }
                        }
                    } else {
                        setState {
                            copy(
                                errorMessage = DataState(eligibility.data.secondaryRule.message),
                                showError = DataState(true),
                            )
                        }
                    }
                }
            }

            is PinSetupCreatePinIntent.RemovePinLastValue -> {
                // Removing a digit only clears the error; this handler keeps no PIN digits in
                // state.
                setState {
                    copy(
                        errorMessage = DataState(""),
                        showError = DataState(false),
                    )
                }
            }

            is PinSetupCreatePinIntent.SetScreenViewed -> {
                setState { copy(screenViewed = DataState(intent.viewed)) }
            }

            is PinSetupCreatePinIntent.UpdatePinInput -> {
                // The counter reset is tied to this view model as its scope, with no parameters.
                resetNumberOfPinWrongAttemptsUseCase.execute(this)
            }
        }
    }

    companion object {
        /**
         * After each xor the result is narrowed with toInt, so only the low 32 bits of MASK take
         * part. Where the result is further narrowed to a byte or short, only its low 8 or 16 bits
         * do.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val nameData = byteArrayOf()
        private val nameSeed = 38
        private val encodedShorts: ShortArray? = null
        private var charKey = 0
        private var indexSeed = 0
        private var encodedBytes: ByteArray? = null
        private var blockKeys: IntArray? = null
        private var lengthSeed = 0

        /**
         * Runs once, when the companion is initialised, so the seeds and tables are set before any
         * decoder call made from onCreate or handleEvent.
         */
        init {
            initDecoderTables()
        }

        /**
         * The decoders read these fields on every call instead of caching them. Calling this
         * function again resets all seeds and tables to these values.
         */
        internal fun initDecoderTables() {
            indexSeed = -440466438
            lengthSeed = -178376846
            charKey = -593093536
            encodedBytes = byteArrayOf()
            blockKeys = intArrayOf()
        }

        // Decodes an obfuscated block-encoded string into result[0]
        private fun decodeBlockString(encoded: IntArray, length: Int, result: Array<Any?>) {
            // Precondition: encoded has an even size, because each block reads two ints. Every
            // block yields four chars, so the output holds two chars per input int.
            val state = BlockDecodeState()
            val chars = CharArray(4)
            val output = CharArray(encoded.size * 2)
            var keys = blockKeys
            // Each key passes through a one-int static method that is found reflectively once and
            // stored in ReflectionCache under a fixed id. Later lookups take it from the cache.
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeMethodName(7, 0, 0, nameArgs)
                            method = type.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target method, so the cause is
                        // rethrown to surface the original exception. Without a cause, the caught
                        // one is rethrown.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            // roundKeys needs at least 18 entries, because rounds use indices 0 to 15 and the
            // final step uses 16 and 17. It is filled from a second mapped copy of blockKeys.
            val roundKeys = IntArray(keys!!.size)
            val sourceKeys = blockKeys
            val copiedKeys = if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeMethodName(7, 0, 0, nameArgs)
                            method = type.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mapped
            } else {
                sourceKeys
            }
            System.arraycopy(copiedKeys, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            // The loop body never changes state.position itself. Only the call at the end of each
            // block, which receives state, can move it forward.
            while (state.position < encoded.size) {
                // Splitting each int into its high and low 16-bit halves and recombining them
                // gives back the same int. So left and right are simply the block's two ints.
                chars[0] = (encoded[state.position] shr 16).toChar()
                chars[1] = encoded[state.position].toChar()
                chars[2] = (encoded[state.position + 1] shr 16).toChar()
                chars[3] = encoded[state.position + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                BlockDecodeState.prepareKeys(roundKeys)
                // Sixteen Feistel rounds. Each round xors left with its round key, mixes it,
                // passes the mix to a reflective function with state, and then rotates the halves
                // so the function's result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the rotation of the last round. After it, keys 16 and 17 are
                // xored into the right and left halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val block = intArrayOf(state.left, state.right)
                // ushr takes the high half without sign extension, so negative ints still split
                // into two valid 16-bit chars.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                BlockDecodeState.prepareKeys(roundKeys)
                // The block at position p writes output indices 2p to 2p+3. If position advances
                // by two ints per block, consecutive blocks fill the output with no gaps.
                output[state.position * 2] = chars[0]
                output[state.position * 2 + 1] = chars[1]
                output[state.position * 2 + 2] = chars[2]
                output[state.position * 2 + 3] = chars[3]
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
            // Only the first length chars form the result, so length must not exceed encoded.size
            // times two.
            result[0] = String(output, 0, length)
        }

        // Decodes an obfuscated character-encoded string into result[0]
        private fun decodeString(
            seed: Int,
            mask: Byte,
            offset: Int,
            delta: Short,
            encodedLength: Int,
            result: Array<Any?>
        ) {
            val state = StringDecodeState()
            val builder = StringBuilder()
            val lengthSeedValue = lengthSeed
            // The length comes from a reflective two-int method applied to encodedLength and the
            // current lengthSeed, and that method is cached under its own id.
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeMethodName(8, 0, 0, nameArgs)
                    method = type.getMethod(
                        nameArgs[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, encodedLength, lengthSeedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 marks the padded case, in which the real length is read from a table
            // instead.
            val padded = length == -1
            if (padded) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        // Each table byte is mapped through a reflective one-int method. The
                        // method's name comes from decodeMethodName with a seed of nameSeed masked
                        // to five bits.
                        mapped[index] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameArgs = arrayOfNulls<Any>(1)
                                decodeMethodName((nameSeed and 0x1f).toByte().toInt(), 0, 0, nameArgs)
                                method = type.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                // The length is read from the byte table at a reflectively computed position, or
                // from the short table when there are no bytes. The entry is unmasked, a masked
                // lengthSeed is added, and the sum is narrowed, so it wraps into byte or short
                // range.
                length = if (bytes != null) {
                    val source = encodedBytes
                    val indexSeedValue = indexSeed
                    val position = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeMethodName(8, 0, 0, nameArgs)
                            method = type.getMethod(
                                nameArgs[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, indexSeedValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt()
                        .toShort() + (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the empty builder is returned through
            // the final assignment.
            if (length > 0) {
                // The start is the unmasked indexSeed plus offset plus length minus two. The
                // padded path starts one entry higher.
                val start = (indexSeed.toLong() xor MASK).toInt() + (offset + length - 2)
                state.index = (if (padded) 1 else 0) + start
                val charKeyValue = charKey
                // A reflective call receives state, seed, charKey and the builder and returns the
                // builder. The char it leaves in state.current becomes the first output char.
                val appended = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameArgs)
                        method = type.getMethod(
                            nameArgs[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val source = encodedBytes
                // The unmasked copy is used only to decide useBytes. Characters are still read
                // from encodedBytes, or from encodedShorts when it is null.
                val decoded = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    source
                }
                val useBytes = decoded != null
                state.position = 1
                // Each later char is a table entry, unmasked, plus delta, narrowed, xored with
                // mask, and added to the previous char's code, so every char depends on the one
                // before it. For example, a length of 3 runs two iterations, reading state.index
                // and then the entry below it.
                while (state.position < length) {
                    if (useBytes) {
                        val value = ((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta).toByte()
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val value = ((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + delta).toShort()
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                result[0] = builder.toString()
                return
            }
            result[0] = builder.toString()
        }

        // Builds the name of a reflectively looked-up method into result[0]
        private fun decodeMethodName(offset: Int, count: Int, start: Short, result: Array<Any?>) {
            // The first byte is 110 minus offset, and each later byte adds the next nameData entry
            // to the running value. With start 0, reading begins at index 4.
            var index = 3 - start * 3
            val data = nameData
            var value = 110 - offset
            // Example: count 0 gives size 1, so the loop writes one byte and returns before
            // reading nameData. Count 1 gives size 4 and reads indices 4, 5 and 6.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (data == null) {
                value += size
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    // Byte values of 128 or more come from the signed narrowing of value.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
            }
        }
    }
}
