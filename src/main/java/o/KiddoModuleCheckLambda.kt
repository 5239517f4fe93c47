package o

// Callback that ignores its argument.
internal object KiddoModuleCheckLambda : (KiddoAccessAuthorizationItem) -> Unit {
    /**
     * Declared as an object, so every caller shares this one instance.
     */
    override fun invoke(module: KiddoAccessAuthorizationItem) {
    }
}
