package o

// Accepts a text value and ignores it.
object NoOpTextCallback: Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
