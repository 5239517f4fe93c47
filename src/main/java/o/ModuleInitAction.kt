package o

import app.TaskRunner

/**
 * [ModuleInitAction]
 *
 * Passes a [ViewModelInitAction] for [curves] to the
 * [TaskRunner] of the module.
 */
internal class ModuleInitAction(
    private val module: TaskRunner,
    private val curves: CurveSettings,
) : () -> Unit {

    /**
     * [invoke]
     *
     * Delegates to [read].
     */
    override fun invoke() {
        read()
    }

    /**
     * [read]
     *
     * Creates the [ViewModelInitAction] and hands it
     * to the module [TaskRunner].
     */
    fun read() {
        // Curve data is not read here. ViewModelInitAction reads it only when it is invoked.
        module.read(ViewModelInitAction(curves))
    }
}
