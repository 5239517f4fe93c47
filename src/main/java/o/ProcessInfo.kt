package o

/** Facts about the running process. */
class ProcessInfo private constructor() {

    /** The name of the current process, as ProcessNameUtils reads it. */
    fun currentProcessName(): String? = ProcessNameUtils.getProcessName()

    companion object {
        @JvmField
        val INSTANCE = ProcessInfo()
    }
}
