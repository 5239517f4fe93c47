package o

class RemoteActionWriteLambda(
    private val skip: Boolean,
    private val config: ScryptConfig
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        if (!skip) {
            config.eventHandler().invoke(
                ScreenAction.ActivityViewModelLazyKt.IconCompatParcelizer(value)
            )
        }
    }
}
