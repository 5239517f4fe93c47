package o

internal object SavingsListEmptyAction : () -> Unit {

    // The section header has no action
    override fun invoke() { }
}
