package domain

/**
 * execute does nothing, so observers never receive a value from it.
 */
class LivenessIntroVideoWriteTask internal constructor() :
    TaskLiveData<Any?>() {

    // Nothing to run for this task.
    override fun execute() {}
}
