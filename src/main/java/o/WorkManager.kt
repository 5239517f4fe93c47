package o

/** A manager that a group notifies (see app.WorkManagerGroup); the group calls its one notification method. */
interface WorkManager {
    fun ActivityViewModelLazyKt()
}
