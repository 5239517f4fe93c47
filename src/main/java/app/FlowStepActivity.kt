/*
 * Routes the end of a multi-step flow: depending on a routing string extra in the launching
 * intent, it navigates home, opens the contact-data step, or asks the host flow or view model to
 * re-check the current step or compare personal data, and then usually closes the task with
 * finishAffinity. Exit and abort screens set the step controller's state to true while their
 * transitions run, and get a dialog whose OK action finishes the activity. A second group of
 * handlers (onUpdate, the screen show, hide and error callbacks, and onCloseRequested) does the
 * same kind of routing through FlowViewModel, passing a lazily read intent extra as the request
 * argument. The extra keys are decoded at runtime by companion and nested helpers, which call
 * static methods looked up by reflection and cached in ReflectionCache.methods under integer keys.
 * Counter pairs in the companion and in ExtraKeyDecoder are rewritten modulo 128 on many calls,
 * and several branches depend on whether the new value is odd or even.
 */
package app

import android.content.Context
import android.os.Bundle
import java.io.Serializable
import java.lang.reflect.Method
import android.content.Intent

/**
 * The type arguments fix the event type to FlowEvent and the controller to ResultStepController,
 * yet the transition handlers still cast stepController() to ResultStepController.
 */
class FlowStepActivity : BaseFlowActivity<FlowEvent, ResultStepController>() {

    /**
     * The primary and secondary parts are checked separately, so an event that carries both first
     * dispatches navigation and finishes the task, and then also asks the host to re-check the
     * current step.
     */
    override fun handleEvent(t: FlowEvent, step: FlowStep, screenTransition: ResultStepController) {
        if (t.primary() != null) {
            // The routing extra is read fresh on each event. A missing extra, or a value that
            // matches neither decoded key, skips navigation, but finishAffinity below still runs.
            when (intent.getStringExtra(decodeString(charArrayOf(), 25031))) {
                decodeString(charArrayOf(), 62969) -> navigateHome()
                decodeString(charArrayOf(), 57557) -> navigateToContactData()
            }
            // This runs after any navigation request has been dispatched, closing this activity
            // and those beneath it in the task that share its affinity.
            finishAffinity()
        }
        // The cast throws ClassCastException if flowHost() is not an OverdraftFlow.
        if (t.secondary() != null) {
            (flowHost() as OverdraftFlow).checkOverdraftCurrentStep()
        }
    }

    /**
     * Together with onTransitionEnded, this keeps the controller's state true only between the
     * start and the end of an exit or abort transition. Other screens leave it untouched.
     */
    override fun onTransitionStarted(screenTransition: ScreenTransition) {
        when (screenTransition.screen()) {
            is ExitScreen, is AbortScreen -> {(stepController() as ResultStepController).updateState(true) }
            else -> {
                return
            }
        }
    }

    override fun onTransitionEnded(screenTransition: ScreenTransition) {
        when (screenTransition.screen()) {
            is ExitScreen, is AbortScreen -> {(stepController() as ResultStepController).updateState(false) }
            else -> {
                return
            }
        }
    }

    /**
     * Exit and abort screens never reach the base initialization. They show a state dialog with
     * the OK string resource, and its action finishes only this activity, not the whole task.
     */
    override fun initState(parameters: FlowState) {
        val screen = parameters.screen()
        when (screen) {
            is AbortScreen, is ExitScreen -> {
                showStateDialog(parameters, ro.fenbeto.pay.R.string.ok) {
                    finish()
                }
            }

            else -> super.initState(parameters)
        }
    }

    /**
     * Uses the same routing extra as handleEvent to choose the host call. Unlike handleEvent, a
     * missing or unmatched value closes the task here instead of doing nothing.
     */
    override fun handleNextStep() {
        when (intent.getStringExtra(decodeString(charArrayOf(), 25031))) {
            decodeString(charArrayOf(), 62969) -> (flowHost() as OverdraftFlow).checkOverdraftCurrentStep()
            decodeString(charArrayOf(), 57557) -> (flowHost() as OverdraftFlow).comparePersonalData()
            else -> finishAffinity()
        }
    }

    /**
     * Gets a ScreenNavigator by passing the shared factory and this activity to
     * ScreenNavigator.Factory.dispatch, then dispatches its home request. The fixed integer pairs
     * are passed through unchanged. The last argument keeps only the low 32 bits of the current
     * time, so it can be negative.
     */
    private fun navigateHome() {
        val factory = ScreenNavigator.FACTORY
        NavigationRequest.dispatch(
            arrayOf<Any?>(
                (ScreenNavigator.Factory.dispatch(
                    arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenNavigator).homeRequest()
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Uses the same navigator lookup as navigateHome, but dispatches a step request that carries
     * StepType.CONTACT_DATA_STEP as a Serializable extra, so the receiving side can tell which
     * step to open.
     */
    private fun navigateToContactData() {
        val factory = ScreenNavigator.FACTORY
        val request = (ScreenNavigator.Factory.dispatch(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as ScreenNavigator).stepRequest()
        NavigationRequest.dispatch(
            arrayOf<Any?>(
                request.withExtra(decodeString(charArrayOf(), 24391), StepType.CONTACT_DATA_STEP as Serializable)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Each lifecycle override here only forwards to the superclass, so these callbacks behave
     * exactly as BaseFlowActivity's do.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Companion members are shared by every instance of the activity, so all open instances read
     * and write the same counters and reflection cache.
     */
    companion object {
        /**
         * Used only inside decodeString, where it is xored with a second 64-bit constant to form
         * the mask applied to each decoded value.
         */
        private const val STRING_KEY = 2168738445521000544L

        // Decodes an obfuscated string literal with reflectively loaded helpers.
        private fun decodeString(chars: CharArray, key: Int): String {
            // Decodes in two passes. The first stores decodeChar's result xor the mask for each
            // input char. The second turns each Long into a Char through toInt and then toChar,
            // which keeps only the low 16 bits. Both loops rely on advanceIndex moving
            // state.index, and each ends only when the index reaches chars.size.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    values[position] = decodeChar(chars[state.index], state) xor
                        (STRING_KEY xor 0xee1ef0123c7519ceuL.toLong())
                    advanceIndex(state)
                }
                val result = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    advanceIndex(state)
                }
                // intern returns the pooled instance, so equal decoded keys become the same String
                // object.
                return String(result).intern()
            } catch (e: Throwable) {
                // Reflective calls wrap the helper's exceptions in InvocationTargetException.
                // Rethrowing the cause lets callers see the original exception, and a throwable
                // with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * On a cache miss, loads the helper class through ReflectionCache.loadClass, resolves a
         * static method taking (int, Object, Object) and stores it under the same key. Later calls
         * skip the lookup. The null receiver means the method must be static, and its boxed result
         * is cast to Long.
         */
        private fun decodeChar(code: Char, state: CipherState): Long {
            var method = ReflectionCache.methods.get(1402162071)
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1402162071, method)
            }
            return (method as Method).invoke(null, code.code, state, state) as Long
        }

        /**
         * Uses the same cache-on-miss pattern for a static two-Object method. Its return value is
         * ignored, so its only effect is whatever it does to state.
         */
        private fun advanceIndex(state: CipherState) {
            var method = ReflectionCache.methods.get(-1754542114)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, state, state)
        }

        /**
         * Read by decodeMethodName as the table of byte differences it subtracts.
         */
        private val cipherTable = byteArrayOf()

        private const val CIPHER_SEED = 125

        /**
         * decrypt sets cipherCounter from cipherParity + 1 once per block, and sets cipherParity
         * from cipherCounter + 21 once per round. For example, starting from parity 1 the first
         * block sets the counter to 2, every round in that block sets the parity to 23, and the
         * next block sets the counter to 24.
         */
        private var cipherCounter = 0

        private var cipherParity = 1

        // Branch counters updated on every call.
        private var stepCounter = 0

        /**
         * stepCounter and stepParity are each rewritten from the other plus a positive constant,
         * modulo 128, so starting from 0 and 1 they stay within 0..127. For example, with
         * stepCounter at 0, onUpdate computes 105 and stores 105 in stepParity.
         */
        private var stepParity = 1

        /**
         * In decrypt, key0 and key2 are xored with a 64-bit mask and truncated to a Char before
         * being added into the mixed value. key1 and key3 are passed as ints to the reflective
         * round helper.
         */
        private var key2 = '\u7da6'

        private var key3 = '\ucbe8'

        private var key0 = '\ue090'

        private var key1 = '\udd86'

        // Decodes an obfuscated string literal, two chars per block over 16 rounds.
        private fun decrypt(cs: CharArray, length: Int): String {
            // Each block reads the chars at state.offset and state.offset + 1, so an odd-length
            // input fails on the second read. The offset only moves through the reflective call
            // after each block. The final String constructor throws unless length is no larger
            // than cs.size.
            val state = BlockState()
            val out = CharArray(cs.size)
            state.offset = 0
            val block = CharArray(2)
            while (state.offset < cs.size) {
                val i1 = cipherParity + 1
                cipherCounter = i1 % 128
                block[0] = cs[state.offset]
                block[1] = cs[state.offset + 1]
                // sum drops by 40503 each round, so its values run 58224, 17721, -22782 and so on.
                // After 16 rounds it has fallen by 648048, which stays well within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i4 = cipherCounter + 21
                    cipherParity = i4 % 128
                    val c = block[1]
                    // The first half-round mixes block[0] with sum and a key0-derived value, and
                    // also shifts block[0] right by 5 without sign extension. The helper combines
                    // these with block[1] and key1 to produce the new block[1].
                    val i5 = (block[0].code + sum) xor ((block[0].code shl 4)
                            + (key0.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val i6 = block[0].code ushr 5
                    val c1 = key1
                    // Both half-rounds look up the cache key 1430812162, so they share one Method
                    // object after the first lookup.
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code, i5, i6, c1.code)
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // block[1] is replaced before i7 is computed, so the second half-round mixes
                    // the new value. Swapping these steps would change every output.
                    block[1] = charValue
                    val c2 = block[0]
                    val i7 = (block[1].code + sum) xor ((block[1].code shl 4)
                            + (key2.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val i8 = block[1].code ushr 5
                    val c3 = key3
                    val charValue1 = try {
                        val args = arrayOf<Any?>(c2.code, i7, i8, c3.code)
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = charValue1
                    sum -= 40503
                    round++
                }
                // Decoded chars are written to the same positions they were read from, so out
                // lines up index by index with cs.
                out[state.offset] = block[0]
                out[state.offset + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // The advancing method's name is built by decodeMethodName. It is resolved
                        // only on the first block that misses the cache.
                        method = c.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, length)
        }

        // Builds a reflected method name from the cipher table.
        private fun decodeMethodName(s: Short, b: Byte, i: Int): String {
            // Produces 2i + 1 bytes. The first byte is 72 - 4b, and each later byte subtracts
            // bs[index], starting at index 4 - 3s. For i = 1 it writes three bytes and reads two
            // table entries, so the table must reach at least index 5 - 3s.
            val length = i * 2 + 1
            var value = 72 - b * 4
            var index = 4 - s * 3
            val bs = cipherTable
            val out = ByteArray(length)
            var pos: Int
            if (bs == null) {
                pos = 0
                value = index + -value
                index++
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                // toByte keeps only the low 8 bits of the running Int value, so a difference that
                // wraps past 127 or below -128 still produces a single byte.
                out[pos] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the returned name has
                    // exactly length chars.
                    return String(out, Charsets.ISO_8859_1)
                }
                val b1 = bs[index]
                pos = next
                value += -b1
                index++
            }
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so readExtra runs once per activity instance. If it
     * throws, the next access tries again. Each first read also bumps ExtraKeyDecoder's counter
     * pair.
     */
    private val extraValueLazy: Lazy<String> = lazy {
        val i = ExtraKeyDecoder.extraParity + 73
        ExtraKeyDecoder.extraCounter = i % 128
        val value = readExtra()
        val i1 = ExtraKeyDecoder.extraCounter + 47
        ExtraKeyDecoder.extraParity = i1 % 128
        value
    }

    /**
     * Both branches cast update to FlowUpdate and work to FlowStateModel, so any other types throw
     * ClassCastException before handleUpdate runs. With stepCounter at 0, i is 105, which is odd,
     * so the first branch is taken.
     */
    override fun onUpdate(update: Any, selection: FlowSelection, work: FlowWork) {
        val i = stepCounter + 105
        stepParity = i % 128
        if (i % 2 != 0) {
            handleUpdate(update as FlowUpdate, selection, work as FlowStateModel)
        } else {
            handleUpdate(update as FlowUpdate, selection, work as FlowStateModel)
            throw NullPointerException()
        }
    }

    /**
     * The finish and step parts are checked independently, so one update can launch a flow, close
     * the task, and then still ask the view model for the current step.
     */
    fun handleUpdate(update: FlowUpdate, selection: FlowSelection, model: FlowStateModel) {
        if (update.finishRequest() != null) {
            val i = stepCounter + 75
            stepParity = i % 128
            val stringExtra = getIntent().getStringExtra(decrypt(charArrayOf(), 25).intern())
            if (stringExtra != null) {
                val hashCode = stringExtra.hashCode()
                // Comparing hash codes first is a quick switch, and the equality checks after it
                // reject a different string that happens to share the same hash.
                if (hashCode != 697045244) {
                    val i1 = stepParity + 27
                    stepCounter = i1 % 128
                    if (hashCode == 1456076181) {
                        if (stringExtra == decrypt(charArrayOf(), 38).intern()) {
                            launchFlow()
                        }
                    }
                } else {
                    if (stringExtra == decrypt(charArrayOf(), 42).intern()) {
                        launchContactDataStep()
                    }
                }
            }
            // Runs whenever a finish request is present, even if the extra is missing or matches
            // nothing, so the task always closes on that path.
            finishAffinity()
            val i1 = stepParity + 47
            stepCounter = i1 % 128
        }

        if (update.stepRequest() != null) {
            (viewModel() as FlowViewModel).getCurrentStep(extraValue())
        }
    }

    /**
     * Only info and selection screens mark the state model active. onScreenHidden clears the flag
     * for the same two screen types.
     */
    override fun onScreenShown(result: ScreenEvent) {
        val i = stepParity + 123
        stepCounter = i % 128
        val screen = result.screen()
        if (screen is InfoScreen || screen is SelectionScreen) {
            (stateModel() as FlowStateModel).setActive(true)
        }
        val i1 = stepCounter + 49
        stepParity = i1 % 128
    }

    override fun onScreenHidden(result: ScreenEvent) {
        val i = stepCounter + 73
        stepParity = i % 128
        val screen = result.screen()
        // The two negated checks return early for every other screen, so setActive(false) is
        // reached only for an InfoScreen or a SelectionScreen.
        if (screen !is InfoScreen) {
            val i1 = stepParity + 117
            stepCounter = i1 % 128
            if (screen !is SelectionScreen) {
                return
            }
        }
        (stateModel() as FlowStateModel).setActive(false)
        val i1 = stepParity + 13
        stepCounter = i1 % 128
    }

    /**
     * Screens other than selection and info are passed to the superclass handler. Those two show
     * an error dialog whose OK action finishes only this activity.
     */
    override fun onScreenError(error: ScreenError) {
        val i1 = stepCounter + 55
        stepParity = i1 % 128
        val screen = error.screen()
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (screen !is SelectionScreen && screen !is InfoScreen) {
            super.onScreenError(error)
            val i2 = stepCounter + 49
            stepParity = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        showError(error, ro.fenbeto.pay.R.string.ok) { finish() }
        val i2 = stepParity + 87
        stepCounter = i2 % 128
    }

    override fun onCloseRequested() {
        val i2 = stepParity + 23
        stepCounter = i2 % 128
        // The parity of i2 picks which decoded key is read. For example, with stepParity at 105,
        // i2 is 128 and stepCounter becomes 0. Since 128 is even, the key decoded from input 25 is
        // used, the same key that handleUpdate reads.
        val stringExtra: String? = if (i2 % 2 != 0) {
            getIntent().getStringExtra(decrypt(charArrayOf(), 56).intern())
        } else {
            getIntent().getStringExtra(decrypt(charArrayOf(), 25).intern())
        }
        if (stringExtra == null) {
            finishAffinity()
            return
        }
        val hashCode = stringExtra.hashCode()
        // A matching value asks the view model to compare personal data and returns without
        // closing the task. A hash match that fails the equality check falls through to the
        // finishAffinity at the end.
        if (hashCode == 697045244) {
            if (stringExtra == decrypt(charArrayOf(), 42).intern()) {
                (viewModel() as FlowViewModel).comparePersonalData(extraValue())
                return
            }
        } else if (hashCode == 1456076181) {
            // On this branch the parity chooses which decoded string to compare against. A match
            // asks for the current step and keeps the task open, while a mismatch closes it.
            val i3 = stepParity + 99
            stepCounter = i3 % 128
            if (i3 % 2 == 0) {
                if (stringExtra != decrypt(charArrayOf(), 38).intern()) {
                    finishAffinity()
                    return
                }
            } else {
                if (stringExtra != decrypt(charArrayOf(), 2).intern()) {
                    finishAffinity()
                    return
                }
            }
            val i4 = stepParity + 97
            stepCounter = i4 % 128
            (viewModel() as FlowViewModel).getCurrentStep(extraValue())
            return
        } else {
            finishAffinity()
            return
        }
        // Reached only when the hash equals 697045244 but the string differs from the decoded key.
        finishAffinity()
    }

    /**
     * Every call updates stepParity, even after the lazy value has been cached, so calling this
     * changes later parity-based branches.
     */
    private fun extraValue(): String {
        val i = stepCounter + 11
        stepParity = i % 128
        val value = extraValueLazy.value
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The parity of the new value picks between two decode calls that differ only in their b, s
     * and i2 arguments. The declared non-null String return relies on what IntentExtras.getString
     * gives back.
     */
    private fun readExtra(): String {
        val i = ExtraKeyDecoder.extraCounter + 119
        ExtraKeyDecoder.extraParity = i % 128
        val value: String
        if (i % 2 != 0) {
            val intent: Intent = getIntent()
            value = IntentExtras.getString(intent, ExtraKeyDecoder.decode(-2009892703, -57, -1580594879, 0, -64).intern())
        } else {
            val intent: Intent = getIntent()
            value = IntentExtras.getString(intent, ExtraKeyDecoder.decode(-2009892703, 33, -1580594879, 1, 76).intern())
        }
        return value
    }

    /**
     * Builds a FlowNavigator request carrying the lazily read extra, and attaches
     * FlowStep.CONTACT_DATA_STEP under a key decoded from one of two inputs chosen by parity.
     * extraValue() runs after i is computed, so the key choice uses the parity from before that
     * call.
     */
    private fun launchContactDataStep() {
        val i = stepParity + 73
        stepCounter = i % 128
        val factory = FlowNavigator.FACTORY
        val request = (FlowNavigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as FlowNavigator)
            .request(extraValue())
        val serializable: Serializable = FlowStep.CONTACT_DATA_STEP
        val key = if (i % 2 != 0) decrypt(charArrayOf(), 52) else decrypt(charArrayOf(), 31)
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(request.withExtra(key.intern(), serializable)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Dispatches a plain FlowNavigator request built from the same extra value, without an extra
     * step marker.
     */
    private fun launchFlow() {
        val i1 = stepParity + 43
        stepCounter = i1 % 128
        val factory = FlowNavigator.FACTORY
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>((FlowNavigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as FlowNavigator)
                .request(extraValue())),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val i2 = stepCounter + 125
        stepParity = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decoder state and routine for the intent extra key read by the lazy value.
    private object ExtraKeyDecoder {
        /**
         * Read only on paths where byteTable is null. It supplies short entries that are masked
         * and adjusted in the same way as byte entries.
         */
        private var shortTable: ShortArray? = null
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 192
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * These two are public because the activity's lazy initializer and readExtra update them
         * from outside the object.
         */
        var extraCounter = 0
        var extraParity = 1
        /**
         * These three keys are passed to reflective helpers or xored with the 64-bit mask before
         * being used as offsets and adjustments in decode.
         */
        private var offsetKey = -1418995231
        private var lengthKey = -178376954
        private var stepKey = -2104317798
        private var byteTable: ByteArray? = byteArrayOf()

        fun decode(i: Int, b: Byte, i1: Int, s: Short, i2: Int): String {
            // First asks a helper for the output length. Then, if the length is positive, a second
            // helper produces the first char, and each further char is read backwards from a table
            // and chained to the previous one. A length of zero or less skips all of this.
            val state = DecodeState()
            val builder = StringBuilder()
            val firstLength = lengthKey
            var intValue: Int = try {
                val args = arrayOf<Any?>(i2, firstLength)
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = c.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // tableFlag is 1 exactly when the helper returned -1. In that case the length is
            // derived from the table instead.
            val i3 = if (intValue == -1) 0 else 1
            val tableFlag = if (i3 == 0) 1 else 0

            if (tableFlag != 0) {
                // The helper-transformed copy only decides which branch runs, by being non-null.
                // The lookup below indexes byteTable itself, at the index the helper returns for
                // (i1, offsetKey).
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (k in 0 until length) {
                        val item = table[k]
                        val byteValue = try {
                            val args = arrayOf<Any?>(item.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = c.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = byteValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val offset = offsetKey
                    val index = try {
                        val args = arrayOf<Any?>(i1, offset)
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = c.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the low byte of the masked table entry plus the masked
                    // lengthKey, sign-extended, so it falls in -128..127. Any value of zero or
                    // less makes decode return an empty builder.
                    intValue = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    intValue = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + i1].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            if (intValue > 0) {
                val i5 = decodeParity + 91
                decodeCounter = i5 % 128
                val start: Int
                // The start index depends on parity. Odd values use two unsigned shifts, and even
                // values use i1 + length - 2 plus the masked offsetKey.
                if (i5 % 2 != 0) {
                    val shifted = (i1 - intValue) ushr 4
                    // offsetKey is widened to Long, and its magnitude is below the divisor, so the
                    // remainder is offsetKey itself. ushr uses only the low five bits of the shift
                    // count, which for the initial -1418995231 is a shift of 1.
                    val l = offsetKey % 2757709225393008478L
                    start = shifted ushr l.toInt()
                } else {
                    start = i1 + intValue - 2 + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                }
                val extra: Int
                if (tableFlag != 0) {
                    extra = 1
                } else {
                    extra = 0
                    val i8 = decodeParity + 115
                    decodeCounter = i8 % 128
                }
                // The start is moved one place further when the length came from the table.
                state.index = start + extra

                val step = stepKey
                // The helper receives state, i, stepKey and the builder, and whatever
                // state.current holds afterwards becomes the first output char.
                val appended = try {
                    val args = arrayOf<Any?>(state, i, step, builder)
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = c.getMethod(
                            decodeName(0, 0, nameTable.size.toByte().toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (k in 0 until length) {
                        decoded[k] = (table[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = decoded
                }
                // hasTable is 1 whenever byteTable is non-null. The masked copy above is never
                // read, because the loop indexes byteTable directly.
                val hasTable = if (table != null) 1 else 0

                state.position = 1
                // Runs length - 1 times and reads downward through the table. For example, with
                // length 3 and state.index at 10, it reads entries 10 and then 9, appending two
                // chars after the first.
                while (state.position < intValue) {
                    if (hasTable == 0) {
                        // Each char is (masked entry + s, truncated) xor b, plus the previous
                        // char's code. Every output therefore depends on the one before it, and a
                        // wrong first char corrupts the rest.
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + s)
                                .toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                    } else {
                        val i9 = decodeCounter + 91
                        decodeParity = i9 % 128
                        state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + s)
                                .toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                return builder.toString()
            }
            return builder.toString()
        }

        // Builds a reflected method name from the name table.
        private fun decodeName(i: Int, i1: Int, s: Short): String {
            val bs = nameTable
            // Produces 3i + 1 bytes. The first is s * 2 + 102, and each later byte subtracts
            // nameTable[index], starting at index 4 - 2 * i1. The caller at 586 narrows
            // nameTable.size to a byte, so a size of 200 would arrive as -56.
            val length = i * 3 + 1
            var value = s * 2 + 102
            var index = 4 - i1 * 2
            val out = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (bs == null) {
                pos = 0
                value = last + -index
                index++
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                // The end check comes after the write, so exactly length bytes are stored, and a
                // length of 1 returns before any table entry is read.
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = bs[index]
                pos++
                value += -b
                index++
            }
        }
    }
}
