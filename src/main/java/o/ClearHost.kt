package o

/** The screen that [ClearWriteAction] hands its clear requests to. */
interface ClearHost {
    fun requestHandler(): (Clear.Request) -> Unit
}
