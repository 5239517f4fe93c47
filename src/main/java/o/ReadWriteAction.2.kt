package o

internal object ReadWriteAction : (String) -> Unit {
    override fun invoke(p1: String) {}
}
