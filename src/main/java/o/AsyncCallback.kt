package o

/** A step that a coroutine runs once ([WriteContinuation] calls [execute] in the scope it is launched in). */
fun interface AsyncCallback {
    suspend fun execute()
}
