package o

// No-op boolean callback
internal object HexBooleanCallback : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {}
}
