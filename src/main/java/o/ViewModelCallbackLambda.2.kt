package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelCallbackLambda(
    internal val runner: ActionRunner,
    internal val screen: ActionScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        scheduleEvent()
    }

    fun scheduleEvent() {
        runner.run(InvokeCallbackLambda(screen))
    }
}
