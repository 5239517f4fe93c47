/*
 * Gathers a capture builder, screen settings and an enabled flag from the activity, using defaults
 * from digest when the activity returns null for either, and passes all three to a method invoked
 * reflectively on source. The flow emits one Unit result once that call returns.
 */
package o

import shared.StepResult

import java.lang.reflect.Method

class ApplyCaptureSettingsUseCase @InjectConstructor constructor(private val source: Any,
                                             private val digest: CaptureDefaults
) : MRZData<DataModelActivity, Unit>() {

    override fun consume(cause: Unit) {
    }

    override fun write(): Any = Unit

    override fun read(activity: DataModelActivity): kotlinx.coroutines.flow.Flow<StepResult<Unit>> = stepFlow {
        val builder = activity.read() ?: digest.defaultBuilder()
        val screen = activity.write() ?: digest.defaultScreen()
        val enabled = activity.isEnabled()
        // The source's handler is looked up once by name and cached; failures are rethrown as their cause.
        try {
            var method: Any? = ReflectionCache.methods.get(-439637233)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt", VisaCaptureBuilder::class.java,
                        ScreenSettings::class.java, Boolean::class.javaPrimitiveType)
                ReflectionCache.methods.put(-439637233, method)
            }
            (method as Method).invoke(source, builder, screen, enabled)
        } catch (e: Throwable) {
            val cause = e.cause
            // Invocation failures arrive wrapped, so the cause is unwrapped; lookup errors without
            // a cause propagate unchanged.
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Reached only when invoke returned normally.
        emit(Unit.toStepResult())
    }
}
