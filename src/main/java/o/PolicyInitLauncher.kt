/*
 * Defers the work of PolicyInitAction: launch builds the action from the stored inputs and passes
 * it to module.execute, and the event is built only when that action is invoked.
 */
package o

import app.TaskRunner

import app.EventSource

internal class PolicyInitLauncher(
    private val module: TaskRunner,
    private val printable: EventSource,
    private val first: String,
    private val second: String,
    private val available: ValueHolder<String>,
) : () -> Unit {

    override fun invoke() {
        launch()
    }

    fun launch() {
        module.execute(
            PolicyInitAction(
                printable = printable,
                first = first,
                second = second,
                available = available,
            ),
        )
    }
}
