/*
 * Produces a flow that emits one screen-mode and start-screen pair. read gets a capture builder
 * from the reader and passes it, with the requested mode, to a method invoked reflectively on
 * input. It then emits the reader's current mode together with a start screen parsed from the
 * digest's value. write supplies a fixed default pair, and mapState returns states unchanged.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

class StateSource @InjectConstructor constructor(
    private val input: Any,
    private val reader: ScreenModeSource,
    private val digest: HarakaDigest256,
) : MRZData<ScreenMode, Pair<ScreenMode, StartScreen>>() {
    override fun write(): Pair<ScreenMode, StartScreen> = initialState()

    protected fun initialState(): Pair<ScreenMode, StartScreen> {
        return ScreenMode.DISABLED to StartScreen.DASHBOARD
    }

    override fun read(initialScreen: ScreenMode): Flow<StepResult<Pair<ScreenMode, StartScreen>>> {
        return FlowFactory.build { collector ->
            val builder = reader.captureBuilder()
            emitState(collector, builder, initialScreen)
        }
    }

    override fun mapState(state: Pair<ScreenMode, StartScreen>): Pair<ScreenMode, StartScreen> = state

    private suspend fun emitState(
        emit: FlowCollector<StepResult<Pair<ScreenMode, StartScreen>>>,
        builder: VisaCaptureBuilder,
        initialScreen: ScreenMode,
    ) {
        // The input's method is resolved by name at run time and cached.
        try {
            val method = ReflectionCache.methods[-439637233]
                ?: (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                    .getMethod(
                        "ActivityViewModelLazyKt",
                        VisaCaptureBuilder::class.java,
                        ScreenMode::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    .also { ReflectionCache.methods[-439637233] = it }
            (method as Method).invoke(input, builder, initialScreen, true)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown; failures without a cause, such as a missing
            // method, propagate as they are.
            throw e.cause ?: e
        }
        // Read only after the reflective call returns.
        val screen = reader.currentMode()
        // valueOf throws IllegalArgumentException when the digest returns a name matching no
        // StartScreen constant.
        val startScreen = StartScreen.valueOf(digest.dispatchKeyEvent())
        emit.emit(
            StepResultFactory.create(
                screen to startScreen,
                null,
                null,
                null,
                null,
                15,
            ),
        )
    }
}
