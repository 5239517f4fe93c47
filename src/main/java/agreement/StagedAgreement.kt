package agreement

/** What the pieces of the staged agreement screen read from it: the handler that takes its actions. */
class StagedAgreement(private val onAction: (AgreementAction) -> Unit) {
    fun eventHandler(): (AgreementAction) -> Unit = onAction
}
