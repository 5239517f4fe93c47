package o

internal class WriteCallback(private val onWrite: (ScreenAction.ReadMode) -> Unit) : () -> Unit {

    override fun invoke() {
        onWrite(ScreenAction.ReadMode.Write.WRITE)
    }
}
