/*
 * Forwards a chosen coded entry to the owner's event callback as a Selected event carrying the
 * entry's code and name.
 */
package o

internal class ModuleCallback(private val owner: EventCallbackHolder) : (CodedEntry) -> Unit {
    override fun invoke(module: CodedEntry) {
        handle(module)
    }

    fun handle(module: CodedEntry) {
        // Looked up on every call, not cached.
        val callback = owner.eventCallback()
        val code = module.code()
        val name = module.name()
        callback.invoke(
            ScreenEvent.Entry.Selected(
                code,
                name
            )
        )
    }
}
