package beneficiaries

/** What the pieces of the beneficiaries screen read from it: the handler that takes the screen's actions. */
class BeneficiariesScreen(private val onAction: (BeneficiariesContract.Action) -> Unit) {
    fun actionHandler(): (BeneficiariesContract.Action) -> Unit = onAction
}
