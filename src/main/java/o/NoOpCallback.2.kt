package o

internal object NoOpCallback : () -> Unit {
    override fun invoke() {

    }

}
