package o

internal class ModuleReadLambda(val module: ActionHandler, val action: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        module.handle(InvokeWrappedLambda(action))
    }
}
