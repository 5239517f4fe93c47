package o

internal object ModuleConsumerLambda : (ListOption) -> Unit {
    override fun invoke(module: ListOption) {
        // Default callback: the option is ignored.
    }
}
