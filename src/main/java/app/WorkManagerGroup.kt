package app

import o.WorkManager

internal class WorkManagerGroup {
    private val workManagers = ArrayList<WorkManager>()

    fun add(manager: WorkManager) {
        workManagers.add(manager)
    }

    fun remove(manager: WorkManager) {
        workManagers.remove(manager)
    }

    // Notifies the managers from the most recently added one back to the first.
    fun dispatch() {
        for (i in workManagers.indices.reversed()) {
            workManagers[i].ActivityViewModelLazyKt()
        }
    }
}
