package o

/**
 * Handler that ignores the module it receives.
 */
internal object ModuleIgnoringLambda : Function1<ModuleEntry, Unit> {

    override fun invoke(module: ModuleEntry) {}
}
