/*
 * Creates a task that invokes the stats collector with 0L only when the current app state is
 * inactive.
 */
package app

import o.CapturePresenterstartLivenessProcessing2

class ResetTaskFactory @CapturePresenterstartLivenessProcessing2 constructor(private val fpsStatsCollector: StatsCollector) : TaskFactory<Unit>() {

    override fun createLivenessIntro(): Task<Unit> = Task.create {
        if (!AppState.current.isActive()) fpsStatsCollector.invoke(0L)
    }

}
