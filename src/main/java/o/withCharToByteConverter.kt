/*
 * Runs an Android screen that reads a step name from the launching intent and starts the
 * verification workflow there, or closes its task when that name is missing or not recognised.
 * IconCompatParcelizer(settings, …) and ActivityViewModelLazyKtviewModels2 do this routing. Three
 * result callbacks act only when the screen is a getCL or getEncodingV: two tell the validation
 * transformer true or false, and one shows a dialog whose OK button finishes the activity. Intent
 * keys and step names come from in-file block and char decoders that call static helpers through a
 * reflective method cache. The companion's rolling counters are shared by every instance, and
 * nearly every method updates them.
 */
package o

import org.spongycastle.crypto.params.RSABlindingParameters

import android.content.Context
import android.os.Bundle
import java.io.Serializable
import java.lang.reflect.Method

class withCharToByteConverter : BasicKGCMMultiplier_256() {
    /**
     * Computed once per instance on first read, so the intent must already be attached when
     * currentName() first runs; the nameIndex writes around decodeName() only move the shared
     * counter.
     */
    private val lazyName by lazy {
        nameIndex = (nameStep + 115) % 128
        val name = decodeName()
        nameIndex = (nameStep + 117) % 128
        name
    }

    /**
     * Casts its arguments and forwards to IconCompatParcelizer, so a caller passing other types
     * gets ClassCastException. With the starting value flowStep = 1 the check sees 1 + 95 = 96,
     * which is even, so nothing is thrown.
     */
    override fun write(o: Any?, action: shouldShowDocumentSelection, result: updateWork) {
        flowIndex = (flowStep + 71) % 128
        IconCompatParcelizer(o as RSABlindingParameters, action, result as OnDeviceValidationTransformerExternalSyntheticLambda0)
        val step = flowStep + 95
        flowIndex = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    private fun decodeName(): String {
        val step = nameStep + 77
        nameIndex = step % 128
        // The seed depends on parity: with nameStep at its starting value 1, step is 78 and the
        // seed is 24439; an odd step would select 5879.
        val seed = if (step % 2 != 0) 5879 else 24439
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), seed, os)
        // The decoded key is interned, then the extra is looked up through
        // getNumCoresYear.readStringExtra rather than directly on the intent.
        return getNumCoresYear.readStringExtra(intent, (os[0] as String).intern())
    }

    /**
     * Returns the cached lazyName. For example, with flowStep = 1 the step is 52, which is even,
     * so the value is returned without the throw.
     */
    private fun currentName(): String {
        val step = flowStep + 51
        flowIndex = step % 128
        val value = lazyName
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return value
    }

    /**
     * Two independent checks: a non-null ActivityViewModelLazyKt() triggers routing by intent
     * extra and then always closes the task, and a non-null RemoteActionCompatParcelizer() resumes
     * the current step with the stored name. Both can run in one call.
     */
    fun IconCompatParcelizer(
        settings: RSABlindingParameters,
        action: shouldShowDocumentSelection,
        result: OnDeviceValidationTransformerExternalSyntheticLambda0
    ) {
        if (settings.ActivityViewModelLazyKt() != null) {
            flowIndex = (flowStep + 15) % 128
            val os = arrayOfNulls<Any>(1)
            decodeBytes(intArrayOf(), 25, os)
            val stringExtra = intent.getStringExtra((os[0] as String).intern())
            if (stringExtra != null) {
                // The hash code is a first filter, and each branch still requires an exact match
                // with the decoded string before it launches anything. Any other value falls
                // through to finishAffinity.
                val hashCode = stringExtra.hashCode()
                if (hashCode == -930539906) {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeBytes(intArrayOf(), 36, os1)
                    if (stringExtra == (os1[0] as String).intern()) {
                        launchFlow()
                    }
                } else {
                    // This step writes flowStep from flowIndex, so later parity checks in this
                    // class depend on the order in which these methods ran.
                    val step = flowIndex + 103
                    flowStep = step % 128
                    if (step % 2 == 0) throw NullPointerException()
                    if (hashCode == 1938724197) {
                        val os1 = arrayOfNulls<Any>(1)
                        decodeBytes(intArrayOf(), 40, os1)
                        if (stringExtra == (os1[0] as String).intern()) {
                            launchFlowAtContactDataStep()
                        }
                    }
                }
            }
            // Reached whether or not a flow launched, so this activity's task is closed after a
            // launch attempt.
            finishAffinity()
            flowStep = (flowIndex + 41) % 128
        }
        if (settings.RemoteActionCompatParcelizer() != null) {
            (parametersWithUkm() as ParametersWithUKM).getCurrentStep(currentName())
        }
    }

    /**
     * Only getCL and getEncodingV screens reach the transformer call with true; any other screen
     * returns early after a counter update.
     */
    override fun ActivityViewModelLazyKt(screenResult: onSydeVioResult) {
        val step = flowStep + 23
        flowIndex = step % 128
        val screen = screenResult.IconCompatParcelizer()
        val isCl = screen is getCL
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        if (!isCl) {
            flowStep = (flowIndex + 77) % 128
            if (screen !is getEncodingV) return
        }
        (validationTransformer() as OnDeviceValidationTransformerExternalSyntheticLambda0).RemoteActionCompatParcelizer(true)
        flowIndex = (flowStep + 71) % 128
    }

    /**
     * Mirrors ActivityViewModelLazyKt but passes false. confirm stays true for getCL and otherwise
     * takes the getEncodingV check, so other screens skip the transformer.
     */
    override fun IconCompatParcelizer(screenResult: onSydeVioResult) {
        val screen = screenResult.IconCompatParcelizer()
        var confirm = true
        if (screen !is getCL) {
            val step = flowIndex + 5
            flowStep = step % 128
            val isEncoding = screen is getEncodingV
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            confirm = isEncoding
        }
        if (confirm) {
            (validationTransformer() as OnDeviceValidationTransformerExternalSyntheticLambda0).RemoteActionCompatParcelizer(false)
            flowIndex = (flowStep + 11) % 128
        }
        flowStep = (flowIndex + 119) % 128
    }

    /**
     * getEncodingV and getCL screens get the variant with the app's OK string, whose action
     * finishes the activity. Every other state is left to the superclass.
     */
    override fun RemoteActionCompatParcelizer(screenState: getStateonfido_capture_sdk_core_release) {
        val screen = screenState.write()
        if (screen !is getEncodingV) {
            flowStep = (flowIndex + 123) % 128
            if (screen !is getCL) {
                super.RemoteActionCompatParcelizer(screenState)
                return
            }
        }
        RemoteActionCompatParcelizer(screenState, ro.fenbeto.pay.R.string.ok) { finish() }
        flowIndex = (flowStep + 99) % 128
    }

    override fun ActivityViewModelLazyKtviewModels2() {
        val step = flowIndex + 105
        flowStep = step % 128
        val os = arrayOfNulls<Any>(1)
        // The decode length is chosen by parity, 25 for an odd step and 28 for an even one, so the
        // key read depends on the current flowIndex.
        decodeBytes(intArrayOf(), if (step % 2 != 0) 25 else 28, os)
        val stringExtra = intent.getStringExtra((os[0] as String).intern())
        // With no step name there is nothing to resume, so the task is closed.
        if (stringExtra == null) {
            finishAffinity()
            return
        }
        val hashCode = stringExtra.hashCode()
        // The first recognised name resumes the current step, and the second runs the
        // personal-data comparison. Both pass currentName(), and any mismatch ends in
        // finishAffinity.
        if (hashCode != -930539906) {
            if (hashCode == 1938724197) {
                val next = flowStep + 47
                flowIndex = next % 128
                val os1 = arrayOfNulls<Any>(1)
                decodeBytes(intArrayOf(), if (next % 2 == 0) 40 else 20, os1)
                if (stringExtra != (os1[0] as String).intern()) {
                    finishAffinity()
                    return
                }
                (parametersWithUkm() as ParametersWithUKM).comparePersonalData(currentName())
                return
            }
        } else {
            val os1 = arrayOfNulls<Any>(1)
            decodeBytes(intArrayOf(), 36, os1)
            if (stringExtra == (os1[0] as String).intern()) {
                (parametersWithUkm() as ParametersWithUKM).getCurrentStep(currentName())
                return
            }
        }
        finishAffinity()
    }

    /**
     * Builds a HostedWebModuleFragmentshowExitDialog2 for this context through the factory call,
     * sets the stored name with addOnNewIntentListener, and hands the result to
     * WorkflowComponentCompanion.write to start the flow from its beginning.
     */
    private fun launchFlow() {
        flowIndex = (flowStep + 77) % 128
        val dialogCompanion = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
        WorkflowComponentCompanion.write(
            arrayOf<Any?>(
                (HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                    arrayOf<Any?>(dialogCompanion, this as Context),
                    457363630, -457363630, System.identityHashCode(dialogCompanion)
                ) as HostedWebModuleFragmentshowExitDialog2).addOnNewIntentListener(currentName())
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        val step = flowStep + 67
        flowIndex = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    private fun launchFlowAtContactDataStep() {
        flowIndex = (flowStep + 119) % 128
        val dialogCompanion = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
        // Same construction as launchFlow. The extra added below is what makes the started flow
        // open at the contact-data step.
        val companion = (HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
            arrayOf<Any?>(dialogCompanion, this as Context),
            457363630, -457363630, System.identityHashCode(dialogCompanion)
        ) as HostedWebModuleFragmentshowExitDialog2).addOnNewIntentListener(currentName())
        // CONTACT_DATA_STEP is passed as Serializable under a decoded key, so whatever reads it
        // back must use that same key.
        val serializable = getSolidColor.CONTACT_DATA_STEP as Serializable
        val os = arrayOfNulls<Any>(1)
        decodeBytes(intArrayOf(), 29, os)
        WorkflowComponentCompanion.write(
            arrayOf<Any?>(companion.read((os[0] as String).intern(), serializable)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        val step = flowIndex + 107
        flowStep = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * The lifecycle overrides only delegate to super and advance the shared counters. Each throw
     * sits behind a parity test on those counters.
     */
    public override fun attachBaseContext(context: Context) {
        val step = flowStep + 41
        flowIndex = step % 128
        super.attachBaseContext(context)
        if (step % 2 != 0) throw NullPointerException()
        flowStep = (flowIndex + 7) % 128
    }

    public override fun onPause() {
        flowIndex = (flowStep + 119) % 128
        super.onPause()
        val step = flowStep + 65
        flowIndex = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
    }

    public override fun onResume() {
        flowIndex = (flowStep + 91) % 128
        super.onResume()
        val step = flowStep + 117
        flowIndex = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    public override fun onStart() {
        flowStep = (flowIndex + 19) % 128
        super.onStart()
        flowIndex = (flowStep + 91) % 128
    }

    /**
     * With both counters at their starting values, step is 0 + 45 = 45 and next is 0 + 97 = 97.
     * Both are odd, so neither throw fires.
     */
    public override fun onCreate(bundle: Bundle?) {
        val step = flowIndex + 45
        flowStep = step % 128
        super.onCreate(bundle)
        if (step % 2 == 0) throw NullPointerException()
        val next = flowIndex + 97
        flowStep = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
    }

    companion object {
        private val byteLog = byteArrayOf()
        private val blockSize: Int

        // Rolling counters; their parity picks between equivalent branches.
        private var decodeIndex = 0
        private var decodeStep = 1
        private var flowIndex = 0
        private var flowStep = 1
        private var nameDecodeIndex = 0
        private var nameDecodeStep = 1
        private var nameIndex = 0
        private var nameStep = 1

        private var keyWords: IntArray? = intArrayOf()
        /**
         * Part of the mask that decodeString XORs into every mapped char.
         */
        private val nameKey = -3453655697394691763L

        init {
            blockSize = 64
        }

        // Looks up a static method through the shared cache and invokes it, unwrapping the cause.
        private fun invokeCached(
            key: Int,
            tag: Char,
            offset: Int,
            length: Int,
            name: () -> String,
            types: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // Keyed by an int, so two call sites with the same key share the first Method
                // resolved, whatever class and name they pass.
                var method = MethodCache.addOnMultiWindowModeChangedListener.get(key)
                if (method == null) {
                    // The class comes from MethodCache using tag, offset and length, and the name
                    // lambda runs only on a cache miss.
                    method = (MethodCache.ActivityViewModelLazyKt(tag, offset, length) as Class<*>).getMethod(name(), *types)
                    MethodCache.addOnMultiWindowModeChangedListener.put(key, method)
                }
                // A null receiver means each cached Method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause so callers see the helper's own exception rather than the
                // reflective wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Passes zero for every seed, which makes decodeAscii produce a single-byte name without
         * reading its byte source.
         */
        private fun keyMethodName(): String {
            val b: Byte = 0
            val b1: Byte = b
            val os = arrayOfNulls<Any>(1)
            decodeAscii(b, b1, b1.toShort(), os)
            return os[0] as String
        }

        // Block decoder: 16 rounds per pair of ints, two chars written per int.
        private fun decodeBytes(encoded: IntArray, len: Int, ints: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // Each key word is mapped through the cached helper to form a schedule. If keyWords is
            // null, the schedule stays null and the following !! throws.
            var schedule = keyWords
            if (schedule != null) {
                val length = schedule.size
                val transformed = IntArray(length)
                for (index in 0 until length) {
                    decodeIndex = (decodeStep + 87) % 128
                    transformed[index] = invokeCached(
                        -1907295932, '\u7705', 867, 40, { keyMethodName() },
                        arrayOf<Class<*>>(Int::class.java), arrayOf<Any?>(schedule[index])
                    ) as Int
                }
                schedule = transformed
            }
            // roundKeys is sized from the transformed schedule but filled from a second mapping of
            // the same keyWords, so both passes must yield equal lengths.
            val roundKeys = IntArray(schedule!!.size)
            val source = keyWords
            val copied: IntArray?
            if (source == null) {
                copied = source
            } else {
                val length = source.size
                val result = IntArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeStep + 49
                    decodeIndex = step % 128
                    result[index] = invokeCached(
                        -1907295932, '\u7705', 867, 40, { keyMethodName() },
                        arrayOf<Class<*>>(Int::class.java), arrayOf<Any?>(source[index])
                    ) as Int
                    // decodeStep is never reassigned, so it stays 1, step is always 50 and the
                    // index always advances.
                    if (step % 2 == 0) {
                        index++
                    } else {
                        index = index shr 0
                    }
                    decodeIndex = (decodeStep + 37) % 128
                }
                decodeIndex = (decodeStep + 35) % 128
                copied = result
            }
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.RemoteActionCompatParcelizer = 0
            // Nothing here advances state.RemoteActionCompatParcelizer, so the loop depends on the
            // last cached call to move it forward. Each pass consumes two ints.
            while (state.RemoteActionCompatParcelizer < encoded.size) {
                decodeIndex = (decodeStep + 5) % 128
                // Each int splits into high and low 16-bit chars, and these are rejoined into the
                // two 32-bit halves below.
                block[0] = (encoded[state.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = encoded[state.RemoteActionCompatParcelizer].toChar()
                block[2] = (encoded[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = encoded[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                BlockCipherState.write(roundKeys)
                var round = 0
                // Sixteen Feistel-style rounds: the left half is XORed with that round's key and
                // mixed, the helper's result becomes the new right half, and the old right half
                // becomes the new left.
                while (round < 16) {
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[round]
                    val mixed = BlockCipherState.write(state.ActivityViewModelLazyKt)
                    val value = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, { "" },
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, mixed, state, state)
                    ) as Int
                    state.ActivityViewModelLazyKt = state.read
                    state.read = value
                    round++
                }
                // Undoes the final swap, then XORs round keys 16 and 17 into the halves, so
                // roundKeys needs at least 18 entries.
                val swap = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = swap
                state.read = state.read xor roundKeys[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[17]
                val halves = intArrayOf(state.ActivityViewModelLazyKt, state.read)
                block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = state.ActivityViewModelLazyKt.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                BlockCipherState.write(roundKeys)
                // Writes four chars starting at position × 2, which matches two chars per consumed
                // int.
                chars[state.RemoteActionCompatParcelizer * 2] = block[0]
                chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                invokeCached(
                    1839068945, '\u0000', 3321, 39, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), arrayOf<Any?>(state, state)
                )
            }
            // Only the first len chars are kept, so len must not exceed twice the number of
            // encoded ints.
            ints[0] = String(chars, 0, len)
        }

        // Char decoder: each char is mapped to a long, masked with the key and narrowed back.
        private fun decodeString(cs: CharArray, seed: Int, ints: Array<Any?>) {
            val state = CharCipherState()
            // The seed sits in the state object that both cached helpers receive, so it drives the
            // mapping of every char.
            state.read = seed
            val ls = LongArray(cs.size)
            state.write = 0
            while (state.write < cs.size) {
                val index = state.write
                val c = cs[state.write]
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40, { "" },
                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                    arrayOf<Any?>(c.code, state, state)
                ) as Long
                // Every mapped value is XORed with the same fixed mask, formed from nameKey and a
                // constant.
                ls[index] = value xor (nameKey xor -0x11e10fedc38ae632L)
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), arrayOf<Any?>(state, state)
                )
            }
            // The first loop fills the longs and this one narrows each to Int and then to Char,
            // keeping only the low 16 bits. Both loops rely on the cached call to advance
            // state.write.
            val chars = CharArray(ls.size)
            state.write = 0
            nameDecodeIndex = (nameDecodeStep + 83) % 128
            while (state.write < cs.size) {
                // nameDecodeStep starts at 1 and each pass adds 134 modulo 128, so it stays odd
                // and step stays even. For example, 1 + 51 = 52, then the next step is 7 + 51 =
                // 58, so the throw never fires.
                val step = nameDecodeStep + 51
                nameDecodeIndex = step % 128
                chars[state.write] = ls[state.write].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), arrayOf<Any?>(state, state)
                )
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                nameDecodeStep = (nameDecodeIndex + 83) % 128
            }
            ints[0] = String(chars)
        }

        private fun decodeAscii(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // The output length is 1 − 3 × lengthSeed, so the zero seed from keyMethodName gives
            // one byte.
            val length = 1 - lengthSeed * 3
            var value = valueSeed * 3 + 103
            val source: ByteArray? = byteLog
            // The read position starts at 4 × offsetSeed + 4, and with a zero seed it is never
            // used.
            val start = offsetSeed * 4 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var pos: Int
            // The null branch moves the position by one and replaces the starting value with start
            // − last. With a non-null source the seed-based value is kept.
            if (source == null) {
                index = 0
                pos = start
                pos++
                value = start + -last
            } else {
                index = 0
                pos = start
            }
            // Each output byte is the running value, and after each byte the next source byte is
            // subtracted. The loop stops once the last index has been written.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // one char per byte, high byte zero
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The source is read only between bytes, so a one-byte result never touches it.
                val b = source!![pos]
                index++
                pos++
                value += -b
            }
        }
    }
}
