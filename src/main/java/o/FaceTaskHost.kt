package o

/** The host of the face capture task: its outcome callbacks hand their results to its listener. */
interface FaceTaskHost {

    /** The listener of the task's results, when one is set. */
    fun resultListener(): ((Any?) -> Any?)?
}
