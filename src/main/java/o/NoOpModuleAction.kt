package o

internal object NoOpModuleAction : Function1<ScreenEvent, Unit> {
    override fun invoke(p1: ScreenEvent) {
    }
}
