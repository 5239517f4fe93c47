package o

class ViewModelsReadLambda(
    private val config: ScryptConfig
) : Function0<Unit> {
    override fun invoke() {
        config.eventHandler().invoke(ScreenAction.ActivityViewModelLazyKt.NoPayload.write)
    }
}
