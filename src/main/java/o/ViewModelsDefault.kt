package o

internal object ViewModelsDefault : Function0<Unit> {
    override fun invoke() {
    }
}
