package o

// default onTimeEnded that does nothing
object SeedLambda : () -> Unit {
    override fun invoke() {
    }
}
