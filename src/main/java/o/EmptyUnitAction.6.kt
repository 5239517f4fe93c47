package o

object EmptyUnitAction : () -> Unit {
	override fun invoke() {
	}
}
