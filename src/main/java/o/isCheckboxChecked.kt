/*
 * Wraps a block in a tracing span named from the component and label, records the component's
 * role, function name and starting state as attributes, and ends the span after the block returns.
 */
package o

class ToggleTracer(
    private val contextProvider: TraceContextProvider,
    private val tracingClient: TracingClient,
    private val component: ToggleComponent,
    private val label: String?
) {

    fun <R> trace(block: () -> R): R {
        val toggle = tracingClient.startSpan(SpanNames.of(component, label), contextProvider.context())
        toggle.setAttribute("role", component.role().toString())
        toggle.setAttribute("function", component.functionName())
        toggle.setAttribute("fromState", component.state().name)
        toggle.setAttribute("type", "toggle")
        val result = block.invoke()
        // end() runs only after a normal return; an exception from block propagates before this
        // line is reached.
        toggle.end()
        return result
    }
}
