package o

internal class CompleteTrueAction(private val signal: ResultSink<Boolean>) : Function0<Unit> {
    override fun invoke() {
        signal.update(true)
    }
}
