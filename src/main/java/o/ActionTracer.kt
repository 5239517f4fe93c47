package o

class ActionTracer(
    private val contextProvider: TraceContextProvider,
    private val repository: TraceRepository,
    private val details: ActionDetails,
    private val key: String?
) {
    fun trackAction(function: () -> Any?): Any? {
        val params = this.repository.startTrace(TraceNames.forAction(this.details, this.key), this.contextProvider.currentContext())
        params.putAttribute("role", details.role().toString())
        params.putAttribute("function", details.handler().javaClass.name)
        params.putAttribute("type", details.type())
        // The trace is started with its attributes set before the function runs and finished after
        // it returns or throws.
        val result = try { function.invoke() } finally { params.finish() }
        return result
    }
}
