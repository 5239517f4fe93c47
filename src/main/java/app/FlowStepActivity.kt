package app

import android.content.Context
import android.os.Bundle
import java.io.Serializable
import java.lang.reflect.Method

class FlowStepActivity : BaseFlowActivity<FlowEvent, ResultStepController>() {

    override fun handleEvent(t: FlowEvent, step: FlowStep, screenTransition: ResultStepController) {
        if (t.primary() != null) {
            when (intent.getStringExtra(decodeString(charArrayOf(), 25031))) {
                decodeString(charArrayOf(), 62969) -> navigateHome()
                decodeString(charArrayOf(), 57557) -> navigateToContactData()
            }
            finishAffinity()
        }
        if (t.secondary() != null) {
            (flowHost() as OverdraftFlow).checkOverdraftCurrentStep()
        }
    }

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

    override fun handleNextStep() {
        when (intent.getStringExtra(decodeString(charArrayOf(), 25031))) {
            decodeString(charArrayOf(), 62969) -> (flowHost() as OverdraftFlow).checkOverdraftCurrentStep()
            decodeString(charArrayOf(), 57557) -> (flowHost() as OverdraftFlow).comparePersonalData()
            else -> finishAffinity()
        }
    }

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

    companion object {
        private const val STRING_KEY = 2168738445521000544L

        // Decodes an obfuscated string literal with reflectively loaded helpers.
        private fun decodeString(chars: CharArray, key: Int): String {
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
                return String(result).intern()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeChar(code: Char, state: CipherState): Long {
            var method = ReflectionCache.methods.get(1402162071)
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1402162071, method)
            }
            return (method as Method).invoke(null, code.code, state, state) as Long
        }

        private fun advanceIndex(state: CipherState) {
            var method = ReflectionCache.methods.get(-1754542114)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, state, state)
        }
    }
}
