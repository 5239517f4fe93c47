/*
 * Decides, each time it is invoked as a no-argument function, whether paging is finished. It reads
 * a boolean through state dispatched from the generator; if true, it passes the Completed step
 * event to a callback dispatched from the same generator. Otherwise it launches an
 * ObservedScopeLoopContinuation on the scope to advance the observer.
 */
package o

import common.PageState

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Reports completion when the generator's state says so, otherwise launches a step to the next page.
 */
@Suppress("UNCHECKED_CAST")
internal class GeneratorCheckLauncher(
    private val generator: StepPager,
    private val scope: CoroutineScope,
    private val observer: PageState,
    private val maxCount: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.checkAndLaunch()
    }

    fun checkAndLaunch() {
        val generator = this.generator
        if ((MethodDispatch.call(arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator))
                    as StateSource as StateHolder).read().write() as Boolean
        ) {
            val generator1 = this.generator
            (MethodDispatch.call(arrayOf<Any?>(generator1), 1598841046, -1598841035, System.identityHashCode(generator1))
                    as Function1<Any?, Any?>)
                .invoke(ScreenEvent.Navigation.Steps.Completed.read)
        } else {
            // A fresh block is built for every launch, so the page bound is checked against the
            // observer's current page only when that block runs.
            CoroutineLauncher.launch(scope, null, null, ObservedScopeLoopContinuation(observer, maxCount, null), 3)
        }
    }
}
