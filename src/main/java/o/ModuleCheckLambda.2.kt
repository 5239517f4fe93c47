package o

/**
 * No-op callback taking a [ModuleBindings].
 */
internal object ModuleCheckLambda : (ModuleBindings) -> Unit {
    
    override fun invoke(module: ModuleBindings) {
        checkModule(module)
    }
    
    /**
     * The body is empty, so invoking this callback leaves the module untouched.
     */
    fun checkModule(module: ModuleBindings) {
    }
}
