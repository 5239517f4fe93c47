package o

internal object BooleanNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
