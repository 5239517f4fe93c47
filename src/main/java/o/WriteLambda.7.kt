package o

internal class WriteLambda(private val pad: ScreenContent) : Function0<Unit> {
    override fun invoke() = runWrite()
    fun runWrite() {
        pad.onEvent().invoke(ScreenEvent.Click.Primary.instance)
    }
}
