package o

internal class StringSelectionHandler(
    private val date: CertificateEffectiveDate,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Only values accepted by the screen are forwarded
        if (CertificateEffectiveDate.isValidInput(date, value)) {
            date.callback().invoke(HolderDetailsContract.Action.ValidatedInputChanged(value))
        }
    }
}
