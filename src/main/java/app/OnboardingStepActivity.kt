/*
 * Drives one onboarding step screen. startFlow reads a step name from the launching Intent and
 * calls the view model's credit card or personal data check, and it closes the task when the name
 * is absent or unmatched. Rendered state then drives navigation: an exit event routes to the main
 * flow or the contact data step and then finishes the task, while a credit card event runs the
 * check again. Validation and submit requests switch the ProgressModel indicator on and off. When
 * they fail, they show a dialog that closes the screen. The Intent key and step names are built at
 * run time by the companion's decodeString, which resolves helper methods by reflection and caches
 * them in ReflectCache.
 */
package app

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method
import o.ScreenModel

class OnboardingStepActivity : BaseStepActivity() {
    /**
     * Narrows the base class's generic types. A state that is not OnboardingState, or a model that
     * is not ProgressModel, throws ClassCastException here.
     */
    override fun render(state: Any, selection: RenderInfo, model: ScreenModel) {
        renderState(state as OnboardingState, selection, model as ProgressModel)
    }

    fun renderState(
        state: OnboardingState,
        selection: RenderInfo,
        model: ProgressModel,
    ) {
        // Both event checks run in this order on the same call, so one state can navigate, finish
        // the task and still trigger the credit card check.
        if (state.exitEvent() != null) {
            val step = getIntent().getStringExtra((arrayOfNulls<Any>(1).also { decodeString(null, null, 127, byteArrayOf(), it) }[0] as String).intern())
            if (step != null) {
                // Matching compares hashCode first and then confirms with equality, so a hash
                // collision with another string does not route. An unmatched step skips
                // navigation, but the task is still finished below.
                when (step.hashCode()) {
                    323030372 -> if (step == (arrayOfNulls<Any>(1).also { decodeString(null, null, 127, byteArrayOf(), it) }[0] as String).intern()) openMainFlow()
                    570730827 -> if (step == (arrayOfNulls<Any>(1).also { decodeString(null, null, 127, byteArrayOf(), it) }[0] as String).intern()) openContactDataStep()
                }
            }
            // Runs for every exit event, whether or not a route was opened, and closes this
            // activity along with those below it in the task.
            finishAffinity()
        }
        if (state.creditCardEvent() != null) {
            (requireViewModel() as OnboardingViewModel).checkCreditCardCurrentStep()
        }
    }

    /**
     * Only validation and submit requests show the indicator. onRequestFinished hides it for the
     * same two types, so the two checks must stay in step or the indicator can stay visible.
     */
    override fun onRequestStarted(status: RequestStatus) {
        val request = status.request()
        if (request is ValidationRequest || request is SubmitRequest) {
            (requireScreenModel() as ProgressModel).setProgressVisible(true)
        }
    }

    override fun onRequestFinished(status: RequestStatus) {
        val request = status.request()
        if (request is ValidationRequest || request is SubmitRequest) {
            (requireScreenModel() as ProgressModel).setProgressVisible(false)
        }
    }

    override fun onRequestFailed(failure: RequestFailure) {
        val request = failure.request()
        if (request is SubmitRequest || request is ValidationRequest) {
            // The dialog's action finishes only this activity, unlike the exit path, which
            // finishes the whole task. Other failures keep the base class handling.
            showErrorDialog(failure, ro.fenbeto.pay.R.string.ok) { finish() }
        } else {
            super.onRequestFailed(failure)
        }
    }

    /**
     * Each matched step hands off to the view model and returns, which leaves the activity open. A
     * missing extra or any other value falls through to finishAffinity, so the screen does not
     * stay up without a known step.
     */
    override fun startFlow() {
        val stringExtra = getIntent().getStringExtra((arrayOfNulls<Any>(1).also { decodeString(null, null, 127, byteArrayOf(), it) }[0] as String).intern())
        if (stringExtra == null) {
            finishAffinity()
            return
        }
        when (stringExtra.hashCode()) {
            323030372 -> if (stringExtra == (arrayOfNulls<Any>(1).also { decodeString(null, null, 127, byteArrayOf(), it) }[0] as String).intern()) {
                (requireViewModel() as OnboardingViewModel).checkCreditCardCurrentStep()
                return
            }
            570730827 -> if (stringExtra == (arrayOfNulls<Any>(1).also { decodeString(null, null, 127, byteArrayOf(), it) }[0] as String).intern()) {
                (requireViewModel() as OnboardingViewModel).comparePersonalData()
                return
            }
        }
        finishAffinity()
    }

    private fun openMainFlow() {
        val provider = FlowNavigator.PROVIDER
        // The navigator comes from Provider.dispatch, called with the provider and this activity.
        // The main route it returns is passed on to FlowRoute.dispatch.
        FlowRoute.dispatch(arrayOf<Any?>((FlowNavigator.Provider.dispatch(arrayOf<Any?>(provider, this), 457363630, -457363630, System.identityHashCode(provider)) as FlowNavigator)
            .mainRoute()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    private fun openContactDataStep() {
        val provider = FlowNavigator.PROVIDER
        val routeBuilder = (FlowNavigator.Provider.dispatch(arrayOf<Any?>(provider, this), 457363630, -457363630, System.identityHashCode(provider)) as FlowNavigator)
            .routeBuilder()
        // Attaches CONTACT_DATA_STEP under a key built at run time, so the target screen receives
        // the step to show.
        FlowRoute.dispatch(arrayOf<Any?>(routeBuilder.withExtra((arrayOfNulls<Any>(1).also { decodeString(null, null, 127, byteArrayOf(), it) }[0] as String).intern(),
            OnboardingStep.CONTACT_DATA_STEP)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * These lifecycle overrides only delegate to the base class and add no behaviour of their own.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Input tables for decodeString and decodeName. KEY_TABLE is translated char by char, and
         * KEY_SHIFT is transformed before it is subtracted.
         */
        private val NAME_TABLE = byteArrayOf()
        private val KEY_TABLE = charArrayOf()
        private val KEY_SHIFT = -1975575496
        /**
         * These select which input array decodeString reads. Byte indices are checked first and
         * the flag is true, so callers must pass bytes.
         */
        private val USE_BYTE_INDICES = true
        private val USE_CHAR_INDICES = true

        // Decodes an obfuscated string; the key table and shift are first translated through reflectively resolved methods.
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val table = CharArray(KEY_TABLE.size)
            // Each key char is mapped through a static method that is resolved once and cached in
            // ReflectCache.methods under a fixed key, so later iterations skip the lookup.
            for (index in KEY_TABLE.indices) {
                table[index] = try {
                    var method = ReflectCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val length = NAME_TABLE.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, length, (length - 4).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, KEY_TABLE[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception instead.
                    throw e.cause ?: e
                }
            }
            // The shift is computed once per call and subtracted from every output char.
            val shift = try {
                var method = ReflectCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, (second - 3).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, KEY_SHIFT) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (USE_BYTE_INDICES) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: for three bytes, result[0] uses bytes[2] and
                    // result[2] uses bytes[0]. Each byte plus offset indexes the translated table,
                    // and shift is subtracted from that char.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // Advances the cursor through a reflectively resolved method.
                    try {
                        // state.index is changed nowhere else in this loop, so the call that
                        // receives state as both arguments is what moves it forward and lets the
                        // loop end.
                        var method = ReflectCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // out is a one-slot output parameter. Callers read out[0], cast it to String and
                // intern it.
                out[0] = String(result)
                return
            }
            if (USE_CHAR_INDICES) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Rebuilds a reflective member name from the name table, one byte per char.
        private fun decodeName(start: Int, base: Byte, size: Byte, out: Array<Any?>) {
            // Each output byte is a running sum that starts at base plus 97 and adds successive
            // NAME_TABLE entries from index start+5 on. The first byte is written before any table
            // read. For size 2, length is 9, and eight table entries are added.
            var position = start + 4
            var value = base + 97
            val table = NAME_TABLE
            var index = -1
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF widens each byte as unsigned, so values above 127 become
                    // chars 128 to 255 rather than negative codes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += table[position]
            }
        }
    }
}
