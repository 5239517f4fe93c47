package o

// No-op number callback
internal object HexNumberCallback : (Number) -> Unit {
    override fun invoke(level: Number) {}
}
