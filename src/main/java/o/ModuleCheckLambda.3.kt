package o

// No-op callback for the module.
internal object ModuleCheckLambda : (KiddoAccessModule) -> Unit {
    override fun invoke(module: KiddoAccessModule) = accept(module)
    @Suppress("UNUSED_PARAMETER")
    fun accept(module: KiddoAccessModule) {}
}
