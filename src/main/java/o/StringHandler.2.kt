package o

internal class StringHandler(
    private val date: CertificateEffectiveDate,
) : (String) -> Unit {
    override fun invoke(value: String) {
        date.callback().invoke(
            HolderDetailsContract.Action.InputChanged(value),
        )
    }
}
