package o

internal class KeyModuleAction(
    private val keyModule: KeyModule,
    private val owner: KeyScreenModel,
    private val valueProvider: ValueProvider<Int>,
) : () -> Unit {
    override operator fun invoke() {
        this.register()
    }

    fun register() {
        this.keyModule.execute(DecryptKeyAction(owner, this.valueProvider))
    }
}
