package o

/** Work that [StopWorkAction] stops. */
interface StoppableWork {
    fun stop()
}
