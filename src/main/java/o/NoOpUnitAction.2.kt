package o

object NoOpUnitAction : () -> Unit {
	override fun invoke() {
	}
}
