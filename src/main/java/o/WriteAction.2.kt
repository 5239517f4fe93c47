package o

internal class WriteAction(
    private val module: ActionRunner,
    private val adapter: KidsScreenAdapter
) : Function0<Unit> {
    override fun invoke() {
        runGuarded()
    }

    fun runGuarded() {
        module.runAction(DocumentWriteCallback(adapter))
    }
}
